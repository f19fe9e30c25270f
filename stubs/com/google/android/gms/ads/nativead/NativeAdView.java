package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' NativeAdView (not available): a plain FrameLayout. The ad-SDK
 * stand-in loads no ads, so none is ever created with content.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
