/*
 * Shows the home screen's HomeItem tiles in a RecyclerView, with null entries marking native ad
 * slots. Tapping a tile checks four permissions: with all granted it shows an interstitial whose
 * callback opens the screen for the tile's id, otherwise it requests them under code 123. Ad slots
 * reuse a NativeAdView cached by position in the static AdConfig.nativeAdViewHashMapBig, or ask
 * AdManager to load one into the slot. The constructor clears that cache.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AllAudioActivity;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AudioToolHomeActivity;
import com.galnerel.boostmusic.equalizertools.beatepack.MydumpActivity;
import com.galnerel.boostmusic.equalizertools.model.HomeItem;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.HomeItemBinding;
import app.binding.NativeBigBinding;

import callback.AdCallback;

import java.util.ArrayList;

public class SongAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    ArrayList<HomeItem> items;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_UNUSED = 2;

    /**
     * Result of the latest permission check, rewritten on each tile tap.
     */
    boolean hasPermissions ;


    public SongAdAdapter(Activity activity, ArrayList<HomeItem> items) {
        // Empties the static ad-view cache so this list's ad slots load on first bind instead of
        // taking views cached for another list's positions.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.items = items;
    }

    public boolean hasPermission(Context context, String permission) {
        // Checks the permission for the calling process or this app, and logs each result as
        // GRANTED or DENIED.
        int hasPermission = context.checkCallingOrSelfPermission(permission);
        Log.e("DDD", "permission: " + permission + " = \t\t" + (hasPermission == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        return hasPermission == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermissions(Context context, String... permissions) {
        boolean allGranted = true;
        // Every permission is checked, even after a denial, so each gets logged; an empty list
        // returns true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                allGranted = false;
            }
        }
        return allGranted;
    }


    public void requestPermissions() {
        // Runtime permission requests exist from API 23 on; below that nothing is requested. The
        // result comes back to the activity with request code 123.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(new String[]{INTERNET,
                            ACCESS_NETWORK_STATE,
                            READ_EXTERNAL_STORAGE,
                            WRITE_EXTERNAL_STORAGE},
                    123);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ITEM) {
            ItemHolder myViewHolder = (ItemHolder) holder;
            // Glide loads the tile's logo into the image view.
            Glide.with(activity).load(items.get(position).getLogo()).into(myViewHolder.binding.image);
            myViewHolder.binding.title.setText(items.get(position).getTitle());
            // getBackGround supplies a drawable resource id for the tile background.
            myViewHolder.binding.clMain.setBackgroundResource(items.get(position).getBackGround());


            // The listener captures the position this tile was bound at.
            myViewHolder.itemView.setOnClickListener(new PositionClickListener(position));
        } else if (viewType == VIEW_TYPE_AD) {
            AdHolder adHolder = (AdHolder) holder;
            // A null lookup means no ad view is cached for this position yet.
            NativeAdView nativeAdView = (NativeAdView) AdConfig.nativeAdViewHashMapBig.get(position);
            if (nativeAdView == null) {
                AdManager.getInstance(activity).loadNativeAd(adHolder.binding.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG, position);
            } else {
                // A view can have only one parent, and addView throws if the cached ad view is
                // still attached elsewhere, so it is detached first.
                if (nativeAdView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nativeAdView.getParent();
                    parent.removeView(nativeAdView);
                }
                adHolder.binding.nativeAdLayout.removeAllViews();
                adHolder.binding.nativeAdLayout.addView(nativeAdView);

            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only yields VIEW_TYPE_ITEM or VIEW_TYPE_AD, so one branch sets the
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            viewHolder = new ItemHolder(
                    HomeItemBinding.inflate(
                            LayoutInflater.from(activity),
                            parent,
                            false
                    )
            );

        } else if (viewType == VIEW_TYPE_AD) {
            viewHolder =
                    new AdHolder(
                            NativeBigBinding.inflate(
                                    LayoutInflater.from(activity),
                                    parent,
                                    false
                            )
                    );
        }


        return viewHolder;
    }

    /**
     * Click handler for one tile, keeping the position it was created with.
     */
    class PositionClickListener implements View.OnClickListener {
        final int position;
        PositionClickListener(final int position)  {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Checked on every tap, so a permission granted after the request is seen at once.
            hasPermissions = hasPermissions(activity, INTERNET, ACCESS_NETWORK_STATE
                    , READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            if(hasPermissions){
                // Navigation runs from the close callback, and onComplete ignores adShow.
                AdManager.getInstance(activity).showInterstitialAd(new AdCloseCallback(), AdPlacement.ClickType.MAIN_CLICK);
            } else{
                // A denied tap only requests permissions; the user must tap again after granting
                // to navigate.
                requestPermissions();
            }


        }
        /**
         * Callback given to showInterstitialAd; it picks the next screen from the tapped item's
         * id.
         */
        class AdCloseCallback implements AdCallback {

            @Override
            public void onComplete(boolean adShow) {
                   // Id 0 opens the mixes list (MydumpActivity), 1 the ringtone tools and 3 the
                   // cutter's audio list; 2 is the game promo.
                   if(items.get(position).getId() == 0){
                        Intent intent = new Intent(activity, MydumpActivity.class);
                        activity.startActivity(intent);
                    } else if (items.get(position).getId() == 1) {
                        activity.startActivity(new Intent(activity, AudioToolHomeActivity.class));
                    } else if (items.get(position).getId() == 3) {
                        activity.startActivity(new Intent(activity, AllAudioActivity.class));
                    }
            }
        }

    }

    /**
     * Holds the binding of one tile layout.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        HomeItemBinding binding;

        public ItemHolder(@NonNull HomeItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Holds the binding whose nativeAdLayout receives the ad view.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;

        public AdHolder(NativeBigBinding view) {
            super(view.getRoot());
            binding =view;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (items.get(position) == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_ITEM;
    }
}
