/*
 * Shows tracks in a RecyclerView, where null list entries become big native ad rows, and lets a
 * text filter replace what is shown. The adapter keeps the caller's list object, and filtering
 * clears and refills that same list from the static song list held by the player activity. Row
 * taps go through SongClickListener, which may show an interstitial before calling the item
 * callback, while the more button calls the callback directly. Ad rows reuse a cached ad view for
 * their position from the shared big-ad map, which the constructor empties.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.activities.PlayerMusicActivity;
import com.galnerel.boostmusic.equalizertools.model.Track;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import java.util.ArrayList;

import app.binding.NativeBigBinding;
import app.callback.ItemCallback;

public class SongListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_SONG = 0;
    private static final int TYPE_AD = 1;

    /**
     * Gets onItemChanged for row taps, after the interstitial, and onItemAdded for the more
     * button.
     */
    ItemCallback clickListener;

    /**
     * The list shown, shared with the caller; publishResults changes it in place with clear and
     * addAll.
     */
    ArrayList<Track> songs;
    Context context;

    private Filter filter;

    public SongListAdapter(Context context, ArrayList<Track> songs, ItemCallback clickListener) {
        // Cached ad views are keyed by adapter position, so without this an earlier list's views
        // would be reattached at the same positions here.
        AdConfig.nativeAdViewHashMapBig.clear();

        this.context = context;
        this.songs = songs;
        this.clickListener = clickListener;
    }

    /**
     * Set to each song as it is bound, so it holds the last row drawn, not a user choice.
     */
    Track selectedSong;

    /** Redraws every row after the list changed in place. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public Filter getFilter() {

        // Made once on first request and reused, so every caller shares one SongFilter.
        if (filter == null) {
            filter = new SongFilter();
        }

        return filter;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        int viewType =getItemViewType(position) ;
        if (viewType==TYPE_SONG){
            SongHolder myHolder = (SongHolder) holder;

            // An exception while reading or formatting the track is printed, and the row keeps
            // whatever text the recycled holder already had.
            try {
                selectedSong = songs.get(position);
                myHolder.titleView.setText(selectedSong.getName());
                myHolder.artistView.setText(DateFormatter.formatDuration(selectedSong.getDuration()));
                myHolder.durationView.setText(DateFormatter.formatSize(selectedSong.getSize()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both listeners capture the bind-time position, so a tap reads whatever track is at
            // that index when it happens.
            myHolder.mainLayout.setOnClickListener(new SongClickListener(this, position));
            myHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemAdded(position, songs.get(position));
                }
            });
        } else if (viewType==TYPE_AD){
            NativeAdHolder adHolder = (NativeAdHolder) holder;
            // A view cached for this position is reused; with none, AdManager.showNativeAd is
            // asked to fill this holder's layout for that position.
            NativeAdView adViewContainer = (NativeAdView) AdConfig.nativeAdViewHashMapBig.get(position);
            if (adViewContainer == null) {
                AdManager.getInstance((Activity)context).showNativeAd(adHolder.binding.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG, position);
            } else {
                // A view can have only one parent, so the cached view is detached from the row it
                // last sat in; removeAllViews then clears what the recycled holder still showed.
                if (adViewContainer.getParent() != null)
                    ((ViewGroup) adViewContainer.getParent()).removeView(adViewContainer);
                adHolder.binding.nativeAdLayout.removeAllViews();
                adHolder.binding.nativeAdLayout.addView(adViewContainer);
            }
        }

    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case TYPE_SONG:
                // Inflated with the parent for layout params but not attached, since RecyclerView
                // attaches rows itself.
                View view = LayoutInflater.from(context).inflate(R.layout.ure_audio_items_layout, parent, false);
                return new SongHolder(view);
            case TYPE_AD:
                return new NativeAdHolder(NativeBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        // Reached only for a type other than song or ad, which getItemViewType does not return.
        return null;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry marks a native ad slot
        if (songs.get(position) == null) {
            return TYPE_AD;
        }
            return TYPE_SONG;

    }
    public class SongHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayout;

        ImageView thumbnail;
        TextView titleView;
        TextView artistView;
        TextView durationView;
        ImageView moreButton;

        public SongHolder(View root) {
            super(root);
            this.mainLayout = root.findViewById(R.id.laymain);
            this.thumbnail = root.findViewById(R.id.sethumb);
            this.titleView = root.findViewById(R.id.setname);
            this.artistView = root.findViewById(R.id.setartist);
            this.durationView = root.findViewById(R.id.setduratiom);
            this.moreButton = root.findViewById(R.id.btnmore);
        }
    }
    public class NativeAdHolder extends RecyclerView.ViewHolder {

        NativeBigBinding binding;

        public NativeAdHolder(@NonNull NativeBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Matches against PlayerMusicActivity.songList rather than songs, which publishResults clears
     * and refills.
     */
    public class SongFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence searchAbleString) {

            FilterResults results = new FilterResults();
            ArrayList<Track> filteredList = new ArrayList<Track>();

            // With no source list yet, the results hold an empty list.
            if (PlayerMusicActivity.songList == null) {
                results.values = filteredList;
                return results;
            }

            // An empty query returns the source list itself with its count; on the other paths
            // count is left at 0.
            if (searchAbleString == null || TextUtils.isEmpty(searchAbleString)) {
                results.count = PlayerMusicActivity.songList.size();
                results.values = PlayerMusicActivity.songList;
                return results;
            }

            ArrayList<Track> songList = PlayerMusicActivity.songList;

            if (songList != null && songList.size() > 0) {
                for (int i = 0; i < PlayerMusicActivity.songList.size(); i++) {

                    // Case-insensitive prefix match: query "lo" keeps "Love" and "LOUD" but not
                    // "Hello".
                    if (PlayerMusicActivity.songList.get(i).getName().toLowerCase().startsWith(searchAbleString.toString().toLowerCase()))
                        filteredList.add(PlayerMusicActivity.songList.get(i));
                }
            }
            results.values = filteredList;

            return results;
        }

        @Override
        public void publishResults(CharSequence filterText, FilterResults result) {

            // Replaces the contents in place, so the caller's reference sees the filtered tracks,
            // then redraws every row.
            songs.clear();
            songs.addAll((ArrayList<Track>) result.values);
            notifyDataSetChanged();
        }

        /**
         * Instances come from getFilter.
         */
        private SongFilter() {
        }
    }

}
