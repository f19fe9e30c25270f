package com.galnerel.boostmusic.equalizertools.Utility;

/**
 * The settings stored as Gson JSON under the default prefs key "equalizer". Gson keeps these
 * initial values for keys missing from the JSON; they match the model a first run creates
 * (bass strength 52, reverb preset 0, five flat bands).
 */
public class EqualizerSettings {
    public short bassStrength = 52;
    public int presetPos;
    public short reverbPreset = 0;
    public int[] seekbarpos = new int[5];
}
