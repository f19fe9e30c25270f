/*
 * Loads every audio item in the background, shows the items in a checkable list padded with ad
 * placeholders, and opens the merge screen for the checked ones. setupViews hands loadAudio to a
 * single-thread executor. loadAudio fills selectedAudios through AllAudioActivity.loadAllAudio and
 * posts refreshAudioList to the main thread, which builds the adapter. The merge button maps the
 * adapter's checked values back to list entries and, after an ad, passes them to
 * AudioMergingActivity through the static MediaConfig.ringtones field.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MergeAudioActivity extends BaseActivity {

    CheckableRingtoneAdapter adapter;
    Activity activity;
    ActivityMergeAudioBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so loading never runs on the UI thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds every entry loaded by loadAudio, not only checked ones, plus null ad slots after
     * refreshAudioList runs.
     */
    List<RingtoneMedia> selectedAudios = new ArrayList<>();

    private void setupViews() {
        binding.viewToolbar.imageViewBack.setOnClickListener(this::onBackClick);
        binding.viewToolbar.textViewTitle.setText("Merge Audio");
        NativeAdHelper.getInstance(activity).loadAd(binding.viewToolbar.gifImageView, null, binding.viewToolbar.qurka);
        binding.progressBarVideoLoading.setVisibility(View.VISIBLE);
        // The list is filled on the worker thread; the spinner stays until refreshAudioList hides
        // it.
        executor.execute(this::loadAudio);
        binding.fab.setOnClickListener(this::onMergeClick);
    }

    private void refreshAudioList() {
        binding.progressBarVideoLoading.setVisibility(View.GONE);
        if (selectedAudios.isEmpty()) {
            binding.layoutDateNotFound.setVisibility(View.VISIBLE);
            binding.recyclerViewAudio.setVisibility(View.GONE);
            // The merge button is hidden along with the list when nothing was loaded.
            binding.fab.setVisibility(View.GONE);
        } else {
            // insert null placeholders where list ads go
            if(AdConfig.LIST_VIEW_PER_AD != 0) {
                // Puts a null at every index divisible by LIST_VIEW_PER_AD in the padded list, the
                // inclusive bound allowing one at the end: with 3 and files a,b,c,d the list
                // becomes null,a,b,null,c,d,null.
                for (int i = 0; i <= selectedAudios.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0) {
                        selectedAudios.add(i, null);
                        i++;
                    }
                }
            }
            binding.layoutDateNotFound.setVisibility(View.GONE);
            binding.recyclerViewAudio.setVisibility(View.VISIBLE);
            adapter = new CheckableRingtoneAdapter(activity, selectedAudios);
            binding.recyclerViewAudio.setAdapter(adapter);
        }
    }

    private void loadAudio() {
        // loadAllAudio adds into selectedAudios on this worker thread; the view update is then
        // posted to the main looper.
        AllAudioActivity.loadAllAudio(this, selectedAudios);
        handler.post(this::refreshAudioList);
    }

    private void onMergeClick(View view) {
        // A tap before the load has produced an adapter does nothing.
        if (adapter == null) {
            return;
        }
        if (adapter.getSelectedItems().size() >= 2) {
            List<RingtoneMedia> selected = new ArrayList<>();
            // Walks the list in its own order, so merged items keep list order rather than the
            // order they were checked; null ad slots are skipped, and an entry is added once for
            // each checked value equal to its getData().
            for (int i = 0; i < selectedAudios.size(); i++) {
                for (int j = 0; j < adapter.getSelectedItems().size(); j++) {
                    if (selectedAudios.get(i) != null && selectedAudios.get(i).getData().equals(adapter.getSelectedItems().get(j))) {
                        selected.add(selectedAudios.get(i));
                    }
                }
            }

            // If no checked value matches a list entry, nothing happens and no message is shown.
            if (!selected.isEmpty()) {
                AdManager.getInstance(activity).showAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean interstitialLoaded) {
                        // The chosen items reach AudioMergingActivity through this static field,
                        // set inside the ad callback just before the activity starts.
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
                binding.nativeBottomAdLayout.nativeAdLayout,
                AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER
        );
    }

    @Override
    protected void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private void finishBackPressed(boolean nativeEnabled) {
        // Calls the inherited back behaviour directly so the overridden onBackPressed does not
        // show the ad again.
        super.onBackPressed();
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen waits until the ad manager calls finishBackPressed.
        AdManager.getInstance(activity).showAd(this::finishBackPressed, AdConstants.AdPlacement.BACK_CLICK);
    }
}
