/*
 * Lists ringtone media rows with name, duration and size, and hands a tapped item to
 * AllAudioActivity.onAudioClick when the host is that activity. Null entries become big native ad
 * rows that reuse a view cached by position in the shared map, or ask AdManager to load one. The
 * constructor clears that map so positions from an earlier list do not carry over.
 */
package com.galnerel.boostmusic.equalizertools.adapter.ringtone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AllAudioActivity;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import java.util.List;

import app.binding.EmptyItemBinding;
import app.binding.MusicItemBinding;
import app.binding.NativeBigBinding;

public class RingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    /**
     * Handled in onCreateViewHolder, but getItemViewType returns only item or ad.
     */
    private static final int TYPE_PLACEHOLDER = 2;

    Activity activity;
    List<RingtoneMedia> items;

    public RingtoneAdapter(Activity activity, List<RingtoneMedia> audioList) {
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.items = audioList;
    }

    /**
     * The instanceof check guards the cast, so taps under any other activity do nothing.
     */
    private void openRingtone(int position, View view) {
        if (activity instanceof AllAudioActivity) {
            ((AllAudioActivity) activity).onAudioClick(items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            RingtoneHolder ringtoneHolder = (RingtoneHolder) holder;
            ringtoneHolder.binding.titleText.setText(items.get(position).getName());
            // formatDuration and formatSize results share one text view, joined by three spaces.
            ringtoneHolder.binding.timeSize.setText(DateFormatter.formatDuration(items.get(position).getDuration()) + "   "+DateFormatter.formatSize(items.get(position).getSize()));
            // The lambda captures the bind-time position used for the lookup on tap.
            ringtoneHolder.itemView.setOnClickListener((v) -> openRingtone(position, v));
        } else if (viewType == TYPE_AD) {
            RingtoneAdHolder adHolder = (RingtoneAdHolder) holder;
            // A cached view for this position is reused; with none, AdManager.showNativeAd fills
            // the layout.
            NativeAdView adViewContainer = (NativeAdView) AdConfig.nativeAdViewHashMapBig.get(position);
            if (adViewContainer == null) {
                AdManager.getInstance(activity).showNativeAd(adHolder.binding.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG, position);
            } else {
                // A view can have only one parent, so it is detached from its last row and the
                // recycled layout is emptied before it is added.
                if (adViewContainer.getParent() != null)
                    ((ViewGroup) adViewContainer.getParent()).removeView(adViewContainer);
                adHolder.binding.nativeAdLayout.removeAllViews();
                adHolder.binding.nativeAdLayout.addView(adViewContainer);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_AD:
                return new RingtoneAdHolder(NativeBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_ITEM:
                return new RingtoneHolder(MusicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_PLACEHOLDER:
                return new PlaceholderHolder(EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        // Reached only for a view type not listed above.
        return null;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks a native ad slot
        if (items.get(position) == null)
            return TYPE_AD;

        return TYPE_ITEM;
    }

    public static class RingtoneAdHolder extends RecyclerView.ViewHolder {

        NativeBigBinding binding;

        public RingtoneAdHolder(@NonNull NativeBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PlaceholderHolder extends RecyclerView.ViewHolder {

        public PlaceholderHolder(@NonNull EmptyItemBinding view) {
            super(view.getRoot());
        }
    }

    private static class RingtoneHolder extends RecyclerView.ViewHolder {

        MusicItemBinding binding;

        public RingtoneHolder(MusicItemBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

}
