package com.galnerel.boostmusic.equalizertools.model;

/**
 * One audio row of MediaStore: the file path in data, duration in milliseconds.
 */
public class Song {
    public String title;
    public String artistName;
    public String albumName;
    public String data;
    public long duration;
    public long albumId;
    public long artistId;
}
