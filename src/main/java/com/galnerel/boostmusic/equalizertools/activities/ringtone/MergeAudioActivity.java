package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.app.Activity;
import android.content.ContentUris;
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

import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.ringtone.CheckableRingtoneAdapter;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdConstants;

import callback.AdCallback;
import app.mediaconfig.MediaConfig;
import app.binding.ActivityMergeAudioBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Lists device audio, lets the user check several tracks, and hands the checked ones to
 * AudioMergingActivity.
 */
public class MergeAudioActivity extends BaseActivity {

    CheckableRingtoneAdapter adapter;
    Activity activity;
    ActivityMergeAudioBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Holds every loaded track plus the null ad placeholders added in refreshAudioList, so any
     * code reading it must skip nulls.
     */
    List<RingtoneMedia> selectedAudios = new ArrayList<>();

    private void setupViews() {
        binding.viewToolbar.backImage.setOnClickListener(this::onBackClick);
        binding.viewToolbar.titleText.setText("Merge Audio");
        NativeAdHelper.getInstance(activity).loadAd(binding.viewToolbar.gifImage, null, binding.viewToolbar.adContainerLayout);
        // Loading runs on the single worker thread, and the list is rebuilt on the main thread
        // afterwards.
        executor.execute(this::loadAudio);
        binding.fab.setOnClickListener(this::onMergeClick);
    }

    private void refreshAudioList() {
        binding.progressBarVideoLoading.setVisibility(View.GONE);
        if (selectedAudios.isEmpty()) {
            binding.layoutDateNotFound.setVisibility(View.VISIBLE);
            binding.recyclerViewAudio.setVisibility(View.GONE);
            // The merge button is hidden when nothing was found, since there is nothing to check.
            binding.fab.setVisibility(View.GONE);
        } else {
            // insert null placeholders where list ads go
            if(AdConfig.LIST_VIEW_PER_AD != 0) {
                // The bound is re-read as the list grows. With LIST_VIEW_PER_AD = 3 and tracks a,
                // b, c, d, the list becomes null, a, b, null, c, d, null.
                for (int i = 0; i <= selectedAudios.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0)
                        selectedAudios.add(i, null);
                }
            }
            binding.layoutDateNotFound.setVisibility(View.GONE);
            binding.recyclerViewAudio.setVisibility(View.VISIBLE);
            adapter = new CheckableRingtoneAdapter(activity, selectedAudios);
            binding.recyclerViewAudio.setAdapter(adapter);
        }
    }

    private void loadAllAudio() {
        Uri audioUri;

        // From Android Q the external volume URI is built by volume name; earlier releases use the
        // static constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        // Images.Media.SIZE and Audio.Media.SIZE are the same shared MediaColumns size column, so
        // the Audio.Media.SIZE lookup below finds it.
        final String PROJECTION[] = new String[]{
                BaseColumns._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Images.Media.SIZE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATA
        };
        String SELECTION = MediaStore.Audio.Media.DURATION + " >= ?";

        // One second converts to 1000 ms, so tracks shorter than one second are left out.
        long minSongTime = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
        String SELECTION_ARGUMENTS[] = new String[]{
                String.valueOf(minSongTime)
        };
        // Newest additions come first.
        String SORT_ORDER = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        try (Cursor cursor = getApplicationContext().getContentResolver().query(audioUri, PROJECTION, SELECTION, SELECTION_ARGUMENTS, SORT_ORDER)) {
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
                String modifiedDate = DateFormatter.format(date, "dd/MM/yyyy hh:mm:ss");
                // The item URI is always built on EXTERNAL_CONTENT_URI, whichever URI the query
                // used.
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                String data = cursor.getString(dataColumn);
                selectedAudios.add(new RingtoneMedia(contentUri, name, duration, size, modifiedDate, data));
            }

        }

    }

    private void loadAudioByName() {
        Uri audioUri;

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
        // Unlike loadAllAudio, no minimum duration applies here.
        String SELECTION = MediaStore.Audio.Media.DATA + " like?";

        // Matches files whose path has a folder segment exactly equal to AUDIO_NAME. For example,
        // "Music" matches ".../Music/a.mp3" but not ".../MyMusic/a.mp3". Any % or _ in the name
        // acts as a LIKE wildcard.
        String SELECTION_ARGUMENTS[] = new String[]{
                "%/" + getIntent().getStringExtra("AUDIO_NAME") + "/%"
        };
        String SORT_ORDER = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        try (Cursor cursor = getApplicationContext().getContentResolver().query(audioUri, PROJECTION, SELECTION, SELECTION_ARGUMENTS, SORT_ORDER)) {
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
                String modifiedDate = DateFormatter.format(date, "dd/MM/yyyy hh:mm:ss");
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                String data = cursor.getString(dataColumn);
                selectedAudios.add(new RingtoneMedia(contentUri, name, duration, size, modifiedDate, data));
            }

        }

    }

    private void loadAudio() {
        binding.progressBarVideoLoading.setVisibility(View.VISIBLE);
        // The AUDIO_NAME extra limits the list to one folder; without it, all audio of at least
        // one second is loaded.
        if (getIntent().hasExtra("AUDIO_NAME")) {
            loadAudioByName();
        } else {
            loadAllAudio();
        }
        handler.post(this::refreshAudioList);
    }

    private void onMergeClick(View view) {
        // At least two tracks must be checked before a merge starts.
        if (adapter.getSelectedItems().size() >= 2) {
            List<RingtoneMedia> selected = new ArrayList<>();
            // The result follows list order (newest first), not the order the tracks were checked
            // in. Tracks are matched by their getData() value.
            for (int i = 0; i < selectedAudios.size(); i++) {
                for (int j = 0; j < adapter.getSelectedItems().size(); j++) {
                    // The null check skips ad placeholders.
                    if (selectedAudios.get(i) != null && selectedAudios.get(i).getData().equals(adapter.getSelectedItems().get(j))) {
                        selected.add(selectedAudios.get(i));
                    }
                }
            }

            // If no loaded track matches the checked values, nothing happens and no message is
            // shown.
            if (!selected.isEmpty()) {
                AdManager.getInstance(activity).showAd(new AdCallback() {
                    @Override
                    public void onAdResult(boolean interstitialLoaded) {
                        // The tracks are handed over through MediaConfig.ringtones, set just
                        // before the new activity starts, not through the Intent.
                        MediaConfig.ringtones = selected;
                        Intent intent = new Intent(activity, AudioMergingActivity.class);
                        startActivity(intent);
                    }
                }, AdConstants.AdPlacement.MAIN_CLICK);
            }
        } else {
            AppPrefs.showToast(activity, "Please select at least 2 songs to merge");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMergeAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).showNativeBanner(
                binding.nativeBottomAdLayout.adContainer,
                AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER
        );
    }

    private void finishBackPressed(boolean nativeEnabled) {
        // Calls super directly, because calling onBackPressed here would show the back ad again.
        super.onBackPressed();
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar arrow, goes through an ad before the activity finishes.
        AdManager.getInstance(activity).showAd(this::finishBackPressed, AdConstants.AdPlacement.BACK_CLICK);
    }
}
