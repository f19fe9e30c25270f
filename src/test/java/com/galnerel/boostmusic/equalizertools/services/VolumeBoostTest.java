/*
 * Checks that the volume buttons, bar and knob set AudioManager's STREAM_MUSIC volume, and that
 * levels past the stream's maximum of 15 enable LoudnessEnhancer with BOOST_STEP_MB of gain per
 * extra step. For example, knob step 17 gives volume 15 and two boost steps.
 */
package com.galnerel.boostmusic.equalizertools.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.fragments.EqualizerTestBase;

import org.junit.Test;

public class VolumeBoostTest extends EqualizerTestBase {

    private int volume() {
        return ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void presetButtonsSetTheLevelsTheyPass() {
        click(R.id.ic_onfifty);
        assertEquals(12, volume());
        assertEquals(12, ((SeekBar) view(R.id.vol_seek)).getProgress());
        click(R.id.ic_sixty_btn);
        assertEquals(6, volume());
        // A level within the stream's range leaves loudness off.
        assertFalse(VolumeBoosterService.loudnessEnhancer.getEnabled());
    }

    @Test
    public void maxGoesBeyondTheStreamMaximumWithLoudness() {
        click(R.id.ic_max);
        assertEquals(15, volume());
        assertTrue(VolumeBoosterService.loudnessEnhancer.getEnabled());
        // The 0.5 tolerance absorbs rounding in the gain read back from the enhancer.
        assertEquals(6 * VolumeBoosterService.BOOST_STEP_MB, VolumeBoosterService.loudnessEnhancer.getTargetGain(), 0.5);
    }

    @Test
    public void knobAndBarSetTheStreamVolume() {
        ((SeekBar) view(R.id.vol_seek)).setProgress(5);
        assertEquals(5, volume());
        turn(view(R.id.volumeKnob), 9);
        assertEquals(9, volume());
        turn(view(R.id.volumeKnob), 17);
        // Step 17 is 2 past the maximum of 15, so the stream stays at 15 and the boost takes the
        // remaining 2 steps.
        assertEquals(15, volume());
        assertEquals(2 * VolumeBoosterService.BOOST_STEP_MB, VolumeBoosterService.loudnessEnhancer.getTargetGain(), 0.5);
    }
}
