/*
 * Builds the summary lines of the library lists and the album-art content uri. getArtistInfo joins
 * an album count and a song count with withPrefix.
 */
package com.galnerel.boostmusic.equalizertools.Utility;

import android.content.ContentUris;
import android.net.Uri;

import com.galnerel.boostmusic.equalizertools.beatepack.TimeFormatter;
import com.galnerel.boostmusic.equalizertools.model.Artist;
import com.galnerel.boostmusic.equalizertools.model.Genre;
import com.galnerel.boostmusic.equalizertools.model.Song;

import java.util.HashSet;

/**
 * Info lines of the library lists and the album-art uri of a song.
 */
public class AlbumArtUtils {

    public static String withPrefix(String prefix, String text) {
        // An empty prefix returns text alone; ("2 Albums", "5 Songs") gives "2 Albums | 5 Songs".
        return prefix.isEmpty() ? text : prefix + " | " + text;
    }

    public static String songCountText(int count) {
        // Only 1 takes the singular, so 0 gives "0 Songs".
        return count == 1 ? "1 Song" : count + " Songs";
    }

    public static String getArtistInfo(Artist artist) {
        // The set counts distinct album ids, so ten songs from one album give "1 Album".
        HashSet<Long> albums = new HashSet<>();
        for (Song song : artist.songs) {
            albums.add(song.albumId);
        }
        String albumText = albums.size() == 1 ? "1 Album" : albums.size() + " Albums";
        return withPrefix(albumText, songCountText(artist.songs.size()));
    }

    public static String getGenreInfo(Genre genre) {
        return songCountText(genre.songCount);
    }

    public static String formatDuration(long millis) {
        return TimeFormatter.formatDuration((int) millis);
    }

    public static Uri getAlbumArtUri(long albumId) {
        // The id is appended as a path segment; albumId 42 gives the albumart uri ending in "/42".
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }
}
