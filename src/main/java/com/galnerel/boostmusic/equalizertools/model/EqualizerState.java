/*
 * Holds equalizer values in public static fields shared across the process, with the same defaults
 * as EqualizerSettings. Nothing here synchronizes access to them.
 */
package com.galnerel.boostmusic.equalizertools.model;

public class EqualizerState {
    public static short bassStrength = -1;
    public static boolean isEqualizerEnabled = true;
    public static boolean isEqualizerReloaded = true;
    public static int[] seekbarpos = new int[5];
    public static short reverbPreset = -1;
    public static double ratio = 1.0;
    public static int presetPos;
    public static EqualizerSettings ureEqualizerModel;
    public static int seek_pos;
    public static boolean isEditing;
}
