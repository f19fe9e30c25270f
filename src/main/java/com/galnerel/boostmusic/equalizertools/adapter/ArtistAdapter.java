/*
 * Displays artists in a RecyclerView, with null list entries marking big native ad slots. The flow
 * matches the other adapters in this package. getItemViewType decides between the ad and artist
 * rows by nullness, onCreateViewHolder inflates the layout, and onBindViewHolder fills text or
 * attaches a cached ad. Cached ads live in the static AdConfig.nativeAdViewHashMapBig keyed by
 * position, which the constructor clears. The listener set through setListener is called both when
 * an ad is requested and when an artist row is tapped, so it has to be set before any row binds.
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
import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.model.Artist;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.NativeBigBinding;

import java.util.ArrayList;

import listeners.ItemClickListener;

public class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds switched on by onCreateViewHolder and onBindViewHolder; any two distinct values
     * would work.
     */
    private static final int TYPE_AD = 1;
    private static final int TYPE_ITEM = 0;
    private Activity activity;
    /**
     * List of artists in display order, used as passed in; a null element reserves that position
     * for an ad.
     */
    public ArrayList<Artist> artists;
    public ItemClickListener listener;

    public ArtistAdapter(Activity activity, ArrayList<Artist> artists) {
        // Resets the position-keyed ad cache shared with other adapters so ads cached for another
        // list do not appear here.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.artists = artists;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Checks whether an ad view is already cached for this position.
                NativeAdView bigNativeAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (bigNativeAdView == null) {
                    // When nothing is cached, AdManager loads a big native ad into the holder's
                    // container for this position and the listener is told through onAdRequested.
                    AdManager.with(activity).load(adViewHolder.binding.nativeAdLayout,
                            AdPlacement.NativeAdType.NATIVE_BIG, position);
                    listener.onAdRequested();
                } else {
                    // The cached ad may still be attached to a previous row; it is removed from
                    // that parent because a view cannot be added to a second parent.
                    if (bigNativeAdView.getParent() != null) {
                        ((ViewGroup) bigNativeAdView.getParent()).removeView(bigNativeAdView);
                    }
                    // Clears whatever this recycled container showed before, then inserts the
                    // cached ad.
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(bigNativeAdView);
                }

                break;
            case TYPE_ITEM:

                ArtistViewHolder artistViewHolder = (ArtistViewHolder) holder;
                artistViewHolder.titleView.setText(artists.get(position).getName());
                // AlbumArtUtils.getArtistInfo builds the subtitle from the whole Artist object.
                artistViewHolder.infoView.setText(AlbumArtUtils.getArtistInfo(artists.get(position)));
                // Reports the artist id at the position captured during this bind; rebinding a
                // recycled holder installs a fresh handler.
                artistViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(artists.get(position).getId());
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
                return new ArtistViewHolder(LayoutInflater.from(activity).inflate(R.layout.libalbum_rkappzia_list_item, parent, false));

        }
        // Unreachable for the two types getItemViewType produces.
        return null;
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (artists.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }


    /**
     * Inner holder that exposes the ad binding's nativeAdLayout for onBindViewHolder.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;
        public AdViewHolder(@NonNull NativeBigBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Looks up the shared list item layout's views once so binding only sets their text.
     */
    public class ArtistViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbView;
        TextView titleView;
        TextView infoView;

        ArtistViewHolder(View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.iv_thumb);
            this.titleView = itemView.findViewById(R.id.tv_title_rkappzia);
            this.infoView = itemView.findViewById(R.id.tv_info);
        }
    }
}
