/*
 * Long-click listener attached to each default theme row. It keeps the adapter, the row position
 * and the item bound at that moment, then asks the ad manager for a MAIN_CLICK ad with a callback
 * that applies that item's border speed.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import android.view.View;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;

class DefaultLongClickListener implements View.OnLongClickListener {
    final DefaultThemeAdapter adapter;
    final int position;
    final ThemeSettings themeModel;
    DefaultLongClickListener(final DefaultThemeAdapter adapter, final int position,
                             final ThemeSettings themeModel){
        this.adapter = adapter;
        this.position = position;
        this.themeModel = themeModel;
    }
    @Override public boolean onLongClick(View v) {
        AdManager.getInstance(adapter.activity)
                .showAd(new DefaultLongClickAdCallback(this),
                        AdConstants.AdPlacement.MAIN_CLICK);
        // Returning true consumes the long press, so Android does not also deliver a tap to the
        // click listener on release.
        return true;
    }
}
