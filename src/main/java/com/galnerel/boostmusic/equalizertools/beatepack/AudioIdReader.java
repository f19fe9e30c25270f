package com.galnerel.boostmusic.equalizertools.beatepack;

import android.database.Cursor;
import android.provider.MediaStore;

/** Reads the MediaStore _ID of the cursor's current row as text. */
public class AudioIdReader {

    public static String readId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
    }
}
