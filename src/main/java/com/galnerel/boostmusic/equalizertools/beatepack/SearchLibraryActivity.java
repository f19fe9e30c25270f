/*
 * Searches the device's songs, albums and artists by name as the user types, and lets the user
 * pick a result. onCreate loads all three lists once, and every text change calls search, which
 * rebuilds the shared items list of header strings and matching objects for the adapter. A picked
 * song is returned after an interstitial; results that come back with request code 1 are passed on
 * unchanged.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnerel.boostmusic.equalizertools.Loader.AlbumLoader;
import com.galnerel.boostmusic.equalizertools.Loader.ArtistLoader;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.MediaSearchAdapter;
import com.galnerel.boostmusic.equalizertools.model.Album;
import com.galnerel.boostmusic.equalizertools.model.Artist;
import com.galnerel.boostmusic.equalizertools.model.Song;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;
import callback.AdCallback;

import java.util.ArrayList;
import java.util.Locale;

import app.binding.SearchLibraryBinding;

/**
 * Finds songs, albums and artists whose name holds the typed text. A picked song returns to the
 * caller like AlbumDetailsActivity; an album or artist opens its details, whose result is passed on.
 */
public class SearchLibraryActivity extends BaseActivity {

    SearchLibraryBinding binding;
    /**
     * Mixed list the adapter shows: String entries are section headers, and every other entry is a
     * Song, Album or Artist.
     */
    public ArrayList<Object> items = new ArrayList<>();
    private ArrayList<Song> songs;
    private ArrayList<Album> albums;
    private ArrayList<Artist> artists;
    private MediaSearchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The full lists are loaded once here and filtered in memory on each keystroke, so media
        // added while the screen is open is not searched.
        songs = AlbumLoader.getAllSongs(this);
        albums = AlbumLoader.getAllAlbums(this);
        artists = ArtistLoader.getAllArtists(this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MediaSearchAdapter(this, items);
        binding.rvSearch.setAdapter(adapter);
        binding.etSearchMusic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(this).loadBanner(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    /** Rebuilds the list: a header, then the matches, for songs, albums and artists in turn. */
    public void search(String text) {
        // The query is trimmed and lower-cased once with Locale.ROOT, so matching ignores case and
        // outer spaces: "  ROCK " becomes "rock" and matches "Hard Rock".
        String query = text.trim().toLowerCase(Locale.ROOT);
        items.clear();
        if (!query.isEmpty()) {
            // One scratch list serves all three sections; addSection empties it after copying, so
            // each loop starts with an empty list.
            ArrayList<Object> found = new ArrayList<>();
            for (Song song : songs) {
                if (matches(song.title, query)) {
                    found.add(song);
                }
            }
            addSection("Songs", found);
            for (Album album : albums) {
                if (matches(album.getName(), query)) {
                    found.add(album);
                }
            }
            addSection("Albums", found);
            for (Artist artist : artists) {
                if (matches(artist.getName(), query)) {
                    found.add(artist);
                }
            }
            addSection("Artists", found);
        }
        // The no-results text is shown only when a non-empty query matched nothing; clearing the
        // box gives a blank list with no message.
        binding.tvEmpty.setVisibility(items.isEmpty() && !query.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private static boolean matches(String name, String query) {
        // A null name, such as a missing title, does not match, and no exception is thrown.
        return name != null && name.toLowerCase(Locale.ROOT).contains(query);
    }

    private void addSection(String header, ArrayList<Object> found) {
        // A section with no matches gets no header, so a header is never left with nothing under
        // it.
        if (!found.isEmpty()) {
            items.add(header);
            items.addAll(found);
            found.clear();
        }
    }

    public void returnSelectedSong(int songIndex, final View v, String action, boolean isItem) {
        // The result is set and the screen closed only inside the ad callback, which ignores
        // isShowed; songIndex must point at a Song entry and not at a header string, or the cast
        // fails.
        AdManager.getInstance(this).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                setResult(Activity.RESULT_OK, AlbumDetailsActivity.songResult((Song) items.get(songIndex)));
                finish();
            }
        }, AdPlacement.ClickType.MAIN_CLICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that are OK and carry data are forwarded unchanged to
        // this screen's caller; a cancelled details screen leaves the search open.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
