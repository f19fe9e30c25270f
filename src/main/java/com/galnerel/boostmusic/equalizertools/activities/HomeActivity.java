/*
 * Builds five tiles in a two-column grid and hands them to MixedItemAdapter with openScreen as the
 * click callback. openScreen uses the number it receives as an index into SCREENS. It starts that
 * screen once the interstitial step completes, whatever isLoaded says. The bottom banner ad is
 * requested again on every resume.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AudioToolHomeActivity;
import com.galnerel.boostmusic.equalizertools.adapter.MixedItemAdapter;
import com.galnerel.boostmusic.equalizertools.beatepack.BeatMainActivity;
import com.galnerel.boostmusic.equalizertools.model.HomeItem;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;

import java.util.ArrayList;

import app.binding.ActivityHomeBinding;
import callback.AdCallback;

/**
 * The hub: one tile per feature screen. A tile opens its screen after the interstitial step.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Order matters here: index i is the screen for the tile built with id i in onCreate, so
     * adding or reordering a tile means changing both places.
     */
    static final Class<?>[] SCREENS = {MainHomeActivity.class, BeatMainActivity.class,
            AudioToolHomeActivity.class, Splash.class, ToolGridActivity.class};

    ActivityHomeBinding binding;
    Activity activity;
    ArrayList<HomeItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        items.add(new HomeItem(0, R.drawable.home_ic_equalizer, getString(R.string.start_home_equalizer), R.drawable.home_bg_equalizer));
        items.add(new HomeItem(1, R.drawable.home_ic_beat, getString(R.string.start_home_beat_mixer), R.drawable.home_bg_beat));
        items.add(new HomeItem(2, R.drawable.home_ic_tools, getString(R.string.start_home_audio_tools), R.drawable.home_bg_tools));
        items.add(new HomeItem(3, R.drawable.home_ic_edge, getString(R.string.start_home_edge_light), R.drawable.home_bg_edge));
        items.add(new HomeItem(4, R.drawable.home_ic_creations, getString(R.string.start_home_my_creations), R.drawable.home_bg_creations));

        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(new MixedItemAdapter(activity, items, this::openScreen));
    }

    private void openScreen(int id) {
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean isLoaded) {
                // Any id that reaches here must be 0..4, or the array lookup throws.
                startActivity(new Intent(activity, SCREENS[id]));
            }
        }, AdConstants.AdPlacement.MAIN_CLICK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a feature screen, not only on the first
        // show.
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmall.nativeAdLayout, AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER);
    }
}
