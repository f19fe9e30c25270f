package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.mediaconfig.MediaConfig;

@RunWith(RobolectricTestRunner.class)
public class RingtoneToolsTest {

    Application app;
    TableProvider media, contacts;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        media = Robolectric.setupContentProvider(TableProvider.class, "media");
        contacts = Robolectric.setupContentProvider(TableProvider.class, "com.android.contacts");
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }

    /** A mono 16-bit WAV at 8000 Hz whose sample i is seed + i, so every span has its own bytes. */
    static File wav(File dir, String name, int samples, int seed) throws IOException {
        dir.mkdirs();
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (seed + i));
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    long addAudio(File f, int durationMs, long dateAdded) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
        v.put(MediaStore.MediaColumns.SIZE, f.length());
        v.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        v.put(MediaStore.Audio.Media.DURATION, durationMs);
        return Long.parseLong(app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v).getLastPathSegment());
    }

    static byte[] data(File f, int from, int to) throws IOException {
        return Arrays.copyOfRange(Files.readAllBytes(f.toPath()), 44 + from, 44 + to);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out and taps row i. */
    static void clickRow(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    File cutterDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), app.getString(R.string.ringtone_cutter));
    }

    @Test
    public void hubTilesOpenTheirScreens() {
        AudioToolHomeActivity hub = Robolectric.buildActivity(AudioToolHomeActivity.class).setup().get();
        RecyclerView grid = hub.findViewById(R.id.recyclerView_home);
        assertEquals(4, grid.getAdapter().getItemCount());
        Class<?>[] targets = {AllAudioActivity.class, MergeAudioActivity.class, ContactsRingtoneActivity.class, AllAudioActivity.class};
        for (int i = 0; i < 4; i++) {
            clickRow(grid, i);
            Intent intent = next(hub);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            assertEquals(i == 3, intent.hasExtra("AUDIO_NAME"));
        }
    }
}
