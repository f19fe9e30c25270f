package com.galnerel.boostmusic.equalizertools.model;

import java.util.ArrayList;

/**
 * An album with its songs, grouped from MediaStore audio rows by album id.
 */
public class Album {
    private final long id;
    private final String title;
    public ArrayList<Song> songs = new ArrayList<>();

    public Album(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }
}
