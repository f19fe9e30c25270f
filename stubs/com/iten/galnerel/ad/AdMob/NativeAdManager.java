package com.iten.galnerel.ad.AdMob;

import android.app.Activity;

/** Stand-in for the maker's ad SDK (not available): preloads nothing, since no ads are shown. */
public class NativeAdManager {

    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance(Activity activity) {
        return INSTANCE;
    }

    public void loadAds() {
    }
}
