package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;

import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;
import com.iten.galnerel.utils.ExitAdHelper;

import callback.AdCallback;

import listener.ExitDialogListener;

import app.binding.ActivityEdgeLightStartBinding;

/**
 * Start screen of the edge lighting (launch screen 3): Start opens the edge-light Splash, back shows the exit dialog.
 * EqulizerStartActivity is this screen on its own layout (both include start_screen, so the ids
 * are the same) with another next screen.
 */
public class EdgeLightStartActivity extends BaseActivity {

    ActivityEdgeLightStartBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        activity = this;
        NativeAdHelper.getInstance(activity).showQurekaAd(binding.qurekaAd.imgWin, binding.qurekaAd.imgPred, binding.qurekaAd.getRoot());
        binding.startText.setOnClickListener(this::onStartClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).showNativeAd(binding.nativeMediamAd.nativeAdLayout, AdConstants.NativeAdType.NATIVE_MEDIUM);
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmallAd.nativeAdLayout, AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    protected ActivityEdgeLightStartBinding inflateBinding() {
        return ActivityEdgeLightStartBinding.inflate(getLayoutInflater());
    }

    /** The screen Start opens. */
    protected Class<?> nextScreen() {
        return Splash.class;
    }

    /** The launch screen number the exit dialog is shown for. */
    protected int screenNumber() {
        return 3;
    }

    private void onStartClicked(View view) {
        // The next screen opens from the callback whether or not an ad was shown.
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean isLoaded) {
                startActivity(new Intent(activity, nextScreen()));
            }
        }, AdConstants.AdPlacement.MAIN_CLICK);
    }

    @Override
    public void onBackPressed() {
        // Dismiss keeps the user here, Continue runs the default back action after the
        // interstitial, Exit opens ExitActivity and finishes this screen.
        ExitAdHelper.getInstance(activity).showExitDialog(new ExitDialogListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onContinue() {
                AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean isLoaded) {
                        EdgeLightStartActivity.super.onBackPressed();
                    }
                }, AdConstants.AdPlacement.BACK_CLICK);
            }

            @Override
            public void onExit() {
                startActivity(new Intent(activity, ExitActivity.class));
                EdgeLightStartActivity.this.finish();
            }
        }, screenNumber());
    }
}
