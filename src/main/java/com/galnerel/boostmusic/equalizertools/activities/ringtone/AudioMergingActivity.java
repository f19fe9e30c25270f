/*
 * Holds the shared MediaConfig.ringtones list itself rather than a copy, so the adapter and the
 * merge see the same tracks. A merge runs as one task on a single-thread executor: it reads every
 * input, joins them and registers the result. It then posts back to the main thread either to
 * report the error or to open the player and close this screen.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.ringtone.RingtoneAdapter;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import com.galnerel.boostmusic.equalizertools.model.ringtone.WavAudio;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.ActivityAudioMergingBinding;
import app.mediaconfig.MediaConfig;

/**
 * Shows the tracks MergeAudioActivity handed over in MediaConfig.ringtones; the button joins them,
 * in that order, into one WAV file in the ringtone_cutter folder, registers it in MediaStore and
 * opens AudioPlayActivity on it. Inputs must be PCM WAV files of one format. The merge runs on a
 * background thread.
 */
public class AudioMergingActivity extends BaseActivity {

    ActivityAudioMergingBinding binding;
    List<RingtoneMedia> tracks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioMergingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewToolbar.imageViewBack.setOnClickListener(v -> onBackPressed());
        binding.viewToolbar.textViewTitle.setText("Merge Audio");
        tracks = MediaConfig.ringtones;
        binding.recyclerViewAudio.setAdapter(new RingtoneAdapter(this, tracks));
        binding.floatingActionButton2.setOnClickListener(this::onMergeClick);
    }

    private void onMergeClick(View view) {
        // The button is disabled before the task is queued so that a second tap cannot start
        // another merge. It is enabled again only on failure, because success finishes the screen.
        view.setEnabled(false);
        executor.execute(() -> {
            // Chosen before the try so that the success path can hand the same file to
            // AudioPlayActivity.
            File out = WavAudio.outputFile(this, "Merged");
            try {
                List<WavAudio> inputs = new ArrayList<>();
                // Every track is read before anything is written, so an IOException from any input
                // stops the merge before concat runs.
                for (RingtoneMedia track : tracks) {
                    inputs.add(WavAudio.read(new File(track.getData())));
                }
                WavAudio.concat(inputs, out);
                WavAudio.register(this, out);
            } catch (IOException e) {
                // Toasts and view changes must happen on the main thread, hence the handler post
                // from the executor.
                handler.post(() -> {
                    AppPrefs.showToast(this, "Could not merge: " + e.getMessage());
                    view.setEnabled(true);
                });
                return;
            }
            handler.post(() -> {
                AudioPlayActivity.start(this, out);
                finish();
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(this).showNativeAd(binding.nativeBottomAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    protected void onDestroy() {
        // shutdown accepts no new tasks but lets a merge that is already running finish.
        executor.shutdown();
        super.onDestroy();
    }
}
