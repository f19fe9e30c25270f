/*
 * Builds artists from the title-sorted list that AlbumLoader.getAllSongs returns, grouping songs
 * by artist id and sorting artists by name. getArtistById instead runs one query filtered by
 * artist id, with the same music filter and title order.
 */
package com.galnerel.boostmusic.equalizertools.Loader;

import android.content.Context;
import android.provider.MediaStore;

import com.galnerel.boostmusic.equalizertools.model.Artist;
import com.galnerel.boostmusic.equalizertools.model.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Groups the MediaStore songs into artists by artist id.
 */
public class ArtistLoader {

    public static ArrayList<Artist> getAllArtists(Context context) {
        LinkedHashMap<Long, Artist> artists = new LinkedHashMap<>();
        for (Song song : AlbumLoader.getAllSongs(context)) {
            // The map is keyed by artistId, not by name. Two ids that share a name give two
            // entries, and each artist's name is taken from its first song.
            Artist artist = artists.get(song.artistId);
            if (artist == null) {
                artist = new Artist(song.artistId, song.artistName);
                artists.put(song.artistId, artist);
            }
            artist.songs.add(song);
        }
        ArrayList<Artist> list = new ArrayList<>(artists.values());
        // String.valueOf guards against null names, and the comparison ignores case.
        Collections.sort(list, (a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
        return list;
    }

    public static Artist getArtistById(Context context, long artistId) {
        ArrayList<Song> songs = AlbumLoader.getSongs(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                AlbumLoader.MUSIC + " AND " + MediaStore.Audio.Media.ARTIST_ID + " = ?",
                new String[]{String.valueOf(artistId)}, MediaStore.Audio.Media.TITLE);
        // No matching songs gives an artist named "" with an empty list, never null.
        Artist artist = new Artist(artistId, songs.isEmpty() ? "" : songs.get(0).artistName);
        artist.songs = songs;
        return artist;
    }
}
