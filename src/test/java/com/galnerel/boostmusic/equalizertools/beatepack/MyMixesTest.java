/*
 * Robolectric tests for MydumpActivity, the list of recorded mixes kept in
 * MydumpActivity.mixesFolder. Each test creates empty files in that folder with mix(), which sets
 * a last-modified time and registers a duration for the metadata retriever, since the files hold
 * no audio. The tests cover sorting newest first, duration text, play and stop from a row,
 * renaming through a dialog, and returning a picked mix to the mixer when the screen is opened
 * with the "MusicMixerActivity" TAG.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import static com.galnerel.boostmusic.equalizertools.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MyMixesTest {

    /**
     * The mixes folder for the application, shared by setUp and mix().
     */
    File folder;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        folder = MydumpActivity.mixesFolder(app);
        // mkdirs so the test files can be created even before the app has made the folder.
        folder.mkdirs();
        // Every player source lasts 65000 ms with no preparation delay, so the play button can
        // start a mix.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    /** A mix file with the duration its metadata reports. */
    File mix(String name, long modified) throws IOException {
        // The file is left empty; only its modified time and the registered "65000" duration
        // matter to the list.
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        return file;
    }

    /**
     * Static so BeatMixerTest can reuse it to tap a mix row.
     */
    static View row(MydumpActivity activity, int position) {
        return TestSupport.row(activity.findViewById(R.id.rv_my_mixes), position);
    }

    @Test
    public void listsTheMixesFolderNewestFirstWithDuration() throws IOException {
        // 2000000 ms is the later modified time, so new.mp3 is listed first.
        mix("old.mp3", 1000000L);
        mix("new.mp3", 2000000L);
        MydumpActivity activity = Robolectric.buildActivity(MydumpActivity.class).setup().get();

        View first = row(activity, 0);
        assertEquals("new.mp3", text(first, R.id.tv_mixes_name));
        // 65000 ms is 65 s, shown as 01:05.
        assertEquals("01:05", text(first, R.id.tv_mixes_duration));
        assertEquals(2, activity.mixes.size());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_mixes).getVisibility());
    }

    @Test
    public void playButtonPlaysTheMixAndStopsItOnSecondTap() throws IOException {
        File file = mix("beat.mp3", 1000000L);
        MydumpActivity activity = Robolectric.buildActivity(MydumpActivity.class).setup().get();

        // The first tap plays the mix from its file path; the second stops it and the activity
        // drops its player to null.
        row(activity, 0).findViewById(R.id.iv_play_pause_mixes).performClick();
        assertTrue(activity.player.isPlaying());
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()), shadowOf(activity.player).getDataSource());

        row(activity, 0).findViewById(R.id.iv_play_pause_mixes).performClick();
        assertNull(activity.player);
    }

    @Test
    public void renameMovesTheFileAndShowsTheNewName() throws IOException {
        File file = mix("beat.mp3", 1000000L);
        MydumpActivity activity = Robolectric.buildActivity(MydumpActivity.class).setup().get();

        row(activity, 0).findViewById(R.id.iv_edit_mixes_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        // The dialog shows the name without ".mp3"; saving "party" renames the file to party.mp3
        // and updates the list entry in place.
        assertEquals("beat", name.getText().toString());
        name.setText("party");
        dialog.findViewById(R.id.tv_save_rkappzia).performClick();

        File renamed = new File(folder, "party.mp3");
        assertTrue(renamed.exists());
        assertFalse(file.exists());
        assertEquals(renamed.getPath(), activity.mixes.get(0));
        assertEquals("party.mp3", text(row(activity, 0), R.id.tv_mixes_name));
    }

    @Test
    public void renameToTheSameNameKeepsTheMix() throws IOException {
        File file = mix("beat.mp3", 1000000L);
        MydumpActivity activity = Robolectric.buildActivity(MydumpActivity.class).setup().get();

        row(activity, 0).findViewById(R.id.iv_edit_mixes_name).performClick();
        // Saving the prefilled name unchanged leaves the file and its list entry as they were.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_rkappzia).performClick();

        assertTrue(file.exists());
        assertEquals(file.getPath(), activity.mixes.get(0));
    }

    @Test
    public void pickingAMixFromTheMixerReturnsItToTheDeck() throws IOException {
        File file = mix("beat.mp3", 1000000L);
        // The TAG extra turns a row tap into a pick that returns the mix's path and name with
        // RESULT_OK.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MydumpActivity.class)
                .putExtra("TAG", "MusicMixerActivity");
        MydumpActivity activity = Robolectric.buildActivity(MydumpActivity.class, intent).setup().get();

        row(activity, 0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(file.getAbsolutePath(), data.getStringExtra("selected_music_path"));
        assertEquals("beat.mp3", data.getStringExtra("selected_music_name"));
    }
}
