/*
 * Binds a list of audio file paths to list rows, mixing song rows with native ad rows: a null path
 * marks an ad slot. Song rows show the file name and a duration read from the file's metadata. A
 * tap on the row goes to the registered listener, the edit button opens the rename dialog, and the
 * play button toggles playback through the host activity. selectedPosition marks the one playing
 * row and sets its pause icon on each rebind. Ad rows reuse an ad view cached per position in a
 * shared static map, or ask AdManager to load one.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NativeBigBinding;

import com.galnerel.boostmusic.equalizertools.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdEnums;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_SONG = 0;
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Shared with the caller and changed in place by a successful rename. Null entries are ad
     * slots, so getItemCount counts ads as well as songs.
     */
    public ArrayList<String> songPaths;
    public Activity activity;
    /**
     * Position of the playing row, or -1 when none is playing.
     */
    public int selectedPosition = -1;
    /**
     * Must be set before any row is tapped, because the row click calls it directly.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public SongAdapter(Activity activity, ArrayList<String> songPaths) {

        // Empties the shared ad-view cache keyed by position, so views stored for an earlier list
        // are not reused at the same positions here.
        AdConfig.nativeAdViewHashMapBig.clear();

        this.activity = activity;
        this.songPaths = songPaths;
    }


    @Override
    public int getItemCount() {
        return songPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (songPaths.get(position) == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_SONG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SONG:
                View view = LayoutInflater.from(activity).inflate(R.layout.my_mixes_list_rkappzia_item, parent, false);
                return new SongViewHolder(view);
            case VIEW_TYPE_AD:
                return new NativeAdViewHolder(NativeBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_SONG:
                SongViewHolder viewHolder = (SongViewHolder) holder;
                String path = songPaths.get(position);
                // The name is the text after the last slash, with its extension. For example,
                // "/music/a/song.mp3" gives "song.mp3".
                String name = path.substring(path.lastIndexOf("/") + 1);
                viewHolder.titleText.setText(name);
                Log.d("ROBIN", "onBindViewHolder: " + name);
                // Duration is read from the file on every bind and comes back as milliseconds in a
                // string. When it is missing, the duration text is cleared.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String duration = null;
                // A runtime failure while reading the file leaves duration null, so the text is
                // cleared and the bind goes on.
                try {
                    retriever.setDataSource(songPaths.get(position));
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (duration != null) {
                    // For example, "215000" ms is shown as "03:35".
                    viewHolder.durationText.setText(TimeFormatter.formatDuration(Integer.parseInt(duration)));
                } else {
                    viewHolder.durationText.setText("");
                }
                // release() declares IOException on newer SDKs.
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });
                // A successful save replaces the list entry at this position.
                viewHolder.editButton.setOnClickListener(new RenameDialogListener(this, name, path, position));


                viewHolder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on the playing row stops playback and clears the selection; a tap
                        // on any other row selects it and plays its path. notifyDataSetChanged
                        // rebinds every row, so the old row's icon goes back to play. The cast
                        // requires the host to be a MydumpActivity.
                        if (selectedPosition == position) {
                            selectedPosition = -1;
                            notifyDataSetChanged();

                            ((MydumpActivity) activity).stopPlaying();

                        } else {
                            selectedPosition = position;
                            notifyDataSetChanged();
                            ((MydumpActivity) activity).playSong(songPaths.get(position));

                        }

                    }
                });


                // Set on every bind because recycled holders keep the previous row's icon.
                if (selectedPosition == position) {
                    viewHolder.playButton.setImageResource(R.drawable.playerpause);
                } else {
                    viewHolder.playButton.setImageResource(R.drawable.ic_play1);
                }

                break;

            case VIEW_TYPE_AD:
                NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;
                // When this position has no cached view, AdManager loads a big native ad into this
                // holder, keyed by position.
                NativeAdView view = AdConfig.nativeAdViewHashMapBig.get(position);
                if (view == null) {

                    AdManager.getInstance(activity)
                            .loadListNativeAd(
                                    adViewHolder.binding.nativeAdLayout,
                                    AdEnums.NativeAdType.NATIVE_BIG, position
                            );

                } else {

                    // A view can have only one parent, so the cached ad is detached from its old
                    // row before it is added here.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }

                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(view);

                }
        }

    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView durationText;
        public ImageView playButton;
        public ImageView editButton;

        SongViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_mixes_name);
            durationText = itemView.findViewById(R.id.tv_mixes_duration);
            editButton = itemView.findViewById(R.id.iv_edit_mixes_name);
            playButton = itemView.findViewById(R.id.iv_play_pause_mixes);

        }
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;

        public NativeAdViewHolder(@NonNull NativeBigBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
