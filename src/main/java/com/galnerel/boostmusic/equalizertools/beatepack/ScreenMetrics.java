package com.galnerel.boostmusic.equalizertools.beatepack;

/**
 * Screen size in pixels, written by BeatMainActivity.onCreate.
 */
public class ScreenMetrics {
    public static int screenWidth;
    public static int screenHeight;
}
