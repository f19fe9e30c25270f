package com.galnerel.boostmusic.equalizertools.beatepack;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * Test stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks:
 * audio rows, genres and playlists with their members, in an in-memory SQLite database.
 */
public class FakeMediaStore extends ContentProvider {
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final String[] TABLES = {"audio", "genres", "genre_members", "playlists", "playlist_members"};

    static {
        MATCHER.addURI("media", "external/audio/media", 0);
        MATCHER.addURI("media", "external/audio/genres", 1);
        MATCHER.addURI("media", "external/audio/genres/#/members", 2);
        MATCHER.addURI("media", "external/audio/playlists", 3);
        MATCHER.addURI("media", "external/audio/playlists/#/members", 4);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT,"
                + " album_id INTEGER, artist_id INTEGER, _data TEXT, duration INTEGER, is_music INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE genre_map (audio_id INTEGER, genre_id INTEGER, play_order INTEGER)");
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE playlist_map (audio_id INTEGER, playlist_id INTEGER, play_order INTEGER)");
        db.execSQL("CREATE VIEW genre_members AS SELECT a.*, a._id AS audio_id, m.genre_id FROM audio a"
                + " JOIN genre_map m ON a._id = m.audio_id");
        db.execSQL("CREATE VIEW playlist_members AS SELECT a.*, a._id AS audio_id, m.playlist_id, m.play_order"
                + " FROM audio a JOIN playlist_map m ON a._id = m.audio_id");
        return true;
    }

    private static String owner(int match) {
        return match == 2 ? "genre_id" : "playlist_id";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        int match = MATCHER.match(uri);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLES[match]);
        if (match == 2 || match == 4) {
            builder.appendWhere(owner(match) + " = " + uri.getPathSegments().get(3));
        }
        return builder.query(db, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        if (match == 2 || match == 4) {
            values.put(owner(match), Long.parseLong(uri.getPathSegments().get(3)));
            db.insert(match == 2 ? "genre_map" : "playlist_map", null, values);
            return uri;
        }
        return ContentUris.withAppendedId(uri, db.insert(TABLES[match], null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(TABLES[MATCHER.match(uri)], selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(TABLES[MATCHER.match(uri)], values, selection, args);
    }

    @Override
    public void shutdown() {
        db.close();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
