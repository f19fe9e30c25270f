/*
 * Displays genres in a RecyclerView, treating null list entries as big native ad slots.
 * getItemViewType chooses the row kind, onCreateViewHolder inflates the album-style list item or
 * the ad layout, and onBindViewHolder fills text or attaches an ad. Ad views are reused from the
 * static AdConfig.nativeAdViewHashMapBig keyed by position, which is cleared on construction.
 * Unlike the album and artist adapters, requesting an ad notifies no one. A tapped row passes the
 * whole Genre object to OnGenreClickListener, which must be set before a tap.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.model.Genre;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.NativeBigBinding;

import java.util.ArrayList;

public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_AD = 1;
    /**
     * Type codes used by getItemViewType and the two switches below.
     */
    private static final int TYPE_ITEM = 0;
    private Activity activity;
    /**
     * Genres in display order, used without copying; null entries become ad rows.
     */
    public ArrayList<Genre> genres;
    public OnGenreClickListener listener;

    public GenreAdapter(Activity activity, ArrayList<Genre> genres) {
        // Drops ad views cached for another list, since the map is static and shared by every
        // adapter here.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.genres = genres;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                NativeAdView bigNativeAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                // No cached ad for this position, so one is loaded into this container by
                // AdManager, keyed by the same position.
                if (bigNativeAdView == null) {
                    AdManager.with(activity).load(adViewHolder.binding.nativeAdLayout,
                            AdPlacement.NativeAdType.NATIVE_BIG, position);
                } else {
                    // Detaches the cached ad from any earlier parent first, because a view already
                    // in a parent cannot be added elsewhere.
                    if (bigNativeAdView.getParent() != null) {
                        ((ViewGroup) bigNativeAdView.getParent()).removeView(bigNativeAdView);
                    }
                    // Removes the container's previous content so a recycled holder shows only
                    // this position's ad.
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(bigNativeAdView);
                }

                break;
            case TYPE_ITEM:
                GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
                genreViewHolder.nameView.setText(genres.get(position).name);
                // AlbumArtUtils.getGenreInfo derives the subtitle from the Genre.
                genreViewHolder.infoView.setText(AlbumArtUtils.getGenreInfo(genres.get(position)));
                genreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the Genre itself rather than an id; the position is captured at
                        // bind time, and the handler is replaced on each rebind.
                        listener.onGenreClick(genres.get(position));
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
                return new GenreViewHolder(LayoutInflater.from(activity).inflate(R.layout.libalbum_rkappzia_list_item, parent, false));

        }
        // Only reached for an unexpected view type; getItemViewType returns just the two handled
        // above.
        return null;
    }

    public void setListener(OnGenreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for taps on genre rows. Ad rows have no click handler.
     */
    public interface OnGenreClickListener {
        void onGenreClick(Genre genre);
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (genres.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }


    /**
     * Gives onBindViewHolder access to the ad layout's container.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;
        public AdViewHolder(@NonNull NativeBigBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Reuses the same list item layout as the album adapter; only the title and info views are
     * looked up here.
     */
    public class GenreViewHolder extends RecyclerView.ViewHolder {
        TextView infoView;
        TextView nameView;

        GenreViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_title_rkappzia);
            this.infoView = itemView.findViewById(R.id.tv_info);
        }
    }
}
