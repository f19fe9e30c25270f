package com.galnerel.boostmusic.equalizertools.beatepack;

import com.galnerel.boostmusic.equalizertools.Loader.GenreLoader;
import com.galnerel.boostmusic.equalizertools.model.Genre;

/**
 * Songs of the genre in the "genres" extra.
 * AlbumDetailsActivity's screen: picking a song returns it to the caller.
 */
public class GenresDetailsActivity extends AlbumDetailsActivity {

    @Override
    protected String loadSongs() {
        Genre genre = (Genre) getIntent().getSerializableExtra("genres");
        songs = GenreLoader.getSongs(this, genre.id);
        return genre.name;
    }

    @Override
    protected String mode() {
        return "genres";
    }
}
