package com.iten.galnerel.utils;

/** Stand-in for the maker's ad SDK (not available): placement names. */
public class AdEnums {
    public enum NativeAdType { NATIVE_BIG }

    public enum ClickType { MAIN_CLICK }
}
