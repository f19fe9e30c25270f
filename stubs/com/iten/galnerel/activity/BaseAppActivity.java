package com.iten.galnerel.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.iten.galnerel.utils.AppConfig;

import callbacks.LaunchCallback;

/**
 * Stand-in for the maker's ad SDK (not available): the base of the launch activity. The status
 * request asks no server; it answers from the stored config value "app_status"
 * (success, update, redirect, maintenance, status_change or fail).
 */
public class BaseAppActivity extends AppCompatActivity {

    public void requestAppStatus(Activity activity, String packageName, String version, String deviceInfo,
                                 boolean debug, LaunchCallback callback) {
        String url = AppConfig.sharedPreferencesHelper.getAppUrl();
        switch (AppConfig.sharedPreferencesHelper.getAppStatus()) {
            case "update":
                callback.onAppUpdate(url);
                break;
            case "redirect":
                callback.onAppRedirect(url);
                break;
            case "maintenance":
                callback.onUnderMaintenance();
                break;
            case "status_change":
                callback.onStatusChange();
                break;
            case "fail":
                callback.onResponseFail();
                break;
            default:
                callback.onResponseSuccess();
        }
    }
}
