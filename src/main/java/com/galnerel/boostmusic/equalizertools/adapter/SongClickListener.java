/*
 * Handles a tap on a song row by asking the ad manager for a main-click interstitial first. Only
 * when that call completes does it pass the row's position and track to the adapter's item
 * callback.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.view.View;

import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import callback.AdCallback;

class SongClickListener implements View.OnClickListener {

    final SongListAdapter adapter;
    final int position;

    SongClickListener(final SongListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, or this cast throws on tap.
        Activity activity = (Activity) adapter.context;
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean status) {
                // The status flag is not read, so every completion forwards the selection; the
                // position is the one captured when the row was bound.
                adapter.clickListener.onItemChanged(position, adapter.songs.get(position));

            }
        }, AdPlacement.InterstitialType.MAIN_CLICK);

    }
}
