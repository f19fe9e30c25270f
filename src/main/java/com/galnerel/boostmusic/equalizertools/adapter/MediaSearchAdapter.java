/*
 * Shows mixed search results in one list: header values plus Album, Artist and Song objects, the
 * view type chosen by each element's class. Headers use a header layout; every other type shares
 * an item layout whose extra controls the holder shows or hides by type. Album and artist taps go
 * through a listener set once in the holder and open the matching details screen for result,
 * passing the album or artist id. Song rows get a listener in bind that reports the tapped
 * position to the hosting SearchLibraryActivity.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.galnerel.boostmusic.equalizertools.beatepack.SearchLibraryActivity;
import com.galnerel.boostmusic.equalizertools.model.Album;
import com.galnerel.boostmusic.equalizertools.model.Artist;
import com.galnerel.boostmusic.equalizertools.model.Song;

import java.util.ArrayList;

public class MediaSearchAdapter extends RecyclerView.Adapter<MediaSearchAdapter.SearchHolder> {
    /**
     * Type codes; getItemViewType and the holder compare against the same numbers written as
     * literals.
     */
    private static final int TYPE_ALBUM = 1;
    private static final int TYPE_ARTIST = 2;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SONG = 3;
    public Activity activity;
    public ArrayList<Object> items;

    public MediaSearchAdapter(Activity activity2, ArrayList<Object> arrayList) {
        this.activity = activity2;
        this.items = arrayList;
    }

    public void onBindViewHolder(SearchHolder searchHolder, final int i) {
        int itemViewType = getItemViewType(i);
        // Header rows get their text, album and artist rows their name and info; their clicks stay
        // the holder constructor's. Song rows also get a click handler here.
        if (itemViewType == TYPE_HEADER) {
            // Any element that is not an Album, Artist or Song lands here, e.g. a section title
            // string.
            searchHolder.headerText.setText(String.valueOf(this.items.get(i)));
        } else if (itemViewType == TYPE_ALBUM) {
            Album album = (Album) this.items.get(i);
            searchHolder.titleText.setText(album.getName());
            // The info line is built from the number of songs in the album.
            searchHolder.infoText.setText(AlbumArtUtils.songCountText(album.songs.size()));
        } else if (itemViewType == TYPE_ARTIST) {
            Artist artist = (Artist) this.items.get(i);
            searchHolder.titleText.setText(artist.getName());
            searchHolder.infoText.setText(AlbumArtUtils.getArtistInfo(artist));
        } else if (itemViewType == TYPE_SONG) {
            Song song = (Song) this.items.get(i);

            searchHolder.titleText.setText(song.title);
            searchHolder.infoText.setText(song.artistName);


            // This listener replaces the one set in the holder's constructor, so song taps go only
            // to returnSelectedSong with the position, the tapped view, "play_pause" and false.
            searchHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SearchLibraryActivity) MediaSearchAdapter.this.activity).returnSelectedSong(i, view, "play_pause", false);
                }
            });
        }
    }

    @NonNull
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 0 is TYPE_HEADER; album, artist and song rows all use the item layout.
        if (i == 0) {
            return new SearchHolder(LayoutInflater.from(this.activity).inflate(R.layout.search_music_list_header, viewGroup, false), i);
        }
        return new SearchHolder(LayoutInflater.from(this.activity).inflate(R.layout.search_music_list_item, viewGroup, false), i);
    }

    public int getItemViewType(int i) {
        // The instanceof checks pick the type; anything else, such as a header string, is type 0.
        if (this.items.get(i) instanceof Album) {
            return 1;
        }
        if (this.items.get(i) instanceof Artist) {
            return 2;
        }
        return this.items.get(i) instanceof Song ? 3 : 0;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        LinearLayout playPauseLayout;
        ImageView playPauseButton;
        View lineView;
        ImageView moreButton;
        TextView durationText;
        TextView infoText;
        TextView titleText;
        TextView headerText;
        ImageView thumbImage;

        /**
         * i is the view type; controls missing from the inflated layout come back null and are
         * skipped below.
         */
        SearchHolder(View view, int i) {
            super(view);
            this.headerText = view.findViewById(R.id.tv_header);
            this.thumbImage = view.findViewById(R.id.iv_thumb);
            this.titleText = view.findViewById(R.id.tv_title_rkappzia);
            this.infoText = view.findViewById(R.id.tv_info);
            this.playPauseLayout = view.findViewById(R.id.ly_play_pause);
            this.playPauseButton = view.findViewById(R.id.iv_play_pause);
            this.durationText = view.findViewById(R.id.tv_duration);
            this.moreButton = view.findViewById(R.id.iv_more);
            this.lineView = view.findViewById(R.id.view_line);
            // The divider is shown for every non-header row whose layout has one.
            if (!(i == 0 || this.lineView == null)) {
                this.lineView.setVisibility(View.VISIBLE);
            }
            // Only the item layout has moreButton; only song rows show it and the play/pause area,
            // and INVISIBLE keeps their space so album and artist rows stay aligned.
            if (this.moreButton != null) {
                if (i == 3) {
                    this.moreButton.setVisibility(View.VISIBLE);
                    this.playPauseLayout.setVisibility(View.VISIBLE);
                } else {
                    this.moreButton.setVisibility(View.INVISIBLE);
                    this.playPauseLayout.setVisibility(View.INVISIBLE);
                }
            }
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Read at tap time instead of captured, so it stays right after items shift;
                    // NO_POSITION means the holder is no longer bound to an item.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Object obj = MediaSearchAdapter.this.items.get(position);
                    // The holder's own view type; type 1 opens the album screen and type 2 the
                    // artist screen, both with request code 1.
                    int itemViewType = getItemViewType();
                    if (itemViewType == 1) {
                        MediaSearchAdapter.this.activity.startActivityForResult(new Intent(MediaSearchAdapter.this.activity, AlbumDetailsActivity.class).putExtra("albumId", ((Album) obj).getId()), 1);
                    } else if (itemViewType == 2) {
                        MediaSearchAdapter.this.activity.startActivityForResult(new Intent(MediaSearchAdapter.this.activity, ArtistDetailsActivity.class).putExtra("artistId", ((Artist) obj).getId()), 1);
                    }
                }
            });
        }
    }
}
