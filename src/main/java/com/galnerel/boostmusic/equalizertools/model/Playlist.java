package com.galnerel.boostmusic.equalizertools.model;

import java.io.Serializable;

/**
 * A MediaStore playlist; it travels to PlaylistDetailsActivity in the "playList" extra.
 */
public class Playlist implements Serializable {
    public long id;
    public String name;
}
