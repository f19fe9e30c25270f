package com.iten.galnerel.ad.AdMob;

import android.app.Activity;

/** Stand-in for the maker's ad SDK (not available): preloads nothing, since no ads are shown. */
public class BannerAdManager {

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance(Activity activity) {
        return INSTANCE;
    }

    public void loadAd() {
    }
}
