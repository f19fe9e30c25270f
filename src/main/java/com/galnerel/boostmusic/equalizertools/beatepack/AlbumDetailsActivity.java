/*
 * Shows one album's songs in a list and hands a picked song back to the caller as an activity
 * result. onCreate inflates the layout, then initViews fills the title through loadSongs, which
 * also fills songs, and only after that setupSongList pads the list with null ad slots and builds
 * the SongAdapter. inflateContent, loadSongs and mode are protected hooks, so a subclass can
 * change the layout, the song source and the adapter mode while keeping this flow. Back presses
 * and song picks both show an interstitial first and act only in its callback.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.Loader.AlbumLoader;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.SongAdapter;
import com.galnerel.boostmusic.equalizertools.model.Album;
import com.galnerel.boostmusic.equalizertools.model.Song;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;
import callback.AdCallback;

import java.util.ArrayList;

import app.binding.ActivityMusicDetailsBinding;
import app.binding.NativeSmallBinding;

public class AlbumDetailsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    protected SongAdapter adapter;

    protected TextView titleView;
    private TextView emptyView;
    protected ArrayList<Song> songs = new ArrayList<>();
    private Album album;
    ActivityMusicDetailsBinding binding;
    private NativeSmallBinding nativeSmall;

    /**
     * Static reference to the most recently created instance; the ad manager calls below are made
     * with it rather than with this.
     */
    public static Activity activityInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initViews, because the findViewById calls there search the content view
        // set here.
        nativeSmall = inflateContent();
        activityInstance = this;


        initViews();

        setupSongList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom banner is requested again each time the screen comes
        // back into view.
        AdManager.getInstance(activityInstance).loadBanner(nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    /** Sets this screen's layout; returns its banner include. */
    protected NativeSmallBinding inflateContent() {
        binding = ActivityMusicDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return binding.nativeSmall;
    }

    /** Loads the songs of the intent's extra; returns the title. */
    protected String loadSongs() {
        // A missing albumId extra reads as 0.
        album = AlbumLoader.getAlbumById(this, getIntent().getLongExtra("albumId", 0));
        songs = album.songs;
        return album.getTitle();
    }

    /** SongAdapter mode: which details screen a picked song returns through. */
    protected String mode() {
        return "album";
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title_rkappzia);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.tv_empty);


        // loadSongs runs here, so songs is already filled when setupSongList reads it.
        titleView.setText(loadSongs());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void setupSongList() {
        if (songs != null) {
            emptyView.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);

            if (songs.size() > 0) {
                recyclerView.setHasFixedSize(true);

                // null entries mark the positions where ads are shown
                if (AdConfig.LIST_VIEW_PER_AD != 0) {
                    // With LIST_VIEW_PER_AD = 3 and songs a,b,c,d, a null goes in at 0 and the
                    // extra i++ skips the song that shifted right. Further nulls land at 3 and 6,
                    // giving null,a,b,null,c,d,null. Because the bound reads the growing size, a
                    // slot can also end up after the last song.
                    for (int i = 0; i <= songs.size(); i++) {
                        if (i % AdConfig.LIST_VIEW_PER_AD == 0) {
                            songs.add(i, null);
                            i++;
                        }
                    }
                }
                recyclerView.setLayoutManager(new LinearLayoutManager((this), RecyclerView.VERTICAL, false));
                // The adapter gets the list with its nulls in it, so every position it reports
                // counts the ad slots too.
                adapter = new SongAdapter(this, songs, mode());
                recyclerView.setAdapter(adapter);

            }
        }
    }

    @Override
    public void onBackPressed() {

        AdManager.getInstance(activityInstance).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                // Runs whether or not the ad was shown, so the back press always completes.
                AlbumDetailsActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickType.BACK_CLICK);


    }

    /** What a picked song returns to the caller: its path, title and album-art uri. */
    public static Intent songResult(Song song) {
        Intent intent = new Intent();
        intent.putExtra("selected_music_path", song.data);
        intent.putExtra("selected_music_name", song.title);
        intent.putExtra("selected_music_album", AlbumArtUtils.getAlbumArtUri(song.albumId).toString());
        return intent;
    }

    public void returnSelectedSong(int songIndex, final View v, String file_path, boolean isItem) {


        AdManager.getInstance(activityInstance).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                // songIndex is read as a position in the padded list, so it has to point at a song
                // and not at a null ad slot. setResult comes before finish so that the caller
                // receives this intent.
                setResult(Activity.RESULT_OK, songResult(songs.get(songIndex)));
                finish();

            }
        }, AdPlacement.ClickType.MAIN_CLICK);

    }
}
