/*
 * Loads audio rows from MediaStore on one background thread, then shows them on the main thread.
 * onCreate starts the load. loadAudio picks the folder filter or the duration filter from the
 * intent, fills the shared audios list, and posts refreshAudioList. That method hides the progress
 * bar, then either shows the empty layout or inserts null entries and hands the list to a new
 * RingtoneAdapter. Taps and back presses act only from an interstitial callback.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;

import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.ringtone.RingtoneAdapter;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.binding.ActivityAllAudioBinding;
import app.mediaconfig.MediaConfig;

/**
 * Lists device audio (at least one second long). With the AUDIO_NAME extra it lists only the files
 * in that folder ("My Audio") and a tap opens AudioPlayActivity; without it a tap opens the trimmer.
 * The MediaStore loaders are shared with MergeAudioActivity.
 */
public class AllAudioActivity extends BaseActivity {

    /**
     * Created only when at least one row loads; it stays null for an empty result.
     */
    RingtoneAdapter adapter;
    Activity activity;
    ActivityAllAudioBinding binding;
    /**
     * Main-thread handler that carries the list refresh back from the worker.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so loads run one at a time off the main thread; it is shut down in
     * onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written only by the worker during loadAudio and read on the main thread after the post. The
     * same list, nulls included, becomes the adapter's data.
     */
    List<RingtoneMedia> audios = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        binding.viewToolbar.imageViewBack.setOnClickListener(v -> onBackPressed());
        // The same AUDIO_NAME extra that sets the title also chooses the query and the tap action.
        binding.viewToolbar.textViewTitle.setText(getIntent().hasExtra(MediaConfig.AUDIO_NAME_KEY) ? "My Audio" : "Select Audio");
        NativeAdHelper.getInstance(activity).loadAd(binding.viewToolbar.gifImageView, null, binding.viewToolbar.qurka);
        // Stays visible until refreshAudioList runs on the main thread.
        binding.progressBarVideoLoading.setVisibility(View.VISIBLE);
        executor.execute(this::loadAudio);
    }

    private void loadAudio() {
        if (getIntent().hasExtra(MediaConfig.AUDIO_NAME_KEY)) {
            loadAudioByName(this, getIntent().getStringExtra(MediaConfig.AUDIO_NAME_KEY), audios);
        } else {
            loadAllAudio(this, audios);
        }
        // The post is made after the list is filled, so the main thread sees the finished list.
        handler.post(this::refreshAudioList);
    }

    private void refreshAudioList() {
        binding.progressBarVideoLoading.setVisibility(View.GONE);
        if (audios.isEmpty()) {
            binding.layoutDateNotFound.setVisibility(View.VISIBLE);
            binding.recyclerViewAudio.setVisibility(View.GONE);
        } else {
            // A zero LIST_VIEW_PER_AD skips the insertion, which also avoids a modulo by zero.
            if (AdConfig.LIST_VIEW_PER_AD != 0) {
                // The bound reads the live size, so each insert extends the loop. With rows
                // a,b,c,d and LIST_VIEW_PER_AD 3, nulls land at 0, 3 and 6:
                // [null,a,b,null,c,d,null].
                for (int i = 0; i <= audios.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0) {
                        audios.add(i, null);
                        // Together with the loop's own step, this moves past both the null and the
                        // row it pushed to i+1.
                        i++;
                    }
                }
            }
            binding.layoutDateNotFound.setVisibility(View.GONE);
            binding.recyclerViewAudio.setVisibility(View.VISIBLE);
            adapter = new RingtoneAdapter(activity, audios);
            binding.recyclerViewAudio.setAdapter(adapter);
        }
    }

    public void onAudioClick(RingtoneMedia media) {
        AdManager.getInstance(activity).showInterstitial(adShown -> {
            if (getIntent().hasExtra(MediaConfig.AUDIO_NAME_KEY)) {
                // Plays the file at the row's DATA path.
                AudioPlayActivity.start(activity, new File(media.getData()));
            } else {
                // The chosen row is stored in the shared static field before the trimmer starts.
                MediaConfig.selectedRingtone = media;
                startActivity(new Intent(activity, AudioTrimActivity.class));
            }
        }, AdPlacement.ClickType.MAIN_CLICK);
    }

    static void loadAllAudio(Context context, List<RingtoneMedia> selectedAudios) {
        // One second converts to 1000, so the filter keeps rows whose DURATION is at least 1000
        // milliseconds.
        long minSongTime = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
        loadAudio(context, MediaStore.Audio.Media.DURATION + " >= ?", String.valueOf(minSongTime), selectedAudios);
    }

    static void loadAudioByName(Context context, String audioName, List<RingtoneMedia> selectedAudios) {
        // Unlike loadAllAudio, no minimum duration applies here.
        // Matches files whose path has a folder segment exactly equal to AUDIO_NAME. For example,
        // "Music" matches ".../Music/a.mp3" but not ".../MyMusic/a.mp3". Any % or _ in the name
        // acts as a LIKE wildcard.
        loadAudio(context, MediaStore.Audio.Media.DATA + " like?", "%/" + audioName + "/%", selectedAudios);
    }

    /** Adds the audio rows that match SELECTION (one argument) to selectedAudios, newest first. */
    private static void loadAudio(Context context, String SELECTION, String SELECTION_ARGUMENT, List<RingtoneMedia> selectedAudios) {
        Uri audioUri;

        // From Android 10 the query uses the named external volume's URI; older versions use
        // EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        final String PROJECTION[] = new String[]{
                BaseColumns._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Images.Media.SIZE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATA
        };
        // DATE_ADDED descending puts the newest rows first.
        String SORT_ORDER = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        try (Cursor cursor = context.getApplicationContext().getContentResolver().query(audioUri, PROJECTION, SELECTION, new String[]{SELECTION_ARGUMENT}, SORT_ORDER)) {
            // getColumnIndexOrThrow throws IllegalArgumentException for a column absent from the
            // result.
            int idColumn = cursor.getColumnIndexOrThrow(BaseColumns._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
            int dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);


            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                int duration = cursor.getInt(durationColumn);
                int size = cursor.getInt(sizeColumn);
                String date = cursor.getString(dateAddedColumn);
                // DATE_ADDED is in seconds since the epoch; a value that will not parse becomes an
                // empty string.
                String modifiedDate = DateFormatter.format(date, "dd/MM/yyyy hh:mm:ss");
                // The item URI is built on EXTERNAL_CONTENT_URI with the row id, whichever URI the
                // query used.
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                String data = cursor.getString(dataColumn);
                selectedAudios.add(new RingtoneMedia(contentUri, name, duration, size, modifiedDate, data));
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).showNativeAd(binding.nativeBottomAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    protected void onDestroy() {
        // After shutdown no new tasks are accepted; a load already running still finishes and
        // posts its refresh.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only from the interstitial callback.
        AdManager.getInstance(activity).showInterstitial(adShown -> AllAudioActivity.super.onBackPressed(), AdPlacement.ClickType.BACK_CLICK);
    }
}
