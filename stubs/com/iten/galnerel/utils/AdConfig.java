package com.iten.galnerel.utils;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

/**
 * Stand-in for the maker's ad SDK (not available): list ad settings. Every "per ad" count is 0,
 * so lists get no ad slots; the map of loaded native views stays empty.
 */
public class AdConfig {
    public static HashMap<Integer, NativeAdView> nativeAdViewHashMapBig = new HashMap<>();
    public static int LIST_VIEW_PER_AD = 0;
    public static int LIST_VIEW_PER_AD_2 = 0;
    public static int GRID_VIEW_PER_TWO_ITEM_AD = 0;
    public static int QUREKA_VIEW_PER_AD = 0;

    public enum AdPlacement { MAIN_CLICK, BACK_CLICK }

    public enum NativeAdType { NATIVE_BIG, NATIVE_BOTTOM_BANNER }
}
