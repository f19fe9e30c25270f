/*
 * Displays playlists in a RecyclerView in which null entries mark big native ad slots.
 * getItemViewType splits ad rows from playlist rows, onCreateViewHolder inflates the playlist item
 * or ad layout, and onBindViewHolder fills the name or attaches an ad. Ad views are cached by
 * position in the static AdConfig.nativeAdViewHashMapBig, which is cleared in the constructor. One
 * OnMoreItemClickListener receives every event, so setListener must be called before binding. The
 * events are onPlayClick when an ad is requested, and onMoreItemClick with an action string for
 * row and menu taps.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.model.Playlist;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.NativeBigBinding;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Playlists in display order, used as passed in; a null element turns that position into an ad
     * row.
     */
    private ArrayList<Playlist> playlists;
    public OnMoreItemClickListener listener;

    /**
     * Row type codes returned by getItemViewType and matched in both switches.
     */
    private static final int TYPE_AD = 1;
    private static final int TYPE_ITEM = 0;

    public PlaylistAdapter(Activity activity, ArrayList<Playlist> playlists) {
        // Empties the position-keyed ad cache shared by all adapters so this list starts without
        // stale ads.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.playlists = playlists;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                NativeAdView bigNativeAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                // No ad cached for this position, so AdManager loads one into this container and
                // the listener's onPlayClick is called.
                if (bigNativeAdView == null) {
                    AdManager.with(activity).load(adViewHolder.binding.nativeAdLayout,
                            AdPlacement.NativeAdType.NATIVE_BIG, position);
                    listener.onPlayClick();
                } else {
                    // Removes the cached ad from its previous parent, since adding a view that
                    // already has a parent fails.
                    if (bigNativeAdView.getParent() != null) {
                        ((ViewGroup) bigNativeAdView.getParent()).removeView(bigNativeAdView);
                    }
                    // Clears the recycled container so the ad is its only child.
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(bigNativeAdView);
                }

                break;
            case TYPE_ITEM:
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
                playlistViewHolder.nameView.setText(playlists.get(position).name);
                // Tapping the row sends the action "next" and tapping the more icon sends "more".
                // Both carry the position from this bind and the tapped view, so the listener
                // tells the two apart by the string.
                playlistViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onMoreItemClick(position, view, "next");
                    }
                });
                playlistViewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onMoreItemClick(position, view, "more");
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_AD:
                NativeBigBinding binding2 = NativeBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdViewHolder(binding2);
            case TYPE_ITEM:
                return new PlaylistViewHolder(LayoutInflater.from(activity).inflate(R.layout.playlist_list_item, parent, false));

        }
        // Unreachable for the two types getItemViewType returns.
        return null;
    }

    public void setListener(OnMoreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (playlists.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }


    /**
     * Static holder giving onBindViewHolder the ad layout's container.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;
        public AdViewHolder(@NonNull NativeBigBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Finds the playlist name and more icon once per holder.
     */
    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView moreView;

        PlaylistViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_playlist_name);
            this.moreView = itemView.findViewById(R.id.iv_more);
        }
    }

    /**
     * One callback for ad requests and for row and menu taps; onMoreItemClick's action is "next"
     * or "more".
     */
    public interface OnMoreItemClickListener {

        void onPlayClick();

        void onMoreItemClick(int position, View view, String action);
    }
}
