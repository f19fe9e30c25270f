package com.iten.galnerel.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

/**
 * Stand-in for the maker's ad SDK (not available): placement names and the device helpers that
 * SplashActivity calls (network state from ConnectivityManager, version from PackageManager,
 * device info from Build).
 */
public class AdPlacement {

    public enum InterstitialType { MAIN_CLICK }

    public enum ClickType { MAIN_CLICK, BACK_CLICK }

    public enum ClickAdType { MAIN_CLICK, BACK_CLICK }

    public enum ClickPlacement { MAIN_CLICK }

    public enum AdTrigger { BACK_CLICK }

    public enum NativeAdType { NATIVE_BIG, NATIVE_MEDIUM, NATIVE_BANNER, NATIVE_BOTTOM_BANNER }

    public enum NativeType { NATIVE_BANNER, NATIVE_MEDIUM }

    public enum NativePlacement { NATIVE_BOTTOM_BANNER }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static String getAppVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
