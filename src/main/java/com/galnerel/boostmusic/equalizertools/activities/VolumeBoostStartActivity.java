/*
 * Start screen that shows native ads and, on tapping the start text, shows an interstitial and
 * opens EqulizerStartActivity from the ad callback. Back goes through ExitAdHelper's exit dialog
 * instead of closing the screen directly.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;
import com.iten.galnerel.utils.ExitAdHelper;

import listener.ExitDialogListener;

import app.binding.VolumeBoostStartBinding;
import callback.AdCallback;

public class VolumeBoostStartActivity extends BaseActivity {

    VolumeBoostStartBinding binding;
    Activity activity;

    private void setupViews() {
        // NativeAdHelper fills the image views and the root view of the included ad binding when
        // the views are first set up.
        NativeAdHelper.getInstance(activity).showQurekaAd(binding.qurekaAd.imgWin, this.binding.qurekaAd.imgPred, this.binding.qurekaAd.getRoot());
        binding.startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean isContinue) {
                        // Opens the next screen whatever isContinue is, and this activity stays
                        // below it on the back stack.
                        startActivity(new Intent(activity, EqulizerStartActivity.class));
                    }
                }, AdPlacement.ClickAdType.MAIN_CLICK);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VolumeBoostStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both the medium and the bottom native ads are requested again on every resume.
        AdManager.getInstance(activity).showNativeAd(binding.nativeMedium.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_MEDIUM);
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onBackPressed() {
        // Dismissing keeps this screen open; Exit and Continue (the failed-ad path) both open
        // ExitActivity and finish this one, so it is not left on the back stack.
        ExitAdHelper.getInstance(activity).showExitAd(new ExitDialogListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onExit() {
                startActivity(new Intent(activity, ExitActivity.class));
                finish();
            }

            @Override
            public void onContinue() {
                startActivity(new Intent(activity, ExitActivity.class));
                finish();
            }
        }, 5);
    }
}
