/*
 * Shows NotificationItem tiles mixed with two kinds of ad row: null entries become big native ad
 * rows, and an item with a marker title becomes a row filled by NativeAdHelper. Ordinary tiles
 * show the item's background, title and icon, and a tap sends the item's id to the
 * OnTrackClickListener. Big ad rows reuse a view cached by position in the shared map, or ask
 * AdManager to load one, and the constructor clears that map for the new list.
 */
package com.galnerel.boostmusic.equalizertools.adapter.ringtone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;
import com.galnerel.boostmusic.equalizertools.model.ringtone.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmptyItemBinding;
import app.binding.HomeItemBinding;
import app.binding.ItemHomeQurekaBinding;
import app.binding.NativeBigBinding;

import listeners.OnTrackClickListener;

public class RingtoneMixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    /**
     * Handled in onCreateViewHolder, but getItemViewType never returns it.
     */
    private static final int TYPE_PLACEHOLDER = 2;
    /**
     * Chosen by title, so any item with that exact title is drawn as this ad row instead of a
     * tile.
     */
    private static final int TYPE_QUREKA = 3;
    /**
     * Receives the id of a tapped tile.
     */
    OnTrackClickListener clickListener;

    Activity activity;
    List<NotificationItem> items;

    public RingtoneMixedAdapter(Activity activity, ArrayList<NotificationItem> videoPlayerHomeModelArrayList, OnTrackClickListener buttonClicked) {
        // Cached ad views are keyed by position, so an earlier list's views are dropped here.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.items = videoPlayerHomeModelArrayList;
        clickListener = buttonClicked;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks a native ad slot
        if (items.get(position) == null) {
            return TYPE_AD;
        }
        // A non-null item needs a non-null title, since equals is called on it.
        if (items.get(position).getTitle().equals("QUREKA")) {
            return TYPE_QUREKA;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            RingtoneItemHolder itemHolder = (RingtoneItemHolder) holder;
            // getBg and getIcon give resource ids; the background goes on both the image and the
            // outer layout.
            itemHolder.binding.image.setBackgroundResource(items.get(position).getBg());
            itemHolder.binding.clMain.setBackgroundResource(items.get(position).getBg());
            itemHolder.binding.title.setText(items.get(position).getTitle());
            itemHolder.binding.image.setImageResource(items.get(position).getIcon());
            // The lambda captures the bind-time position used for the lookup on tap.
            itemHolder.itemView.setOnClickListener((v) -> onItemClicked(position, v));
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
        }else if (viewType == TYPE_QUREKA) {
            QurekaHolder qurekaHolder = (QurekaHolder) holder;
            // The marker row keeps its item's background; NativeAdHelper.showAd then fills the
            // image and root of this binding.
            qurekaHolder.binding.image.setBackgroundResource(items.get(position).getBg());
            qurekaHolder.binding.clMain.setBackgroundResource(items.get(position).getBg());
            NativeAdHelper.getInstance(activity).showAd(qurekaHolder.binding.image, null, qurekaHolder.binding.getRoot());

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
                return new RingtoneItemHolder(HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_QUREKA:
                return new QurekaHolder(ItemHomeQurekaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Unknown view types yield null.
            default:
                return null;
        }
    }

    /**
     * Sends the item's id, not its position, so the listener does not depend on ad rows shifting
     * indexes.
     */
    private void onItemClicked(int position, View view) {
        clickListener.onTrackClick(items.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static class QurekaHolder extends RecyclerView.ViewHolder {
        ItemHomeQurekaBinding binding;

        public QurekaHolder(ItemHomeQurekaBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    public static class RingtoneAdHolder extends RecyclerView.ViewHolder {

        NativeBigBinding binding;

        public RingtoneAdHolder(@NonNull NativeBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class RingtoneItemHolder extends RecyclerView.ViewHolder {

        HomeItemBinding binding;

        public RingtoneItemHolder(HomeItemBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    public static class PlaceholderHolder extends RecyclerView.ViewHolder {

        public PlaceholderHolder(@NonNull EmptyItemBinding view) {
            super(view.getRoot());
        }
    }


}
