/*
 * Holds one equalizer setup as a Serializable value: bass strength, reverb preset, an enable flag,
 * a preset position and five seek bar positions.
 */
package com.galnerel.boostmusic.equalizertools.model;

import java.io.Serializable;

public class EqualizerSettings implements Serializable {
    /**
     * The -1 defaults for this field and reverbPreset are returned unchanged until a setter
     * replaces them.
     */
    private short bassStrength = -1;
    private boolean isEqualizerEnabled = true;
    private short reverbPreset = -1;
    private int[] seekbarpos = new int[5];
    private int presetPos;

    public void setBassStrength(short bassStrength) {
        this.bassStrength = bassStrength;
    }

    public void setEqualizerEnabled(boolean enabled) {
        this.isEqualizerEnabled = enabled;
    }

    public void setPresetPos(int presetPos) {
        this.presetPos = presetPos;
    }

    public void setReverbPreset(short reverbPreset) {
        this.reverbPreset = reverbPreset;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to it show here. Any length
     * is accepted, despite the five-slot default.
     */
    public void setSeekbarpos(int[] seekbarpos) {
        this.seekbarpos = seekbarpos;
    }

    public short getBassStrength() {
        return this.bassStrength;
    }

    public int getPresetPos() {
        return this.presetPos;
    }

    public short getReverbPreset() {
        return this.reverbPreset;
    }

    public int[] getSeekbarpos() {
        return this.seekbarpos;
    }

    public boolean isEqualizerEnabled() {
        return this.isEqualizerEnabled;
    }
}
