package com.galnerel.boostmusic.equalizertools.activities;

import android.content.Intent;
import android.os.Bundle;

import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;

import app.binding.ActivityExitBinding;

/**
 * Last screen before leaving. Yes closes the app; No returns to it: to UnderMaintenanceActivity
 * when opened from there ("Under" extra), otherwise through SplashActivity to the start screen.
 */
public class ExitActivity extends BaseActivity {

    ActivityExitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvYes.setOnClickListener(v -> finishAffinity());
        binding.tvNo.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(this).showNativeAd(binding.nativeBig.nativeAdLayout, AdConstants.NativeAdType.NATIVE_BIG);
    }

    @Override
    public void onBackPressed() {
        boolean under = getIntent().getBooleanExtra("Under", false);
        startActivity(new Intent(this, under ? UnderMaintenanceActivity.class : SplashActivity.class));
        finish();
    }
}
