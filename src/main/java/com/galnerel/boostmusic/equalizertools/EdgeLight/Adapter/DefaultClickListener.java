/*
 * Click listener attached to each default theme row. A tap asks the ad manager to show a
 * MAIN_CLICK ad and passes it a DefaultClickAdCallback, which reports this row's position when
 * onComplete is called.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import android.view.View;

import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;

class DefaultClickListener implements View.OnClickListener{
    final DefaultThemeAdapter adapter;
    final int position;
    DefaultClickListener(final DefaultThemeAdapter adapter,final int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override public void onClick(View v) {
        AdManager.getInstance(adapter.activity)
                .showAd(new DefaultClickAdCallback(this), AdConstants.AdPlacement.MAIN_CLICK);
    }
}
