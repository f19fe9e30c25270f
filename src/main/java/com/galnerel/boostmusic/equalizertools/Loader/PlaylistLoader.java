/*
 * Reads the MediaStore playlists, sorted by name, into Playlist objects holding id and name only.
 * getSongs loads one playlist's members through AlbumLoader.getSongs in their stored play order.
 */
package com.galnerel.boostmusic.equalizertools.Loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.galnerel.boostmusic.equalizertools.model.Playlist;
import com.galnerel.boostmusic.equalizertools.model.Song;

import java.util.ArrayList;

/**
 * MediaStore playlists by name, and the songs of one playlist in play order.
 */
public class PlaylistLoader {

    public static ArrayList<Playlist> loadPlaylists(Context context) {
        ArrayList<Playlist> playlists = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME}, null, null,
                MediaStore.Audio.Playlists.NAME);
        // A null cursor gives an empty list, as in the other loaders.
        if (cursor == null) {
            return playlists;
        }
        while (cursor.moveToNext()) {
            Playlist playlist = new Playlist();
            playlist.id = cursor.getLong(0);
            playlist.name = cursor.getString(1);
            // Playlists are added without a song count, so empty playlists stay in the list,
            // unlike empty genres.
            playlists.add(playlist);
        }
        cursor.close();
        return playlists;
    }

    public static ArrayList<Song> getSongs(Context context, long playlistId) {
        // Sorted by PLAY_ORDER rather than title, and with no music filter, so every member is
        // returned in playlist order.
        return AlbumLoader.getSongs(context, MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER);
    }
}
