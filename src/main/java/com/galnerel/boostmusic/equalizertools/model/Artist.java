package com.galnerel.boostmusic.equalizertools.model;

import java.util.ArrayList;

/**
 * An artist with its songs, grouped from MediaStore audio rows by artist id.
 */
public class Artist {
    private final long id;
    private final String name;
    public ArrayList<Song> songs = new ArrayList<>();

    public Artist(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
