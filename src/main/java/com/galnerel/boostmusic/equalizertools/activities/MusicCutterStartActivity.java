/*
 * Start screen that shows ad views and opens MainActivity when the start text is tapped. onCreate
 * sets the activity reference before setupViews, which needs it for the ad helper. Like the other
 * screens, both navigation paths wait for an interstitial ad callback before acting, and each
 * onResume reloads the two native ad slots.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;
import com.iten.galnerel.utils.ExitAdHelper;

import callback.AdCallback;

import listener.ExitDialogListener;

import app.binding.MusicCutterStartBinding;

public class MusicCutterStartActivity extends BaseActivity {

    MusicCutterStartBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicCutterStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before setupViews, which passes it to the ad helpers.
        activity = this;
        setupViews();
    }

    private void setupViews() {
        NativeAdHelper.getInstance(activity).showQurekaAd(
                binding.qurekaAdView.imgWin,
                binding.qurekaAdView.imgPred,
                binding.qurekaAdView.getRoot()
        );
        // The method reference sends each tap to onStartClicked, which shows the ad before
        // navigating.
        binding.startText.setOnClickListener(this::onStartClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).showNativeAd(binding.nativeMediumAd.nativeAdLayout, AdConstants.NativeAdType.NATIVE_MEDIUM);
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmallAd.nativeAdLayout, AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    private void onStartClicked(View view) {
        // MainActivity opens in the callback whatever isLoaded is. This tap uses the BACK_CLICK
        // placement.
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean isLoaded) {
                startActivity(new Intent(MusicCutterStartActivity.this, MainActivity.class));
            }
        }, AdConstants.AdPlacement.BACK_CLICK);
    }

    @Override
    public void onBackPressed() {
        // Same three-way exit dialog as MainActivity, called here with 2 as the second argument.
        ExitAdHelper.getInstance(activity).showExitDialog(new ExitDialogListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onContinue() {
                AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean isLoaded) {
                        MusicCutterStartActivity.super.onBackPressed();
                    }
                }, AdConstants.AdPlacement.BACK_CLICK);
            }

            @Override
            public void onExit() {

                startActivity(new Intent(activity, ExitActivity.class));

                // Finishing after starting ExitActivity removes this screen, so Back from the exit
                // screen does not return here.
                MusicCutterStartActivity.this.finish();
            }
        }, 2);
    }
}
