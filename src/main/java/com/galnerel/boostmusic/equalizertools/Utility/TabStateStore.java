/*
 * Stores one int, the library tab position, in a private preferences file. Every getInstance call
 * builds a new store over that same file.
 */
package com.galnerel.boostmusic.equalizertools.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the library tab last chosen.
 */
public class TabStateStore {

    private static final String KEY_TAB = "library_tab";
    private final SharedPreferences prefs;

    private TabStateStore(Context context) {
        prefs = context.getSharedPreferences("library_tabs", Context.MODE_PRIVATE);
    }

    public static TabStateStore getInstance(Context context) {
        return new TabStateStore(context);
    }

    /**
     * Lets callers tell a saved tab 0 apart from nothing saved, since getSavedTab returns 0 in
     * both cases.
     */
    public boolean hasSavedTab() {
        return prefs.contains(KEY_TAB);
    }

    public int getSavedTab() {
        return prefs.getInt(KEY_TAB, 0);
    }

    public void saveTab(int position) {
        prefs.edit().putInt(KEY_TAB, position).apply();
    }
}
