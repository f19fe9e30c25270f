/*
 * Robolectric tests that drive the beat mixer screen (BeatMainActivity) through its intro panel,
 * its twelve sound pads, loading a song from the library into deck A, recording a mix and picking
 * it back from the mixes list, and its back button. Each test builds a fresh, resumed activity
 * with open(), but some state outlives an activity: the static deckPlayers and deckALoaded fields,
 * and whatever records that the intro was dismissed, since a second activity in the same test
 * opens with the panel hidden. Results from LibraryActivity and MydumpActivity are handed back by
 * hand with receiveResult, carrying the same extras those screens set.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BeatMixerTest {

    @Before
    public void setUp() {
        // Gives every player data source a 2000 ms duration with no preparation delay, so the deck
        // and pad players can be prepared and started under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // deckALoaded is static, so a value left by an earlier test would otherwise carry into
        // this one.
        BeatMainActivity.deckALoaded = false; // a new run: Add was not pressed
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * listeners are ready before any click.
     */
    static BeatMainActivity open() {
        return Robolectric.buildActivity(BeatMainActivity.class).setup().get();
    }

    /**
     * Sends only an ACTION_DOWN at (0, 0) with no matching ACTION_UP. This reaches views that
     * react in a touch listener, which performClick would not call.
     */
    static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void introPanelShowsOnceAndGotItHidesIt() {
        BeatMainActivity first = open();
        assertEquals(View.VISIBLE, first.binding.constraintLayoutDemo.getVisibility());
        first.binding.tvGotIt.performClick();
        assertEquals(View.GONE, first.binding.constraintLayoutDemo.getVisibility());
        assertEquals(View.VISIBLE, first.binding.linearLayoutBottomButton.getVisibility());

        assertEquals(View.GONE, open().binding.constraintLayoutDemo.getVisibility());
    }

    /** The asset a player's data source was opened from, told apart by its offset in the APK. */
    static boolean playsAsset(BeatMainActivity activity, String asset) throws Exception {
        // Reads the private "dataSource" string from the shadow's DataSource by reflection. The
        // asset descriptor is opened only to read its start offset and is closed by
        // try-with-resources.
        String source = ReflectionHelpers.getField(shadowOf(activity.effectPlayer).getDataSource(), "dataSource");
        try (AssetFileDescriptor fd = activity.getAssets().openFd(asset)) {
            return source.endsWith("" + fd.getStartOffset());
        }
    }

    @Test
    public void eachPadPlaysItsOwnSound() throws Exception {
        BeatMainActivity activity = open();
        // Twelve track names, one per pad; btn3 and btn12 map to the assets whose names start with
        // 03 and 12.
        assertEquals(12, activity.trackNames.size());
        activity.findViewById(R.id.btn3).performClick();
        assertTrue(activity.effectPlayer.isPlaying());
        assertTrue(playsAsset(activity, "03_oh_yeah.wav"));

        activity.findViewById(R.id.btn12).performClick();
        assertTrue(activity.effectPlayer.isPlaying());
        assertTrue(playsAsset(activity, "12_wobble.wav"));
        // The same player now holds the new source, so the earlier pad's asset no longer matches.
        assertFalse(playsAsset(activity, "03_oh_yeah.wav"));
    }

    @Test
    public void addLoadsTheLibrarySongIntoDeckAAndPlayToggles() {
        // Storage permissions are granted before the activity opens, so the Add press goes
        // straight to LibraryActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BeatMainActivity activity = open();

        press(activity.findViewById(R.id.iv_add_musicA_rkappzia));
        Intent library = shadowOf(activity).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), library.getComponent().getClassName());

        // Same extra keys that LibraryActivity puts in its result, as checked in MusicLibraryTest.
        Intent song = new Intent().putExtra("selected_music_path", "/sdcard/Music/song.mp3")
                .putExtra("selected_music_name", "My Song").putExtra("selected_music_album", "content://album/1");
        shadowOf(activity).receiveResult(library, Activity.RESULT_OK, song);
        assertEquals(DataSource.toDataSource("/sdcard/Music/song.mp3"),
                shadowOf(BeatMainActivity.deckPlayers[0]).getDataSource());
        assertEquals("My Song", ((TextView) activity.findViewById(R.id.tv_musicA)).getText().toString());

        // The same play button toggles: the first press starts deck A and the second stops it.
        press(activity.findViewById(R.id.iv_play_musicA_rkappzia));
        assertTrue(BeatMainActivity.deckPlayers[0].isPlaying());
        press(activity.findViewById(R.id.iv_play_musicA_rkappzia));
        assertFalse(BeatMainActivity.deckPlayers[0].isPlaying());
    }

    @Test
    public void recordedMixIsSavedListedInMyMixesAndPlaysWhenPickedForDeckA() throws Exception {
        // Microphone permission is granted so the record button starts the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BeatMainActivity activity = open();

        activity.findViewById(R.id.record_rec).performClick();
        // The recorder is a private field, so it is read by reflection and then wrapped in its
        // shadow.
        ShadowMediaRecorder recorder = shadowOf(ReflectionHelpers.<MediaRecorder>getField(activity, "recorder"));
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        File output = new File(recorder.getOutputPath());
        assertEquals(MydumpActivity.mixesFolder(activity), output.getParentFile());
        // The file name is "Equalizer Tools " plus a year_month_day hour_minute_second stamp, for
        // example "Equalizer Tools 2000_01_02 03_04_05.mp3".
        assertTrue(output.getName().matches("Equalizer Tools \\d{4}_\\d\\d_\\d\\d \\d\\d_\\d\\d_\\d\\d\\.mp3"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        // The shadow recorder writes no audio, so the file is created here for the mixes list to
        // find.
        output.createNewFile();
        activity.findViewById(R.id.record_rec).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        activity.findViewById(R.id.iv_mixes_list_rkappzia).performClick();
        Intent mixes = shadowOf(activity).getNextStartedActivity();
        // The "MusicMixerActivity" TAG tells MydumpActivity that a tap on a row picks the mix and
        // returns it as a result.
        assertEquals("MusicMixerActivity", mixes.getStringExtra("TAG"));
        MydumpActivity list = Robolectric.buildActivity(MydumpActivity.class, mixes).setup().get();
        assertEquals(output.getAbsolutePath(), list.mixes.get(0));

        MyMixesTest.row(list, 0).performClick();
        // The mixes screen's result is handed to the mixer by hand, as Robolectric does not
        // deliver it between the two activities.
        shadowOf(activity).receiveResult(mixes, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(output.getName(), ((TextView) activity.findViewById(R.id.tv_musicA)).getText().toString());
        press(activity.findViewById(R.id.iv_play_musicA_rkappzia));
        assertTrue(BeatMainActivity.deckPlayers[0].isPlaying());
    }

    @Test
    public void backButtonClosesTheMixer() {
        BeatMainActivity activity = open();
        activity.findViewById(R.id.iv_back).performClick();
        // Finishing may be posted to the main looper, so pending tasks are run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
