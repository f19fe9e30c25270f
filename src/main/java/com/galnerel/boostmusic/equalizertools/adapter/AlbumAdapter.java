/*
 * Displays albums in a RecyclerView where null entries in the list stand for big native ad slots.
 * getItemViewType picks the row kind from whether the entry is null. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder either fills the album text or places an ad. Ad views
 * are cached in the static AdConfig.nativeAdViewHashMapBig, keyed by adapter position and cleared
 * whenever any adapter in this package is built. setListener must be called before binding,
 * because both the ad request and the row tap call the listener without a null check.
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
import com.galnerel.boostmusic.equalizertools.model.Album;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.NativeBigBinding;

import java.util.ArrayList;

import listeners.ItemClickListener;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type numbers that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on; they only need to differ from each other.
     */
    private static final int TYPE_AD = 1;
    private static final int TYPE_ITEM = 0;
    private Activity activity;
    /**
     * Backing list, kept as given without copying. A null element is an ad slot, so albums and ads
     * share one position index.
     */
    public ArrayList<Album> albums;
    public ItemClickListener listener;

    public AlbumAdapter(Activity activity, ArrayList<Album> albums) {
        // Clearing the shared ad cache means positions from an earlier list cannot hand a stale ad
        // view to this one.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Looks up an ad view already cached for this exact position in the shared map.
                NativeAdView bigNativeAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (bigNativeAdView == null) {
                    // With no cached view, asks AdManager to load a big native ad into this
                    // holder's container for this position, then tells the listener that an ad was
                    // requested.
                    AdManager.with(activity).load(adViewHolder.binding.nativeAdLayout,
                            AdPlacement.NativeAdType.NATIVE_BIG, position);
                    listener.onAdRequested();
                } else {
                    // A View can have only one parent, so the cached ad is detached from the row
                    // that last showed it; addView below would throw otherwise.
                    if (bigNativeAdView.getParent() != null) {
                        ((ViewGroup) bigNativeAdView.getParent()).removeView(bigNativeAdView);
                    }
                    // Empties the container first so a recycled holder does not keep an older ad
                    // beside the new one.
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(bigNativeAdView);
                }

                break;
            case TYPE_ITEM:

                AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
                albumViewHolder.titleView.setText(albums.get(position).getName());
                albumViewHolder.infoView.setText(getSongInfo(albums.get(position)));
                // The handler captures the position from this bind and reports that album's id; a
                // reused holder is rebound, which replaces the handler.
                albumViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(albums.get(position).getId());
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
                return new AlbumViewHolder(LayoutInflater.from(activity).inflate(R.layout.libalbum_rkappzia_list_item, parent, false));

        }
        // Reached only for a view type other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }



    /**
     * Builds the subtitle from the song count; for example, an album with 12 songs passes 12 to
     * AlbumArtUtils.songCountText. When songs is null the subtitle is empty rather than a count of
     * zero.
     */
    private String getSongInfo(Album album) {
        if (album.songs != null) {
            return AlbumArtUtils.withPrefix("", AlbumArtUtils.songCountText(album.songs.size()));
        }
        return "";
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark native ad slots
        if (albums.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }


    /**
     * Holds the inflated native ad binding so onBindViewHolder can reach its nativeAdLayout
     * container.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;
        public AdViewHolder(@NonNull NativeBigBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }



    /**
     * Finds the list item's views by id once per holder, so binding does not search the layout
     * again.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbView;
        TextView titleView;
        TextView infoView;

        AlbumViewHolder(View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.iv_thumb);
            this.titleView = itemView.findViewById(R.id.tv_title_rkappzia);
            this.infoView = itemView.findViewById(R.id.tv_info);
        }
    }

}
