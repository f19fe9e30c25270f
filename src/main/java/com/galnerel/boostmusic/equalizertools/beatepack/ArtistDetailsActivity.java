package com.galnerel.boostmusic.equalizertools.beatepack;

import com.galnerel.boostmusic.equalizertools.Loader.ArtistLoader;
import com.galnerel.boostmusic.equalizertools.model.Artist;

/**
 * Songs of the artist in the "artistId" extra.
 * AlbumDetailsActivity's screen: picking a song returns it to the caller.
 */
public class ArtistDetailsActivity extends AlbumDetailsActivity {

    @Override
    protected String loadSongs() {
        Artist artist = ArtistLoader.getArtistById(this, getIntent().getLongExtra("artistId", 0));
        songs = artist.songs;
        return artist.getName();
    }

    @Override
    protected String mode() {
        return "artist";
    }
}
