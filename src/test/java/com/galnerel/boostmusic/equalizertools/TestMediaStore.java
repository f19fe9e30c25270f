/*
 * Backs the "media" and "com.android.contacts" authorities with an in-memory SQLite database per
 * provider instance, so app code under Robolectric can query, insert, update and delete through a
 * ContentResolver. Every call first resolves its Uri with table() to a table or view, and where()
 * (for query, update and delete) adds the row or owner constraint taken from the path. Genre and
 * playlist members are read through a view that joins audio with a map table, while inserts on a
 * members Uri are written into that map table. The rule's before() must run before addAudio or any
 * resolver call, because the providers exist only after setup.
 */
package com.galnerel.boostmusic.equalizertools;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Test stand-in for the device's MediaStore ("media") and Contacts ("com.android.contacts")
 * providers, which Robolectric lacks: in-memory SQLite tables with the columns the app reads and
 * writes. Under "media": audio rows (any volume, also the Files table), genres and playlists with
 * their members; under contacts: contact rows. A trailing numeric path segment selects that _id.
 * Like MediaProvider, deleting an audio row deletes its _data file.
 * <pre>@Rule public final ExternalResource store = TestMediaStore.rule();</pre>
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Opened in onCreate and closed in shutdown; the two registered instances each hold their own,
     * so media rows and contact rows never share a database.
     */
    private SQLiteDatabase db;

    /** Registers the store under both authorities for one test and closes it after. */
    public static ExternalResource rule() {
        return new ExternalResource() {
            // Two instances are kept so that after() can close both databases.
            TestMediaStore media, contacts;

            @Override
            protected void before() {
                // setupContentProvider creates the provider, runs onCreate and registers it for
                // the authority, so resolver calls on "media" reach this instance.
                media = Robolectric.setupContentProvider(TestMediaStore.class, "media");
                contacts = Robolectric.setupContentProvider(TestMediaStore.class, "com.android.contacts");
            }

            @Override
            protected void after() {
                media.shutdown();
                contacts.shutdown();
            }
        };
    }

    /** Registers an audio file as the media scanner would for one in Music/; returns its _id. */
    public static long addAudio(File f, int durationMs, long dateAdded) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        // Only the last extension is stripped: "a.b.wav" gives the title "a.b", and a name with no
        // dot stays whole.
        v.put(MediaStore.MediaColumns.TITLE, f.getName().replaceAll("\\.[^.]*$", ""));
        v.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        v.put(MediaStore.MediaColumns.SIZE, f.length());
        v.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        v.put(MediaStore.Audio.Media.DURATION, durationMs);
        v.put(MediaStore.Audio.AudioColumns.IS_MUSIC, 1);
        // The Uri segments are [external, audio, media], so table() picks "audio"; insert appends
        // the new _id to that Uri and parseId reads it back.
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v));
    }

    @Override
    public boolean onCreate() {
        // A null path opens an in-memory database whose contents go when it is closed.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, duration INTEGER, artist TEXT,"
                + " artist_id INTEGER, album TEXT, album_id INTEGER, is_music INTEGER, is_ringtone INTEGER,"
                + " is_notification INTEGER, is_alarm INTEGER, is_pending INTEGER, date_expires INTEGER)");
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, custom_ringtone TEXT)");
        // Builds two parallel sets: genres, genre_map, genre_members and playlists, playlist_map,
        // playlist_members.
        for (String kind : new String[]{"genre", "playlist"}) {
            db.execSQL("CREATE TABLE " + kind + "s (_id INTEGER PRIMARY KEY, name TEXT)");
            db.execSQL("CREATE TABLE " + kind + "_map (audio_id INTEGER, " + kind + "_id INTEGER, play_order INTEGER)");
            // The inner join means a map row whose audio row is gone yields no member.
            db.execSQL("CREATE VIEW " + kind + "_members AS SELECT a.*, a._id AS audio_id, m." + kind + "_id,"
                    + " m.play_order FROM audio a JOIN " + kind + "_map m ON a._id = m.audio_id");
        }
        return true;
    }

    /** The table a Uri names: VOLUME/audio/media or VOLUME/file, VOLUME/audio/genres(/#/members), ... */
    private static String table(Uri uri) {
        if ("com.android.contacts".equals(uri.getAuthority())) return "contacts";
        List<String> path = uri.getPathSegments();
        // Example: "external/audio/genres/7/members" gives segments [external, audio, genres, 7,
        // members] and kind "genres"; "external/file/5" gives [external, file, 5] and kind "file".
        String kind = path.get(1).equals("audio") ? path.get(2) : path.get(1);
        if (kind.matches("media|file")) return "audio";
        if (!kind.matches("genres|playlists")) return null; // e.g. albumart: none here
        // Five segments mean a members path: "genres" becomes "genre_members"; ".../genres" or
        // ".../genres/7" becomes "genres".
        return kind.substring(0, kind.length() - 1) + (path.size() > 4 ? "_members" : "s");
    }

    /** The selection narrowed to the Uri's row (trailing _id) or to its genre's or playlist's members. */
    private static String where(Uri uri, String selection) {
        String table = table(uri), last = uri.getLastPathSegment(), row;
        if (table.endsWith("_members")) {
            // For ".../genres/7/members" this gives "genre_id=7"; segment 3 is the owner's id, not
            // a member's.
            row = table.replace("_members", "_id") + "=" + uri.getPathSegments().get(3);
        } else if (last != null && last.matches("\\d+")) {
            row = "_id=" + last;
        } else {
            return selection;
        }
        // The caller's selection is wrapped in parentheses so an OR inside it stays under the row
        // constraint: "_id=12 AND (a=? OR b=?)".
        return row + (selection == null ? "" : " AND (" + selection + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The row constraint is an inline literal, so args still bind only to the caller's
        // selection placeholders.
        return db.query(table(uri), projection, where(uri, selection), args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        if (table.endsWith("_members")) {
            String owner = table.replace("_members", "_id");
            // Writes the owner id from the path into the caller's ContentValues before inserting
            // them as a map row.
            values.put(owner, Long.parseLong(uri.getPathSegments().get(3)));
            db.insert(table.replace("_members", "_map"), null, values);
            // A map row has no _id of its own, so the members Uri is returned as is.
            return uri;
        }
        return ContentUris.withAppendedId(uri, db.insert(table, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if ("audio".equals(table(uri))) {
            // Files are removed before the rows, while their _data paths can still be read; the
            // same selection and args match the same rows the delete below removes.
            try (Cursor c = query(uri, new String[]{"_data"}, selection, args, null)) {
                while (c.moveToNext()) if (c.getString(0) != null) new File(c.getString(0)).delete();
            }
        }
        return db.delete(table(uri), where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        if (!"audio".equals(table(uri))) return null;
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // Without a trailing _id, the first row found answers.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!"audio".equals(table(uri))) throw new FileNotFoundException(uri.toString());
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // The mode is not consulted; the file always opens read-only.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** MediaStore.createTrashRequest: answers with a PendingIntent, as MediaProvider does. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // The method name becomes the Intent action; arg and extras are not read.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public void shutdown() {
        db.close();
    }
}
