package com.galnerel.boostmusic.equalizertools.services;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

import com.galnerel.boostmusic.equalizertools.fragments.EqualizerFragment;

/**
 * Sets the music volume: levels up to the stream's maximum go to the stream volume, each step above
 * it adds BOOST_STEP_MB of LoudnessEnhancer gain on top of the full stream volume.
 */
public class VolumeBoosterService {
    public static final int BOOST_STEP_MB = 300;
    static LoudnessEnhancer loudnessEnhancer;

    public static void setVolumeLevel(int left, int right, Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int level = Math.max(0, Math.max(left, right));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.min(level, max), 0);
        if (loudnessEnhancer == null) {
            loudnessEnhancer = EqualizerFragment.createLoudnessEnhancer();
        }
        if (loudnessEnhancer != null) {
            int gain = Math.max(0, level - max) * BOOST_STEP_MB;
            loudnessEnhancer.setTargetGain(gain);
            loudnessEnhancer.setEnabled(gain > 0);
        }
    }
}
