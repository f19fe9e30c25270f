/*
 * Displays a grid or list of home menu entries with null entries standing for big native ad slots.
 * The click listener comes in through the constructor, so it is set before any row can be tapped.
 * getItemViewType returns the ad type for null entries and the item type otherwise.
 * onBindViewHolder either attaches an ad view cached in the static AdConfig.nativeAdViewHashMapBig
 * by position, or paints the entry's background, logo and title. Building the adapter clears that
 * shared cache, dropping ads that another adapter placed in it.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.model.HomeItem;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.HomeItemBinding;
import app.binding.NativeBigBinding;

import java.util.ArrayList;

import listeners.OnTrackClickListener;

public class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes that getItemViewType returns and that both switches compare against.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_AD = 1;
    private final int TYPE_HEADER = 2;
    /**
     * Home entries in display order, used as passed in; a null entry is an ad position.
     */
    ArrayList<HomeItem> items;
    Activity activity;

    OnTrackClickListener clickListener;



    public MixedItemAdapter(Activity activity, ArrayList<HomeItem> items, OnTrackClickListener clickListener) {
        // The static ad map is keyed only by position, so it is emptied to keep another list's ads
        // out of this one.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // An ad already cached for this position is reused instead of requesting a new
                // one.
                NativeAdView bigNativeAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (bigNativeAdView == null) {
                    // No cached ad, so AdManager loads a big native ad into the holder's container
                    // under this position.
                    AdManager.with(activity).load(adViewHolder.binding.nativeAdLayout,
                            AdPlacement.NativeAdType.NATIVE_BIG, position);
                } else {
                    // Pulls the cached ad out of the container it was last added to; a view may
                    // belong to only one parent.
                    if (bigNativeAdView.getParent() != null) {
                        ((ViewGroup) bigNativeAdView.getParent()).removeView(bigNativeAdView);
                    }
                    // Clears the recycled container before adding the ad so only one ad shows.
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(bigNativeAdView);
                }

                break;
            case TYPE_ITEM:

                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The same background resource id colours both the image and the main layout; the
                // logo is an image resource id from the HomeItem.
                itemViewHolder.binding.image.setBackgroundResource(items.get(position).getBackGround());
                itemViewHolder.binding.image.setImageResource(items.get(position).getLogo());
                itemViewHolder.binding.title.setText(items.get(position).getTitle());
                itemViewHolder.binding.clMain.setBackgroundResource(items.get(position).getBackGround());
                // Reports the id of the entry at the position captured in this bind; rebinding
                // replaces the handler.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onTrackClick(items.get(position).getId());
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_AD:
                // Both layouts inflate with the activity's inflater and are not attached to the
                // parent, so RecyclerView adds them itself.
                NativeBigBinding nativeBigBinding = NativeBigBinding.inflate(LayoutInflater.from(activity), parent, false);
                return new AdViewHolder(nativeBigBinding);
            case TYPE_ITEM:
                HomeItemBinding homeItemBinding = HomeItemBinding.inflate(LayoutInflater.from(activity), parent, false);
                return new ItemViewHolder(homeItemBinding);

        }
        // Returned only for a view type that getItemViewType does not produce.
        return null;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (items.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }


    /**
     * Keeps the home item binding so onBindViewHolder can set its image, title and clMain
     * directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        HomeItemBinding binding;
        public ItemViewHolder(@NonNull HomeItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Static holder that carries the native ad binding and its nativeAdLayout container.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;
        public AdViewHolder(NativeBigBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
