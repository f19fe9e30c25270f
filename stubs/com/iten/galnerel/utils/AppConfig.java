package com.iten.galnerel.utils;

import android.app.Application;

import callback.AdCallback;

/**
 * Stand-in for the maker's ad SDK (not available): the Application base class. It holds the stored
 * app config (SharedPreferencesHelper) and an app-open "ad" step that shows nothing.
 */
public class AppConfig extends Application {

    public static SharedPreferencesHelper sharedPreferencesHelper;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferencesHelper = new SharedPreferencesHelper(this);
        appOpenManager = new AppOpenManager();
    }

    public static class AppOpenManager {
        public void showAppOpenAd(AdCallback callback) {
            callback.onComplete(false);
        }
    }
}
