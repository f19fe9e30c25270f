package com.iten.galnerel.utils;

/** Stand-in for the maker's ad SDK (not available): placement names. */
public class AdTypes {
    public enum AdPlacement { MAIN_CLICK }

    public enum NativeAdType { NATIVE_BIG }
}
