/*
 * Keeps the span in startMs and endMs. Every change, whether from a marker drag, the time fields
 * or the initial full-length span, goes through setSpan, which clamps it and pushes it to the
 * waveform, the markers and, when needed, the fields. Playback uses one MediaPlayer created on the
 * first play and released in onStop. Each play starts at startMs, and the progress runnable polls
 * the position to move the play line and pause at endMs. Save writes the span and then leaves for
 * the preview screen.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.View.MarkerView;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.activities.RingtonePreviewActivity;
import com.galnerel.boostmusic.equalizertools.model.ringtone.RingtoneMedia;
import com.galnerel.boostmusic.equalizertools.model.ringtone.WavAudio;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import app.binding.ActivityAudioTrimBinding;
import app.mediaconfig.MediaConfig;

/**
 * Trims MediaConfig.selectedRingtone: the waveform shows its levels, the markers and the start/end
 * fields (seconds) set the span, play previews it, and Save writes the span to a new WAV file in
 * the ringtone_cutter folder, registers it in MediaStore and opens RingtonePreviewActivity on it.
 */
public class AudioTrimActivity extends BaseActivity implements MarkerView.MarkerListener {

    private static final int SEEK_STEP_MS = 5000;
    ActivityAudioTrimBinding binding;
    RingtoneMedia media;
    WavAudio wav;
    int startMs, endMs;
    MediaPlayer player;
    /**
     * True while setSpan writes the fields itself, so the TextWatcher this triggers does not feed
     * those values back into setSpan.
     */
    private boolean updatingFields;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Polls every 50 ms while playing. If the player has stopped on its own, it only resets the
     * icon and stops polling. Once the position reaches endMs it pauses, so playback stops at the
     * span's end within one poll.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            if (!player.isPlaying()) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_play);
                return;
            }
            int position = player.getCurrentPosition();
            binding.waveform.setPlayback(position);
            if (position >= endMs) {
                pausePlayback();
            } else {
                handler.postDelayed(this, 50);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioTrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewToolbar.imageViewBack.setOnClickListener(v -> onBackPressed());
        binding.viewToolbar.textViewTitle.setText("Trim Audio");
        media = MediaConfig.selectedRingtone;
        try {
            wav = WavAudio.read(new File(media.getData()));
            // Requests 400 levels, which WaveformView stretches across its width.
            binding.waveform.setLevels(wav.levels(400), wav.durationMs());
        } catch (IOException e) {
            AppPrefs.showToast(this, "Only WAV (PCM) audio can be trimmed");
            finish();
            return;
        }
        binding.textViewInfo.setText(media.getName());
        binding.startmarker.setListener(this);
        binding.endmarker.setListener(this);
        // Marker positions depend on the waveform's width, which is still 0 when setSpan first
        // runs in onCreate, so the markers are placed again after each layout.
        binding.waveform.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMarkers());
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) { onTimeEdited(); }
        };
        binding.editTextStartTime.addTextChangedListener(watcher);
        binding.editTextEndTime.addTextChangedListener(watcher);
        binding.btnPlayPause.setOnClickListener(this::onPlayPauseClick);
        binding.imageButtonForward.setOnClickListener(v -> seekBy(SEEK_STEP_MS));
        binding.imageButtonRewind.setOnClickListener(v -> seekBy(-SEEK_STEP_MS));
        binding.textViewSave.setOnClickListener(this::onSaveClick);
        binding.textViewCancel.setOnClickListener(v -> finish());
        // Starts with the whole file selected and writes both fields.
        setSpan(0, wav.durationMs(), false);
    }

    /** Clamps the span to the file, then moves the markers and (unless typed there) the fields. */
    void setSpan(int start, int end, boolean fromFields) {
        // The end is kept at or after the start: in a 30000 ms file, start 20000 and end 10000
        // give the span 20000..20000, which Save rejects as empty.
        startMs = Math.max(0, Math.min(start, wav.durationMs()));
        endMs = Math.max(startMs, Math.min(end, wav.durationMs()));
        binding.waveform.setSelection(startMs, endMs);
        placeMarkers();
        // Skipped for typed values so that the field being edited is not rewritten under the user,
        // for example 12.5 turning into 12.50.
        if (!fromFields) {
            updatingFields = true;
            binding.editTextStartTime.setText(String.format(Locale.US, "%.2f", startMs / 1000f));
            binding.editTextEndTime.setText(String.format(Locale.US, "%.2f", endMs / 1000f));
            updatingFields = false;
        }
    }

    private void placeMarkers() {
        float left = binding.waveform.getLeft();
        binding.startmarker.setCenterX(left + binding.waveform.millisecsToPixels(startMs));
        binding.endmarker.setCenterX(left + binding.waveform.millisecsToPixels(endMs));
    }

    private void onTimeEdited() {
        if (updatingFields) return;
        try {
            // Converts seconds to milliseconds, so 12.5 becomes 12500. An empty or partial field
            // such as "-" throws NumberFormatException.
            int start = Math.round(Float.parseFloat(binding.editTextStartTime.getText().toString()) * 1000);
            int end = Math.round(Float.parseFloat(binding.editTextEndTime.getText().toString()) * 1000);
            setSpan(start, end, true);
        } catch (NumberFormatException ignored) {
            // half-typed number: keep the last span
        }
    }

    @Override
    public void markerMoved(MarkerView marker, float x) {
        // Converts the parent x to waveform-local pixels, then to milliseconds clamped to
        // 0..duration.
        int ms = binding.waveform.pixelsToMillisecs(x - binding.waveform.getLeft());
        if (marker == binding.startmarker) {
            // Neither marker can pass the other: dragging start to 25000 ms while endMs is 20000
            // sets start to 20000.
            setSpan(Math.min(ms, endMs), endMs, false);
        } else {
            setSpan(startMs, Math.max(ms, startMs), false);
        }
    }

    private void onPlayPauseClick(View view) {
        if (player != null && player.isPlaying()) {
            pausePlayback();
            return;
        }
        try {
            // Created once and reused after pauses. onStop releases it, and the next play builds a
            // new one.
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(wav.file.getAbsolutePath());
                player.prepare();
            }
            // Every play, including a resume after a pause, restarts from startMs.
            player.seekTo(startMs);
            player.start();
            binding.btnPlayPause.setImageResource(R.drawable.ic_pause);
            handler.post(progress);
        } catch (IOException e) {
            AppPrefs.showToast(this, "Cannot play " + media.getName());
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    /**
     * Callers only reach this with a non-null player.
     */
    private void pausePlayback() {
        player.pause();
        handler.removeCallbacks(progress);
        binding.btnPlayPause.setImageResource(R.drawable.ic_play);
    }

    private void seekBy(int deltaMs) {
        if (player != null) {
            // Keeps the seek inside the span: at 27000 ms with endMs 30000, forward goes to 30000,
            // not 32000.
            player.seekTo(Math.max(startMs, Math.min(endMs, player.getCurrentPosition() + deltaMs)));
        }
    }

    private void onSaveClick(View view) {
        // This also rejects the zero-length span that setSpan produces when the typed end is
        // before the start.
        if (endMs <= startMs) {
            AppPrefs.showToast(this, "End must be after start");
            return;
        }
        File out = WavAudio.outputFile(this, media.getName());
        try {
            wav.writeSpan(out, startMs, endMs);
            WavAudio.register(this, out);
        } catch (IOException e) {
            AppPrefs.showToast(this, "Could not save: " + e.getMessage());
            return;
        }
        startActivity(new Intent(this, RingtonePreviewActivity.class).putExtra("SAVERINGTONEPATH", out.getAbsolutePath()));
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is freed whenever the screen leaves view, and the callbacks are removed first
        // so that polling stops.
        if (player != null) {
            handler.removeCallbacks(progress);
            player.release();
            player = null;
            binding.btnPlayPause.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(this).showNativeAd(binding.nativeBottomAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
        AdManager.getInstance(this).showNativeAd(binding.nativeBigAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG);
    }
}
