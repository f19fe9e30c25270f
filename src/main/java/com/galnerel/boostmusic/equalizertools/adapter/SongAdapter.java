/*
 * Displays songs in a RecyclerView in which null entries stand for big native ad slots, and routes
 * taps according to a mode string. getItemViewType picks ad or song rows, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder attaches a cached ad or fills the title,
 * secondary text and duration. Ads are cached by position in the static
 * AdConfig.nativeAdViewHashMapBig, which the constructor clears. On tap, the mode decides whether
 * the event goes to the hosting activity, cast to a specific details screen, or to the listener.
 * Every row is then rebound.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.beatepack.AlbumDetailsActivity;
import com.galnerel.boostmusic.equalizertools.beatepack.ArtistDetailsActivity;
import com.galnerel.boostmusic.equalizertools.beatepack.GenresDetailsActivity;
import com.galnerel.boostmusic.equalizertools.beatepack.PlaylistDetailsActivity;
import com.galnerel.boostmusic.equalizertools.model.Song;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.NativeBigBinding;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener listener;
    /**
     * Songs in display order, used without copying; a null element reserves the position for an
     * ad.
     */
    private ArrayList<Song> songs;
    public Activity activity;
    /**
     * Chooses the secondary text and the tap target. The values handled are "artist", "genres",
     * "album", "songs" and "playlist". It must not be null, since equals is called on it.
     */
    public String mode;

    private final int MODE_ARTIST = 0;
    private final int MODE_GENRE = 1;
    private final int MODE_ALBUM = 2;
    private final int MODE_SONGS = 3;
    /**
     * View type codes for getItemViewType and the two switches.
     */
    private static final int TYPE_AD = 1;
    private static final int TYPE_ITEM = 0;

    public SongAdapter(Activity activity, ArrayList<Song> songs, String mode) {
        // Clears the static ad map, which is keyed only by position, so ads cached for another
        // list are not shown here.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.songs = songs;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Reuses an ad view already cached for this position when there is one.
                NativeAdView bigNativeAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                // Nothing is cached, so AdManager loads a big native ad into this holder's
                // container under the same position.
                if (bigNativeAdView == null) {
                    AdManager.with(activity).load(adViewHolder.binding.nativeAdLayout,
                            AdPlacement.NativeAdType.NATIVE_BIG, position);
                } else {
                    // Detaches the cached ad from its last parent, because a view cannot be added
                    // while it still has one.
                    if (bigNativeAdView.getParent() != null) {
                        ((ViewGroup) bigNativeAdView.getParent()).removeView(bigNativeAdView);
                    }
                    // Removes the recycled container's previous content so only this ad remains.
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(bigNativeAdView);
                }

                break;
            case TYPE_ITEM:

                SongViewHolder songViewHolder = (SongViewHolder) holder;
                // String.valueOf turns a null title into the text "null" instead of throwing.
                songViewHolder.titleView.setText(String.valueOf(songs.get(position).title));
                // In artist mode every row belongs to the same artist, so the album name is shown
                // instead; other modes show the artist name.
                if (mode.equals("artist")) {
                    songViewHolder.artistView.setText(songs.get(position).albumName);
                } else {
                    songViewHolder.artistView.setText(songs.get(position).artistName);
                }
                 // AlbumArtUtils.formatDuration turns the song's duration field into display text.
                 songViewHolder.durationView.setText(AlbumArtUtils.formatDuration(songs.get(position).duration));
                songViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each mode other than "songs" casts activity to one details activity
                        // class, so the adapter must be built with that activity for its mode or
                        // the cast throws ClassCastException. For example, mode "album" calls
                        // AlbumDetailsActivity.returnSelectedSong with the tapped position, the
                        // view, "play_pause" and false. Mode "songs" goes to the listener instead,
                        // which then must be set.
                        String str = mode;
                        switch (str) {
                            case "artist":
                                ((ArtistDetailsActivity) activity).returnSelectedSong(position, view, "play_pause", false);
                                break;
                            case "genres":
                                ((GenresDetailsActivity) activity).returnSelectedSong(position, view, "play_pause", false);
                                break;
                            case "album":
                                ((AlbumDetailsActivity) activity).returnSelectedSong(position, view, "play_pause", false);
                                break;
                            case "songs":
                                listener.onItemAction(position, view, "play_pause", false);
                                break;
                            case "playlist":
                                ((PlaylistDetailsActivity) activity).returnSelectedSong(position, view, "play_pause", false);
                                break;
                        }
                        // Rebinds every row after any tap, including a tap whose mode matched no
                        // case and dispatched nothing.
                        notifyDataSetChanged();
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
                return new SongViewHolder(LayoutInflater.from(activity).inflate(R.layout.libsongs_rkappzia_list_item, parent, false));

        }
        // Returned only for a view type that getItemViewType never gives.
        return null;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Listener used only when the mode is "songs"; onItemAction receives the position, view,
     * action "play_pause" and false.
     */
    public interface OnItemClickListener {

        void onPlayPause();

        void onItemAction(int position, View view, String action, boolean isPlay);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (songs.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }


    /**
     * Static holder exposing the ad binding's nativeAdLayout.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;
        public AdViewHolder(@NonNull NativeBigBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Finds the song row's views once per holder; onBindViewHolder sets the title, artist and
     * duration views from these fields.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {
        TextView artistView;
        TextView durationView;
        ImageView moreView;
        ImageView playPauseIcon;
        LinearLayout playPauseLayout;
        ImageView thumbView;
        TextView titleView;

        SongViewHolder(View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.iv_thumb);
            this.titleView = itemView.findViewById(R.id.tv_song_name);
            this.artistView = itemView.findViewById(R.id.tv_artist_name);
            this.playPauseLayout = itemView.findViewById(R.id.ly_play_pause);
            this.playPauseIcon = itemView.findViewById(R.id.iv_play_pause);
            this.durationView = itemView.findViewById(R.id.tv_duration);
            this.moreView = itemView.findViewById(R.id.iv_more);

        }
    }
}
