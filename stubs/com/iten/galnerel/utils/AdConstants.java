package com.iten.galnerel.utils;

/** Stand-in for the maker's ad SDK (not available): placement names. */
public class AdConstants {
    public enum AdPlacement { MAIN_CLICK, BACK_CLICK }

    public enum NativeAdType { NATIVE_BIG, NATIVE_MEDIUM, NATIVE_BOTTOM_BANNER }
}
