package com.iten.galnerel.ad.AdMob;

import android.app.Activity;

/** Stand-in for the maker's ad SDK (not available): preloads nothing, since no ads are shown. */
public class InterstitialAdManager {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance(Activity activity) {
        return INSTANCE;
    }

    public void loadAd() {
    }
}
