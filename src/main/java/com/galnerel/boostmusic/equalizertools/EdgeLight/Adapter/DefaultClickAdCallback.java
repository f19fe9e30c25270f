/*
 * Ad callback for a tap on a default theme row: onComplete passes the row's position to the
 * adapter's positionListener and does not read its boolean argument.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

class DefaultClickAdCallback implements callback.AdCallback {

    final DefaultClickListener clickListener;
    DefaultClickAdCallback(final DefaultClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override public void onComplete(boolean b) {
            clickListener.adapter.positionListener.onSpeedChanged(clickListener
                    .position);
    }
}
