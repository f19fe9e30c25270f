package com.iten.galnerel.ad.Qureka;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the maker's ad SDK (not available): the Qureka promo slot. It shows no promo, so
 * the views handed in are hidden.
 */
public class NativeAdHelper {

    private static final NativeAdHelper INSTANCE = new NativeAdHelper();

    public static NativeAdHelper getInstance(Activity activity) {
        return INSTANCE;
    }

    public void showQurekaAd(View image, View second, View layout) {
        hide(image, second, layout);
    }

    public void show(View image, View second, View layout) {
        hide(image, second, layout);
    }

    public void loadAd(View image, View second, View layout) {
        hide(image, second, layout);
    }

    public void showAd(View image, View second, View layout) {
        hide(image, second, layout);
    }

    public void showToolbarAd(View image, View second, View layout) {
        hide(image, second, layout);
    }

    public void setUpQurekaAd(View image, View second, View layout) {
        hide(image, second, layout);
    }

    private void hide(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
