/*
 * Robolectric tests for the equalizer screen, built on the activity, app and helpers (click, view,
 * imageRes, turn, serviceActions, openEqualizer) of EqualizerTestBase. State is shared through
 * static fields: EqualizerFragment's effects and binding, MusicService's player and remote views,
 * MainHomeActivity.notiPrefs and EqualizerState, together with the "mypref" and default
 * preferences. A band slider's progress is its level plus 1500, so a level of 900 shows as 2400.
 * arrange() writes stored custom settings only once customStored is set, which reopen() does just
 * before openEqualizer(). The tests cover the on/off switch, band sliders, presets, the bass and
 * virtualizer knobs, notification toggles, transport buttons and settings that survive to the next
 * screen.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static com.galnerel.boostmusic.equalizertools.TestMediaStore.addAudio;
import static com.galnerel.boostmusic.equalizertools.TestSupport.bindMusicService;
import static com.galnerel.boostmusic.equalizertools.TestSupport.row;
import static com.galnerel.boostmusic.equalizertools.TestSupport.started;
import static com.galnerel.boostmusic.equalizertools.TestSupport.wav;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.TestMediaStore;
import com.galnerel.boostmusic.equalizertools.Utility.EqualizerSettings;
import com.galnerel.boostmusic.equalizertools.Utility.LevelMapper;
import com.galnerel.boostmusic.equalizertools.activities.MainHomeActivity;
import com.galnerel.boostmusic.equalizertools.activities.PlayerMusicActivity;
import com.galnerel.boostmusic.equalizertools.activities.SelectEqualizerEffectsActivity;
import com.galnerel.boostmusic.equalizertools.model.EqualizerState;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class EqualizerTest extends EqualizerTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public final ExternalResource store = TestMediaStore.rule();
    /**
     * Set by reopen(), so only tests that reopen see the stored custom settings.
     */
    private boolean customStored;

    @Override
    protected void arrange() {
        if (customStored) {
            EqualizerSettings stored = new EqualizerSettings();
            // Band levels for bands 0 to 4; band 1 at -600 and band 3 at 900 are checked after
            // reopening.
            stored.seekbarpos = new int[]{300, -600, 0, 900, 1200};
            // The settings go as JSON under "equalizer" in the default preferences, while "mypref"
            // marks preset 0, "Custom", with the switch on.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("equalizer", new Gson().toJson(stored)).commit();
            prefs().edit().putInt("presetpos", 0).putString("txt_preset", "Custom")
                    .putBoolean("myswitch", true).commit();
        }
    }

    /** A device on which no Equalizer can be created. */
    @Implements(Equalizer.class)
    public static class NoEqualizer extends ShadowEqualizer {
        /**
         * Shadows the Equalizer constructor so that creating one fails, as on a device without the
         * effect.
         */
        @Implementation
        protected void __constructor__(int priority, int audioSession) {
            throw new UnsupportedOperationException("no equalizer effect");
        }
    }

    @Test
    @Config(shadows = NoEqualizer.class)
    public void withoutAnEqualizerTheScreenClosesWithAMessage() {
        assertTrue(activity.isFinishing());
        assertEquals("Equalizer is not supported on this device", ShadowToast.getTextOfLatestToast());
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    private void reopen() {
        customStored = true;
        openEqualizer();
    }

    @Test
    public void opensOnThePlayersSessionWithStoredSettingsShown() {
        reopen();
        EqualizerFragment shown = (EqualizerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.eqFrame);
        // The fragment's session argument is the music service player's session, so the effects
        // act on what it plays.
        assertEquals(MusicService.mediaPlayer.getAudioSessionId(), shown.getArguments().getInt(EqualizerFragment.SESSION_ID_KEY));
        assertTrue(EqualizerFragment.equalizer.getEnabled());
        assertEquals(900, EqualizerFragment.equalizer.getBandLevel((short) 3));
        assertEquals(-600, EqualizerFragment.equalizer.getBandLevel((short) 1));
        assertEquals("Custom", ((TextView) view(R.id.txt_preset)).getText().toString());
        assertEquals(R.drawable.toggle_on, imageRes(R.id.equalizer_switch));
        SeekBar bar = EqualizerFragment.binding.seekBar4;
        assertTrue(bar.isEnabled());
        // Band 3's stored 900 plus the 1500 offset.
        assertEquals(900 + 1500, bar.getProgress());
        assertEquals(R.drawable.toggle_on, imageRes(R.id.ivBassEnable));
    }

    @Test
    public void switchTurnsTheEffectsOffAndOnAndTellsTheService() {
        // Called first so that only the actions sent by the switch are checked.
        serviceActions();
        click(R.id.equalizer_switch);
        assertFalse(EqualizerFragment.equalizer.getEnabled());
        assertFalse(EqualizerFragment.bassBoost.getEnabled());
        assertFalse(EqualizerFragment.presetReverb.getEnabled());
        assertFalse(prefs().getBoolean("myswitch", true));
        assertFalse(EqualizerFragment.binding.seekBar1.isEnabled());
        assertTrue(serviceActions().contains("EQ"));
        click(R.id.equalizer_switch);
        assertTrue(EqualizerFragment.equalizer.getEnabled());
        assertTrue(prefs().getBoolean("myswitch", false));
    }

    @Test
    public void aStoredOffSwitchOpensWithTheEffectsOff() {
        prefs().edit().putBoolean("myswitch", false).commit();
        openEqualizer();
        assertFalse(EqualizerFragment.equalizer.getEnabled());
        assertEquals(R.drawable.toggle_off, imageRes(R.id.equalizer_switch));
        assertFalse(EqualizerFragment.binding.seekBar2.isEnabled());
    }

    @Test
    public void movingABandSetsItsLevelAndSavesCustom() {
        SeekBar bar = EqualizerFragment.binding.seekBar3;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // The tracking callbacks are called by hand around setProgress; progress 2200 is level 700
        // for band index 2, which is saved as custom preset 0.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(1500 + 700);
        listener.onStopTrackingTouch(bar);
        assertEquals(700, EqualizerFragment.equalizer.getBandLevel((short) 2));
        assertEquals("Custom", ((TextView) view(R.id.txt_preset)).getText().toString());
        assertEquals(0, prefs().getInt("presetpos", -1));
        String json = PreferenceManager.getDefaultSharedPreferences(app).getString("equalizer", "");
        assertEquals(700, new Gson().fromJson(json, EqualizerSettings.class).seekbarpos[2]);
    }

    /** The player opened here starts MusicService, whose song plays on the session of the screen's effects; the service's own effects take that session over and the screen's are released. */
    @Test
    public void thePlayerOpenedHerePlaysTheOnlySongOnTheEqualizersSession() throws Exception {
        // Adds the one song that the player screen lists.
        addAudio(wav(tmp.getRoot(), "only.wav", 24000, 0), 3000, 100);
        SeekBar bar = EqualizerFragment.binding.seekBar3;
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(1500 + 700);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        Equalizer screens = EqualizerFragment.equalizer;
        int session = activity.getSupportFragmentManager().findFragmentById(R.id.eqFrame).getArguments()
                .getInt(EqualizerFragment.SESSION_ID_KEY);
        click(R.id.tap_icon);
        Intent next = started(activity, PlayerMusicActivity.class);
        serviceActions();
        MusicService service = bindMusicService();
        PlayerMusicActivity player = Robolectric.buildActivity(PlayerMusicActivity.class, next).setup().get();
        row(player.findViewById(R.id.recyclerView), 0).findViewById(R.id.laymain).performClick();
        // Started services are handed to the bound service one by one until none are left, so the
        // play request is carried out.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            service.onStartCommand(i, 0, 0);
        }
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(session, MusicService.mediaPlayer.getAudioSessionId());
        assertNotSame(screens, EqualizerFragment.equalizer);
        // The screen's old Equalizer was released, so any call on it throws.
        assertThrows(IllegalStateException.class, screens::getEnabled);
    }

    @Test
    public void choosingRockAppliesTheEqualizersRockPreset() {
        click(R.id.txt_preset);
        Intent next = started(activity, SelectEqualizerEffectsActivity.class);
        SelectEqualizerEffectsActivity select = Robolectric.buildActivity(SelectEqualizerEffectsActivity.class, next).setup().get();
        select.findViewById(R.id.cvRock).performClick();
        short current = EqualizerFragment.equalizer.getCurrentPreset();
        assertEquals("Rock", EqualizerFragment.equalizer.getPresetName(current));
        // The Rock card stores preset position 9 and the name "Rock".
        assertEquals(9, prefs().getInt("presetpos", -1));
        assertEquals("Rock", prefs().getString("txt_preset", ""));
        assertEquals("Rock", ((TextView) view(R.id.txt_preset)).getText().toString());
        assertTrue(select.isFinishing());
    }

    @Test
    public void bassAndVirtualizerKnobsSetTheirBandsAndStoreTheKnob() {
        click(R.id.ic_bass);
        assertEquals(View.VISIBLE, view(R.id.clBass).getVisibility());
        // Knob 12 gives LevelMapper level 2.2, and (22 - 10) * 52.63158 is about 631.6, stored as
        // 631.
        turn(view(R.id.knobBass), 12);
        assertEquals(1200, EqualizerFragment.equalizer.getBandLevel((short) 1));
        assertEquals(12, MainHomeActivity.notiPrefs.getInt("bassSave", -1));
        assertEquals(631, EqualizerState.bassStrength);
        turn(view(R.id.knobVirtualizer), 8);
        // The virtualizer knob at 8 leaves band 3 at 1200.
        assertEquals(1200, EqualizerFragment.equalizer.getBandLevel((short) 3));
        assertEquals(8, MainHomeActivity.notiPrefs.getInt("visSave", -1));
    }

    @Test
    public void bassSwitchOffStopsTheKnobAndANotificationOnIsReadBackAsOn() {
        click(R.id.ic_bass);
        click(R.id.ivBassEnable);
        assertEquals("false", prefs().getString("bassPer", ""));
        assertFalse(MainHomeActivity.notiPrefs.getBoolean("bass", true));
        assertEquals(R.drawable.toggle_off, imageRes(R.id.ivBassEnable));
        // With bass off, turning the knob to 15 does not set band 1 to 1500.
        turn(view(R.id.knobBass), 15);
        assertNotEquals(1500, EqualizerFragment.equalizer.getBandLevel((short) 1));
        // Two notification toggles turn bass back on, saved as the string "true"; reopening shows
        // the switch on.
        EqualizerFragment.toggleFromNotification(MusicService.mRemoteViews);
        EqualizerFragment.toggleFromNotification(MusicService.mRemoteViews);
        assertEquals("true", prefs().getString("bassPer", ""));
        reopen();
        assertEquals(R.drawable.toggle_on, imageRes(R.id.ivBassEnable));
    }

    @Test
    public void vibrateTabsAndTransportButtons() {
        // The vibrate row stores "false" as a string and shows the off toggle.
        click(R.id.linearLayout8);
        assertEquals("false", prefs().getString("vibrate", ""));
        assertEquals(R.drawable.toggle_off, imageRes(R.id.ic_enable));
        click(R.id.ic_eq);
        assertEquals(View.VISIBLE, view(R.id.eq_layer).getVisibility());
        assertEquals(View.GONE, view(R.id.vol_layer).getVisibility());
        serviceActions();
        click(R.id.play);
        click(R.id.iv_next);
        click(R.id.iv_previous);
        // Each transport button sends one action to the service, in tap order.
        assertEquals(Arrays.asList("TOGGLE", "NEXT", "PREV"), serviceActions());
    }

    @Test
    public void levelMapperGivesTheBassStrengthScale() {
        assertEquals(1.0, LevelMapper.Level.fromProgress(0).getValue(), 1e-9);
        assertEquals(2.9, LevelMapper.Level.fromProgress(19).getValue(), 1e-9);
        // Progress 19 gives 2.9, and (29 - 10) * 52.63158 is about 1000, the top bass strength.
        assertEquals(1000, (int) ((LevelMapper.Level.fromProgress(19).getValue() * 10 - 10) * 52.63158F));
    }

    @Test
    public void settingsSavedOnStopAreLoadedByTheNextScreen() {
        // Preset 0 makes the stored custom bands apply when the next screen loads.
        prefs().edit().putInt("presetpos", 0).commit();
        EqualizerState.ureEqualizerModel.setSeekbarpos(new int[]{100, 200, 300, 400, 500});
        EqualizerState.ureEqualizerModel.setBassStrength((short) 700);
        MainHomeActivity.saveEqualizerModel(app);
        // A new MainHomeActivity reads back what saveEqualizerModel stored: strength 700 and band
        // 3 at 400, which is also applied to the Equalizer.
        Robolectric.buildActivity(MainHomeActivity.class).setup();
        assertEquals(700, EqualizerState.bassStrength);
        assertEquals(400, EqualizerState.seekbarpos[3]);
        assertEquals(400, EqualizerFragment.equalizer.getBandLevel((short) 3));
    }
}
