package com.galnerel.boostmusic.equalizertools.model;

import java.io.Serializable;

/**
 * A MediaStore genre; it travels to GenresDetailsActivity in the "genres" extra.
 */
public class Genre implements Serializable {
    public long id;
    public String name;
    public int songCount;
}
