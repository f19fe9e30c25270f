/*
 * Wraps the MediaStore playlists table in static calls that each take a Context: look up by exact
 * name, insert by name, and delete by row id. No state is kept between calls.
 */
package com.galnerel.boostmusic.equalizertools.Utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.galnerel.boostmusic.equalizertools.model.Playlist;

import java.util.ArrayList;

/**
 * Creates, finds and removes MediaStore playlists.
 */
public class PlaylistUtils {

    /**
     * Returns true only when at least one playlist row has exactly this name. A null cursor counts
     * as not found, and the cursor is closed before returning.
     */
    public static boolean playlistExists(Context context, String name) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID}, MediaStore.Audio.Playlists.NAME + " = ?",
                new String[]{name}, null);
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /**
     * Inserts whatever name it is given without checking for an existing one; playlistExists
     * answers that question separately.
     */
    public static void createPlaylist(Context context, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, name);
        context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Issues one delete per playlist, matched by its id; an empty list deletes nothing.
     */
    public static void removePlaylists(Context context, ArrayList<Playlist> playlists) {
        for (Playlist playlist : playlists) {
            context.getContentResolver().delete(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                    MediaStore.Audio.Playlists._ID + " = ?", new String[]{String.valueOf(playlist.id)});
        }
    }
}
