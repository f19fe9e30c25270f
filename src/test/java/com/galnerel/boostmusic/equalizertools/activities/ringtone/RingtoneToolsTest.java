/*
 * Exercises the ringtone tools against a test MediaStore filled with small WAV files. The tools
 * are the audio hub, trimming, merging, the player, contact ringtones, the saved-file preview and
 * the WavAudio reader. Files are made with wav() and registered with addAudio(). Activities are
 * built with intents the screens themselves started, so each flow is followed from one screen into
 * the next. Assertions compare raw sample bytes after the 44-byte WAV header and read MediaStore
 * and contact rows back through the content resolver. Work posted to the main looper or run in the
 * background is awaited with idle() and waitFor().
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galnerel.boostmusic.equalizertools.TestSupport.clickRow;
import static com.galnerel.boostmusic.equalizertools.TestSupport.idle;
import static com.galnerel.boostmusic.equalizertools.TestSupport.row;
import static com.galnerel.boostmusic.equalizertools.TestSupport.waitFor;
import static com.galnerel.boostmusic.equalizertools.TestSupport.wav;
import static com.galnerel.boostmusic.equalizertools.TestMediaStore.addAudio;
import static com.galnerel.boostmusic.equalizertools.TestSupport.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ContentUris;
import android.database.Cursor;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.VideoView;

import com.galnerel.boostmusic.equalizertools.activities.RingtonePreviewActivity;
import com.galnerel.boostmusic.equalizertools.model.ringtone.WavAudio;
import android.app.Dialog;
import android.os.Build;
import android.provider.ContactsContract;
import android.widget.CheckBox;

import com.galnerel.boostmusic.equalizertools.adapter.ringtone.CheckableRingtoneAdapter;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.TestMediaStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import app.mediaconfig.MediaConfig;

@RunWith(RobolectricTestRunner.class)
public class RingtoneToolsTest {

    @Rule
    public final ExternalResource store = TestMediaStore.rule();
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Read access to storage and contacts is granted up front, so the screens can load their
        // lists without asking.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }

    /**
     * The from and to offsets count bytes of sample data, skipping the 44-byte header. For
     * example, data(f, 0, 24000) is the first 24000 data bytes.
     */
    static byte[] data(File f, int from, int to) throws IOException {
        return Arrays.copyOfRange(Files.readAllBytes(f.toPath()), 44 + from, 44 + to);
    }

    /**
     * Idles first so a navigation the screen posted is already recorded, then pops it.
     */
    static Intent next(Activity a) {
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The folder where the cutter saves its output, under the public Music directory.
     */
    File cutterDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), app.getString(R.string.ringtone_cutter));
    }

    @Test
    public void hubTilesOpenTheirScreens() {
        AudioToolHomeActivity hub = Robolectric.buildActivity(AudioToolHomeActivity.class).setup().get();
        RecyclerView grid = hub.findViewById(R.id.recyclerView_home);
        assertEquals(4, grid.getAdapter().getItemCount());
        // The first and fourth tiles both open AllAudioActivity. Only the fourth carries
        // AUDIO_NAME, which narrows the list to the cutter folder.
        Class<?>[] targets = {AllAudioActivity.class, MergeAudioActivity.class, ContactsRingtoneActivity.class, AllAudioActivity.class};
        for (int i = 0; i < 4; i++) {
            clickRow(grid, i);
            Intent intent = started(hub, targets[i]);
            assertEquals(i == 3, intent.hasExtra("AUDIO_NAME"));
        }
    }

    /** The output registered in MediaStore with its DATA path. */
    long rowsFor(File f) {
        // Matching on the absolute path means a count of 1 shows the file was registered exactly
        // once.
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.MediaColumns.DATA + "=?", new String[]{f.getAbsolutePath()}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void trimSavesTheChosenSpanAndOpensThePreview() throws Exception {
        File in = wav(new File(app.getExternalFilesDir(null), "in"), "tone.wav", 16000, 100);
        addAudio(in, 2000, 1);
        AllAudioActivity list = Robolectric.buildActivity(AllAudioActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView_audio);
        // The list is filled in the background, and its adapter appears only once loading is done.
        waitFor(() -> rows.getAdapter() != null);
        clickRow(rows, 0);
        Intent intent = started(list, AudioTrimActivity.class);
        // Tapping a row stores the chosen track in MediaConfig.selectedRingtone for the trim
        // screen.
        assertEquals(in.getAbsolutePath(), MediaConfig.selectedRingtone.getData());

        AudioTrimActivity trim = Robolectric.buildActivity(AudioTrimActivity.class, intent).setup().get();
        assertEquals("2.00", trim.binding.editTextEndTime.getText().toString());
        idle();
        int width = trim.binding.waveform.getWidth();
        View end = trim.binding.endmarker;
        // At first the end marker's centre sits on the waveform's right edge, within one pixel.
        assertEquals(trim.binding.waveform.getRight(), end.getX() + end.getWidth() / 2f, 1);
        // Dragging to three quarters of the width must give 1500 ms of the 2000 ms track. The
        // allowed error is one pixel's worth of time plus 1 ms. For example, on a 400 px waveform
        // that is 5 + 1 = 6 ms.
        trim.markerMoved(trim.binding.endmarker, trim.binding.waveform.getLeft() + width * 0.75f);
        assertEquals(1500, trim.endMs, 2000f / width + 1);
        assertEquals(String.format(java.util.Locale.US, "%.2f", trim.endMs / 1000f), trim.binding.editTextEndTime.getText().toString());
        // Typed times set startMs and endMs directly. Dragging a marker and typing in the fields
        // both change the same span.
        trim.binding.editTextStartTime.setText("0.5");
        trim.binding.editTextEndTime.setText("1.25");
        assertEquals(500, trim.startMs);
        assertEquals(1250, trim.endMs);
        // Gives the shadow player a 2000 ms duration for this path so it can be prepared and
        // started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(in.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        trim.binding.btnPlayPause.performClick();
        assertTrue(trim.player.isPlaying());
        idle();
        // Playback begins at the span start, 500 ms, not at zero.
        assertEquals(500, trim.player.getCurrentPosition());
        trim.binding.textViewSave.performClick();

        // Saving writes the span into the cutter folder, registers it in MediaStore and passes its
        // path to the preview.
        Intent preview = started(trim, RingtonePreviewActivity.class);
        File out = new File(preview.getStringExtra("SAVERINGTONEPATH"));
        assertEquals(cutterDir(), out.getParentFile());
        // 0.5 s to 1.25 s at 8000 Hz mono 16-bit = samples 4000..9999 = bytes 8000..20000
        assertArrayEquals(data(in, 8000, 20000), data(out, 0, (int) out.length() - 44));
        assertEquals(1, rowsFor(out));
        assertTrue(trim.isFinishing());
    }

    @Test
    public void mergeJoinsTheCheckedTracksInListOrder() throws Exception {
        File dir = new File(app.getExternalFilesDir(null), "in");
        // The two inputs differ in length and in the value passed to addAudio. That makes it
        // possible to tell them apart in the joined output.
        File older = wav(dir, "a.wav", 8000, 0), newer = wav(dir, "b.wav", 12000, 5000);
        addAudio(older, 1000, 10);
        addAudio(newer, 1500, 20);
        MergeAudioActivity pick = Robolectric.buildActivity(MergeAudioActivity.class).setup().get();
        RecyclerView rows = pick.findViewById(R.id.recyclerView_audio);
        waitFor(() -> rows.getAdapter() != null);
        // With nothing ticked, the merge button must not start any screen.
        pick.findViewById(R.id.floatingActionButton2).performClick();
        assertFalse(shadowOf(pick).getNextStartedActivity() != null);
        clickRow(rows, 1);
        // The boxes are ticked bottom row first. The expected output still puts newer's data
        // before older's, so the join follows the list order, not the tick order.
        row(rows, 1).findViewById(R.id.checkBox).performClick();
        row(rows, 0).findViewById(R.id.checkBox).performClick();
        pick.findViewById(R.id.floatingActionButton2).performClick();
        Intent intent = started(pick, AudioMergingActivity.class);
        // The checked tracks reach the merge screen through MediaConfig.ringtones, not through the
        // intent.
        assertEquals(2, MediaConfig.ringtones.size());

        AudioMergingActivity merge = Robolectric.buildActivity(AudioMergingActivity.class, intent).setup().get();
        merge.binding.floatingActionButton2.performClick();
        // Right after the tap nothing has started yet. The test polls until the result screen is
        // launched.
        assertNull(shadowOf(merge).peekNextStartedActivity()); // the merge runs off the main thread
        waitFor(() -> shadowOf(merge).peekNextStartedActivity() != null);
        File out = (File) next(merge).getSerializableExtra("Music_File");
        byte[] joined = Files.readAllBytes(out.toPath());
        // A single 44-byte header followed by both data blocks: 24000 bytes from newer, then 16000
        // from older.
        assertEquals(44 + 24000 + 16000, joined.length);
        assertArrayEquals(data(newer, 0, 24000), Arrays.copyOfRange(joined, 44, 44 + 24000));
        assertArrayEquals(data(older, 0, 16000), Arrays.copyOfRange(joined, 44 + 24000, joined.length));
        assertEquals(1, rowsFor(out));
    }

    AudioPlayActivity openPlayer(File f) {
        // Registers a 1000 ms duration with the shadow player so the screen can prepare the file
        // on start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(app, AudioPlayActivity.class).putExtra("Music_File", f);
        return Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
    }

    String column(long id, String name) {
        // Returns null when the row is gone, which the delete tests rely on.
        try (Cursor c = app.getContentResolver().query(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), new String[]{name}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void playerPlaysPausesAndSetsRingtoneNotificationAlarm() throws Exception {
        File f = wav(cutterDir(), "cut.wav", 8000, 0);
        long id = addAudio(f, 1000, 1);
        AudioPlayActivity play = openPlayer(f);
        // The player is a private field, so it is read by reflection to check its shadow state.
        MediaPlayer player = ReflectionHelpers.getField(play, "mediaPlayer");
        // The card toggles playback: the first tap starts and the second pauses.
        play.binding.cardView.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        play.binding.cardView.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

        // Each button must make its own file the system default for one type. It must set only
        // that type's flag to "1". For example, after the notification button, IS_RINGTONE reads
        // "0" again, so each choice clears the earlier one.
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        View[] buttons = {play.binding.layoutRingtone, play.binding.layoutNotification, play.binding.layoutAlarm};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, types[i]);
            assertEquals(String.valueOf(id), uri.getLastPathSegment());
            for (int j = 0; j < 3; j++) assertEquals(i == j ? "1" : "0", column(id, flags[j]));
            assertEquals("0", column(id, MediaStore.Audio.Media.IS_MUSIC));
        }
    }

    /**
     * Inserts a bare contact and returns its id from the returned URI.
     */
    long addContact(String name) {
        ContentValues v = new ContentValues();
        v.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        return ContentUris.parseId(app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, v));
    }

    String ringtoneOf(long contactId) {
        // Reads the contact's custom ringtone, which is null while none was set.
        try (Cursor c = app.getContentResolver().query(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
                new String[]{ContactsContract.Contacts.CUSTOM_RINGTONE}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void playerSetsAContactsRingtone() throws Exception {
        File f = wav(cutterDir(), "cut.wav", 8000, 0);
        addAudio(f, 1000, 1);
        long bob = addContact("Bob"), ann = addContact("Ann");
        AudioPlayActivity play = openPlayer(f);
        // The contacts button opens a contact picker. Its result is fed back with Bob's URI.
        play.binding.layoutContacts.performClick();
        Intent pick = next(play);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(play).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, bob)));
        // The player stores the file path on the picked contact and leaves other contacts
        // untouched.
        assertEquals(f.getAbsolutePath(), ringtoneOf(bob));
        assertEquals(null, ringtoneOf(ann));
    }

    @Test
    public void playerDeletesTheFileAfterTheDialog() throws Exception {
        File f = wav(cutterDir(), "cut.wav", 8000, 0);
        long id = addAudio(f, 1000, 1);
        // Android 11+: the system trash request for the file's row
        AudioPlayActivity play = openPlayer(f);
        play.binding.textViewDelete.performClick();
        // At the current SDK the delete goes through a system intent-sender request and not
        // through the app's own dialog.
        assertNotNull(shadowOf(play).getLastIntentSenderRequest());
        // Before Android 11: the app's own dialog, then a MediaStore delete (which removes the file)
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            play.binding.textViewDelete.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.textView_yes).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // The confirmed delete removes both the MediaStore row and the file on disk.
        assertEquals(null, column(id, MediaStore.MediaColumns.DATA));
        assertFalse(f.exists());
    }

    @Test
    public void myAudioListsOnlyTheCutterFolderAndOpensThePlayer() throws Exception {
        File mine = wav(cutterDir(), "mine.wav", 8000, 0);
        addAudio(mine, 1000, 1);
        // A second file in another folder is registered too. It must not appear in the filtered
        // list.
        addAudio(wav(new File(app.getExternalFilesDir(null), "Ringtone Cutter2"), "other.wav", 8000, 0), 1000, 2);
        // AUDIO_NAME set to the cutter folder name limits the list to files in that folder.
        Intent intent = new Intent(app, AllAudioActivity.class).putExtra("AUDIO_NAME", app.getString(R.string.ringtone_cutter));
        AllAudioActivity list = Robolectric.buildActivity(AllAudioActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView_audio);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        clickRow(rows, 0);
        Intent play = started(list, AudioPlayActivity.class);
        // Rows of this filtered list open the player with the File itself instead of the trim
        // screen.
        assertEquals(mine, play.getSerializableExtra("Music_File"));
    }

    @Test
    public void mergeSelectionStopsAtFourTracks() throws Exception {
        // Five short files are registered, so there is one more track than the selection allows.
        for (int i = 0; i < 5; i++) addAudio(wav(new File(app.getExternalFilesDir(null), "in"), i + ".wav", 8000, i), 1000, i);
        MergeAudioActivity pick = Robolectric.buildActivity(MergeAudioActivity.class).setup().get();
        RecyclerView rows = pick.findViewById(R.id.recyclerView_audio);
        waitFor(() -> rows.getAdapter() != null);
        clickRow(rows, 0);
        // Ticks every box in row order. Only the fifth tick must be refused, leaving its box
        // unchecked.
        for (int i = 0; i < 5; i++) row(rows, i).findViewById(R.id.checkBox).performClick();
        assertEquals(4, ((CheckableRingtoneAdapter) rows.getAdapter()).getSelectedItems().size());
        assertFalse(((CheckBox) row(rows, 4).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void contactsScreenStoresThePickedToneAndRefreshes() throws Exception {
        long bob = addContact("Bob");
        File f = wav(cutterDir(), "cut.wav", 8000, 0);
        long id = addAudio(f, 1000, 1);
        ContactsRingtoneActivity screen = Robolectric.buildActivity(ContactsRingtoneActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView_contact);
        waitFor(() -> rows.getAdapter() != null);
        // Bob is the only contact, so row 0 is his. Tapping it opens the system ringtone picker.
        clickRow(rows, 0);
        Intent picker = next(screen);
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        // This screen stores the picked tone's content URI as a string. The player screen stores a
        // file path.
        assertEquals(tone.toString(), ringtoneOf(bob));
        RecyclerView.Adapter<?> before = rows.getAdapter();
        // After storing, the screen reloads its list into a new adapter, which the test waits for.
        waitFor(() -> rows.getAdapter() != before);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void previewPlaysSharesSetsDefaultAndDeletes() throws Exception {
        File f = wav(cutterDir(), "tone.wav", 8000, 0);
        long id = addAudio(f, 1000, 1);
        Intent intent = new Intent(app, RingtonePreviewActivity.class).putExtra("SAVERINGTONEPATH", f.getAbsolutePath());
        RingtonePreviewActivity preview = Robolectric.buildActivity(RingtonePreviewActivity.class, intent).setup().get();
        // The title shows the file name without its extension.
        assertEquals("tone", ((TextView) preview.findViewById(R.id.txt_file)).getText().toString());
        preview.findViewById(R.id.btnPlayVideo).performClick();
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) preview.findViewById(R.id.vvScreen)).getCurrentVideoState());

        preview.findViewById(R.id.btn_share).performClick();
        // Share sends a chooser whose inner intent carries the file's MediaStore URI. The URI ends
        // in the row id.
        Intent share = next(preview).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(String.valueOf(id), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // Context menu item 0 sets the file as the default ringtone and marks its row as a
        // ringtone.
        preview.onContextItemSelected(new RoboMenuItem(0));
        assertEquals(String.valueOf(id), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).getLastPathSegment());
        assertEquals("1", column(id, MediaStore.Audio.Media.IS_RINGTONE));
        // Setting the default must not remove the file.
        assertTrue(f.exists());

        preview.findViewById(R.id.btn_delete).performClick();
        // Delete asks first. Confirming removes the file and its row, then closes the preview.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(f.exists());
        assertEquals(null, column(id, MediaStore.MediaColumns.DATA));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void wavSpansFallOnWholeSampleFramesAndFormatsMustMatch() throws Exception {
        File dir = new File(app.getExternalFilesDir(null), "in");
        WavAudio mono = WavAudio.read(wav(dir, "m.wav", 8000, 0));
        // The file reads as 1000 ms, and positions are turned into frame indices.
        assertEquals(1000, mono.durationMs());
        assertEquals(8, mono.frameAt(1));       // 1 ms = 8 frames at 8000 Hz
        assertEquals(3, mono.frameAt(0) + 3);
        // A time past the end is clamped to the frame count of the file.
        assertEquals(8000, mono.frameAt(5000)); // clamped to the file
        File out = new File(dir, "cut.wav");
        // Writes 125 ms from the 125 ms mark: 125 ms at 8000 Hz is 1000 frames, each 2 bytes in
        // this mono 16-bit file.
        mono.writeSpan(out, 125, 250);
        assertEquals(44 + 1000 * 2, out.length());
        WavAudio cut = WavAudio.read(out);
        assertEquals(8000, cut.sampleRate);
        // The cut keeps the source rate, and its duration matches the span length.
        assertEquals(125, cut.durationMs());
        // levels(4) must return exactly four values, since 4 × 2000 = 8000.
        assertEquals(8000, mono.levels(4).length * 2000);
        File stereo = new File(dir, "s.wav");
        // A copy of the mono file with the channel count raised gives a second file whose format
        // does not match.
        byte[] bytes = Files.readAllBytes(wav(dir, "s.wav", 8000, 0).toPath());
        bytes[22] = 2; // channels = 2
        Files.write(stereo.toPath(), bytes);
        try {
            // Joining files with different formats must throw IOException. assertTrue(false) fails
            // the test if no exception is thrown.
            WavAudio.concat(Arrays.asList(mono, WavAudio.read(stereo)), new File(dir, "x.wav"));
            assertTrue(false);
        } catch (IOException expected) {
            // The message must name the file that did not match.
            assertTrue(expected.getMessage().contains("s.wav"));
        }
    }
}
