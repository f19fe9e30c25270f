/*
 * Static helpers for toasts, sharing the app, opening its store page and reading a file's embedded
 * picture, plus shared preference state. The constructor fills the static pref and editor fields
 * from the default SharedPreferences. An instance must therefore be created before any code reads
 * those fields, and each new instance replaces both.
 */
package com.galnerel.boostmusic.equalizertools.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.galnerel.boostmusic.equalizertools.R;

public class AppPrefs {

    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    public static int isFromScreen = 0;

    public AppPrefs(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Every caller shares this one editor; its changes stay pending until apply or commit is
        // called on it.
        editor = pref.edit();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void shareApp(Activity activity) {
        // The share text is the store page address built from this app's package name, titled with
        // the app name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    public static void openPlayStore(Activity activity) {
        // Relies on an installed app that handles the market: scheme; otherwise startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /** The picture embedded in an audio file, or null when it has none. */
    public static Bitmap getAlbumArt(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad or unreadable path makes setDataSource throw a RuntimeException, and the catch
            // turns that into null. decodeByteArray also returns null for bytes it cannot decode.
            retriever.setDataSource(path);
            byte[] art = retriever.getEmbeddedPicture();
            return art == null ? null : BitmapFactory.decodeByteArray(art, 0, art.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // The release runs on every path, and any exception it throws is swallowed so it
                // cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
