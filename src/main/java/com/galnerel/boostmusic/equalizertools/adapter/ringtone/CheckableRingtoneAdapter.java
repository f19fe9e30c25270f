/*
 * Lists ringtone media with a checkbox on each row and keeps the checked items' data strings, up
 * to four, in selectedItems for the host to read through getSelectedItems. Null entries in the
 * list become big native ad rows that reuse cached ad views by position from the shared map, which
 * the constructor clears. Check state is rebuilt from selectedItems on every bind, so a recycled
 * row shows its own item's box, not the previous one's.
 */
package com.galnerel.boostmusic.equalizertools.adapter.ringtone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmptyItemBinding;
import app.binding.MusicItemBinding;
import app.binding.NativeBigBinding;

public class CheckableRingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    /**
     * Handled in onCreateViewHolder, but getItemViewType returns only item or ad.
     */
    private static final int TYPE_PLACEHOLDER = 2;

    /**
     * Holds getData values rather than positions, so a selection stays with its item if rows
     * shift.
     */
    ArrayList<String> selectedItems = new ArrayList<>();
    Activity activity;
    List<RingtoneMedia> items;

    public CheckableRingtoneAdapter(Activity activity, List<RingtoneMedia> audioList) {
        // Ad views are cached by position, so views from an earlier list are dropped before this
        // one is shown.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.items = audioList;
    }

    /**
     * Runs from the box's click listener after the click has toggled it, so isChecked is already
     * the new state.
     */
    private void onCheckChanged(CheckableRingtoneHolder holder, int position, View view) {
        if (holder.binding.checkBox.isChecked()) {
            // With four kept, a fifth check is undone and a toast shown: checking A, B, C and D,
            // then E, leaves E unchecked and the list at four.
            if (selectedItems.size() == 4) {
                AppPrefs.showToast(activity, "Max 4 songs allowed");
                holder.binding.checkBox.setChecked(false);
            } else {
                selectedItems.contains(items.get(position).getData());
                selectedItems.add(items.get(position).getData());
            }
        } else {
            // Unchecking removes one matching data string.
            selectedItems.remove(items.get(position).getData());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            CheckableRingtoneHolder checkableHolder = (CheckableRingtoneHolder) holder;
            checkableHolder.binding.titleText.setText(items.get(position).getName());
            checkableHolder.binding.timeSize.setText(DateFormatter.formatDuration(items.get(position).getDuration()) + "   " + DateFormatter.formatSize(items.get(position).getSize()));
            checkableHolder.binding.checkBox.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the data into a String for the lookup in
            // selectedItems.
            checkableHolder.binding.checkBox.setChecked(selectedItems.contains("" + items.get(position).getData()));
            // The lambda captures this holder and the bind-time position.
            checkableHolder.binding.checkBox.setOnClickListener((v) -> onCheckChanged(checkableHolder, position, v));
        } else if (viewType == TYPE_AD) {
            RingtoneAdHolder adHolder = (RingtoneAdHolder) holder;
            // A view cached for this position is reused; with none, AdManager.showNativeAd fills
            // the layout for that position.
            NativeAdView adViewContainer = (NativeAdView) AdConfig.nativeAdViewHashMapBig.get(position);
            if (adViewContainer == null) {
                AdManager.getInstance(activity).showNativeAd(adHolder.binding.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG, position);
            } else {
                // A view can have only one parent, so it is detached from its last row before
                // being added here.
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
            case TYPE_PLACEHOLDER:
                return new PlaceholderHolder(EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_ITEM:
                return new CheckableRingtoneHolder(MusicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return null;
    }

    /**
     * Returns the live list, not a copy, so callers see later checks and unchecks.
     */
    public ArrayList<String> getSelectedItems() {
        return selectedItems;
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

    private static class CheckableRingtoneHolder extends RecyclerView.ViewHolder {

        MusicItemBinding binding;

        public CheckableRingtoneHolder(MusicItemBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

}
