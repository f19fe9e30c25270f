/*
 * Lists MediaStore genres by name and counts each genre's songs by loading its members through
 * getSongs. Genres whose count is zero are left out of the result. getSongs reads a genre's
 * members table through AlbumLoader.getSongs, ordered by title.
 */
package com.galnerel.boostmusic.equalizertools.Loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.galnerel.boostmusic.equalizertools.model.Genre;
import com.galnerel.boostmusic.equalizertools.model.Song;

import java.util.ArrayList;

/**
 * MediaStore genres that hold at least one song, and the songs of one genre.
 */
public class GenreLoader {

    public static ArrayList<Genre> getAllGenres(Context context) {
        ArrayList<Genre> genres = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME}, null, null,
                MediaStore.Audio.Genres.NAME);
        if (cursor == null) {
            return genres;
        }
        while (cursor.moveToNext()) {
            Genre genre = new Genre();
            genre.id = cursor.getLong(0);
            genre.name = cursor.getString(1);
            // Each genre costs a full member query just for the count, so n genres mean n + 1
            // queries.
            genre.songCount = getSongs(context, genre.id).size();
            // The count is kept on the Genre, where AlbumArtUtils.getGenreInfo reads it.
            if (genre.songCount > 0) {
                genres.add(genre);
            }
        }
        cursor.close();
        return genres;
    }

    public static ArrayList<Song> getSongs(Context context, long genreId) {
        // Unlike getAllSongs, no IS_MUSIC selection is passed, so every member row of the genre is
        // returned and counted.
        return AlbumLoader.getSongs(context, MediaStore.Audio.Genres.Members.getContentUri("external", genreId),
                null, null, MediaStore.Audio.Media.TITLE);
    }
}
