/*
 * Handles taps on the delete button by showing a MAIN_CLICK interstitial whose
 * DeleteConfirmCallback opens the delete dialog, carrying the activity and the list position it
 * was launched with.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.view.View;

import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;

class DeleteClickListener implements View.OnClickListener {
    final ApplyWallpaperActivity activity;
    final int position;

    DeleteClickListener(final ApplyWallpaperActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    public void onClick(View view) {
        AdManager.getInstance(activity.currentActivity).showInterstitial(new DeleteConfirmCallback(this), AdConfig.AdPlacement.MAIN_CLICK);
    }
}
