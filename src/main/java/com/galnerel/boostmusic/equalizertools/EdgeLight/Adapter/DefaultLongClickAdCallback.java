/*
 * Ad callback for a long press on a default theme row. When onComplete runs, the entry at the
 * stored position in the adapter's list takes the border speed of the item captured at bind time,
 * and that position becomes selectedPosition.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;

class DefaultLongClickAdCallback implements callback.AdCallback {

    final DefaultLongClickListener longClickListener;
    DefaultLongClickAdCallback(final DefaultLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }
    @Override public void onComplete(boolean b) {
        // The stored position must still be a valid index into adapter.themes when this runs; the
        // boolean argument is ignored.
        ThemeSettings themeSettings = longClickListener.adapter.themes.get(longClickListener.position);
        themeSettings.setBorderSpeed(longClickListener.themeModel.getBorderSpeed());
        longClickListener.adapter.selectedPosition = longClickListener.position;
    }
}
