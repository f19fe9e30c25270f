package com.iten.galnerel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's ad SDK (not available): the app config that the SDK keeps from its
 * server. Here it is read from the SharedPreferences file "ad_config", with plain defaults, so a
 * run or test sets each value itself.
 */
public class SharedPreferencesHelper {

    public static final String PREFS = "ad_config";

    private final SharedPreferences prefs;

    public SharedPreferencesHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getLaunchScreen() {
        return prefs.getInt("launch_screen", 1);
    }

    public String getAppStatus() {
        return prefs.getString("app_status", "success");
    }

    public String getAppUrl() {
        return prefs.getString("app_url", "");
    }

    public String getPrivacyPolicy() {
        return prefs.getString("privacy_policy", "");
    }

    public boolean isExitScreenEnabled() {
        return prefs.getBoolean("exit_screen", false);
    }

    public boolean isGameHidden() {
        return prefs.getBoolean("game_hidden", true);
    }

    public boolean skipNativePreload() {
        return prefs.getBoolean("skip_native_preload", true);
    }

    public boolean isQurekaEnabled() {
        return prefs.getBoolean("qureka_enabled", false);
    }
}
