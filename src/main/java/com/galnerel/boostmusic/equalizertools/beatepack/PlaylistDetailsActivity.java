package com.galnerel.boostmusic.equalizertools.beatepack;

import com.galnerel.boostmusic.equalizertools.Loader.PlaylistLoader;
import com.galnerel.boostmusic.equalizertools.model.Playlist;

import app.binding.NativeSmallBinding;
import app.binding.PlaylistDetailsBinding;

/**
 * Songs of the playlist in the "playList" extra, in play order.
 * AlbumDetailsActivity's screen on its own layout: picking a song returns it to the caller.
 */
public class PlaylistDetailsActivity extends AlbumDetailsActivity {

    @Override
    protected NativeSmallBinding inflateContent() {
        PlaylistDetailsBinding binding = PlaylistDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return binding.nativeSmall;
    }

    @Override
    protected String loadSongs() {
        Playlist playlist = (Playlist) getIntent().getSerializableExtra("playList");
        songs = PlaylistLoader.getSongs(this, playlist.id);
        return playlist.name;
    }

    @Override
    protected String mode() {
        return "playlist";
    }
}
