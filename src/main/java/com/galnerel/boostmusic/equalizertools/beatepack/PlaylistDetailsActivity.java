package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.SongAdapter;
import com.galnerel.boostmusic.equalizertools.Loader.PlaylistLoader;
import com.galnerel.boostmusic.equalizertools.model.Playlist;
import com.galnerel.boostmusic.equalizertools.model.Song;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;
import callback.AdCallback;

import java.util.ArrayList;

import app.binding.PlaylistDetailsBinding;

/**
 * Songs of the playlist in the "playList" extra, in play order.
 * Twin of AlbumDetailsActivity: picking a song returns it to the caller.
 */
public class PlaylistDetailsActivity extends BaseActivity {

    protected SongAdapter adapter;
    protected ArrayList<Song> songs = new ArrayList<>();
    PlaylistDetailsBinding binding;

    public static Activity activityInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlaylistDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activityInstance = this;
        Playlist playlist = (Playlist) getIntent().getSerializableExtra("playList");
        binding.tvTitle.setText(playlist.name);
        songs = PlaylistLoader.getSongs(this, playlist.id);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        setupSongList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activityInstance).loadBanner(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    private void setupSongList() {
        binding.tvEmpty.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);
        if (songs.size() > 0) {
            binding.recyclerView.setHasFixedSize(true);
            // null entries mark the positions where ads are shown
            if (AdConfig.LIST_VIEW_PER_AD != 0) {
                for (int i = 0; i <= songs.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0) {
                        songs.add(i, null);
                    }
                }
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new SongAdapter(this, songs, "playlist");
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(activityInstance).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                PlaylistDetailsActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickType.BACK_CLICK);
    }

    public void returnSelectedSong(int songIndex, final View v, String action, boolean isItem) {
        AdManager.getInstance(activityInstance).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                Uri albumArtUri = AlbumArtUtils.getAlbumArtUri(songs.get(songIndex).albumId);
                Intent intent = new Intent();
                intent.putExtra("selected_music_path", songs.get(songIndex).data);
                intent.putExtra("selected_music_name", songs.get(songIndex).title);
                intent.putExtra("selected_music_album", albumArtUri.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }, AdPlacement.ClickType.MAIN_CLICK);
    }
}
