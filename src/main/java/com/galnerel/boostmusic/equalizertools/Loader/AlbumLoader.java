/*
 * Turns MediaStore audio rows into Song objects through getSongs. Every other method here reaches
 * it with its own uri, filter and sort, as do the artist, genre and playlist loaders. getAllSongs
 * keeps music rows ordered by title. getAllAlbums groups that list by album id and sorts the
 * albums by name, while getAlbumById runs one filtered query for a single album.
 */
package com.galnerel.boostmusic.equalizertools.Loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.galnerel.boostmusic.equalizertools.model.Album;
import com.galnerel.boostmusic.equalizertools.model.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Reads songs from MediaStore and groups them into albums by album id.
 */
public class AlbumLoader {

    /**
     * A selection shared with ArtistLoader; it keeps only rows whose IS_MUSIC flag is non-zero.
     */
    static final String MUSIC = MediaStore.Audio.Media.IS_MUSIC + " != 0";

    /** Songs of any MediaStore audio table (media, genre or playlist members). */
    public static ArrayList<Song> getSongs(Context context, Uri uri, String selection, String[] args, String sortOrder) {
        ArrayList<Song> songs = new ArrayList<>();
        // The cursor indexes 0 to 6 below follow this order; reordering the projection means
        // changing every getString and getLong index.
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.ARTIST_ID};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, sortOrder);
        // A null cursor yields an empty list, so callers get a list either way.
        if (cursor == null) {
            return songs;
        }
        while (cursor.moveToNext()) {
            Song song = new Song();
            song.title = cursor.getString(0);
            song.artistName = cursor.getString(1);
            song.albumName = cursor.getString(2);
            song.data = cursor.getString(3);
            song.duration = cursor.getLong(4);
            song.albumId = cursor.getLong(5);
            song.artistId = cursor.getLong(6);
            songs.add(song);
        }
        cursor.close();
        return songs;
    }

    public static ArrayList<Song> getAllSongs(Context context) {
        return getSongs(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MUSIC, null, MediaStore.Audio.Media.TITLE);
    }

    public static ArrayList<Album> getAllAlbums(Context context) {
        LinkedHashMap<Long, Album> albums = new LinkedHashMap<>();
        for (Song song : getAllSongs(context)) {
            // The LinkedHashMap keeps albums in order of their first song. Songs arrive sorted by
            // title, so each album's songs stay in title order.
            Album album = albums.get(song.albumId);
            if (album == null) {
                album = new Album(song.albumId, song.albumName);
                albums.put(song.albumId, album);
            }
            album.songs.add(song);
        }
        ArrayList<Album> list = new ArrayList<>(albums.values());
        // String.valueOf turns a null name into "null" instead of throwing. Collections.sort is
        // stable, so albums with the same name keep their first-seen order.
        Collections.sort(list, (a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        return list;
    }

    public static Album getAlbumById(Context context, long albumId) {
        // The album id is bound as a selection argument; albumId 7 becomes args {"7"} for the "?"
        // placeholder.
        ArrayList<Song> songs = getSongs(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MUSIC + " AND " + MediaStore.Audio.Media.ALBUM_ID + " = ?", new String[]{String.valueOf(albumId)},
                MediaStore.Audio.Media.TITLE);
        // The name comes from the first song, or "" when none match, so an unknown id gives an
        // empty album rather than null.
        Album album = new Album(albumId, songs.isEmpty() ? "" : songs.get(0).albumName);
        album.songs = songs;
        return album;
    }
}
