package com.iten.galnerel.ad;

import android.app.Activity;
import android.view.View;

import callback.AdCallback;

/**
 * Stand-in for the maker's ad SDK (not available). It shows no ads: every interstitial step
 * answers its callback at once with adShown = false, and every native or banner slot is hidden.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance(Activity activity) {
        return INSTANCE;
    }

    public static AdManager with(Activity activity) {
        return INSTANCE;
    }

    public void showInterstitialAd(AdCallback callback, Enum<?> placement) {
        callback.onComplete(false);
    }

    public void showInterstitial(AdCallback callback, Enum<?> placement) {
        callback.onComplete(false);
    }

    public void showAd(AdCallback callback, Enum<?> placement) {
        callback.onComplete(false);
    }

    public void showNativeAd(View container, Enum<?> type) {
        container.setVisibility(View.GONE);
    }

    public void showNativeAd(View container, Enum<?> type, int position) {
        container.setVisibility(View.GONE);
    }

    public void showNative(View container, Enum<?> type) {
        container.setVisibility(View.GONE);
    }

    public void showNativeBanner(View container, Enum<?> type) {
        container.setVisibility(View.GONE);
    }

    public void loadNativeAd(View container, Enum<?> type) {
        container.setVisibility(View.GONE);
    }

    public void loadNativeAd(View container, Enum<?> type, int position) {
        container.setVisibility(View.GONE);
    }

    public void loadListNativeAd(View container, Enum<?> type, int position) {
        container.setVisibility(View.GONE);
    }

    public void load(View container, Enum<?> type, int position) {
        container.setVisibility(View.GONE);
    }

    public void loadBanner(View container, Enum<?> type) {
        container.setVisibility(View.GONE);
    }
}
