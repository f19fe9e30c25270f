/*
 * Runs when the delete-button interstitial finishes, whether or not an ad appeared, and opens the
 * delete dialog for the activity's theme and the position stored on the listener.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.DialogManager;

import callback.AdCallback;

class DeleteConfirmCallback implements AdCallback {
    final DeleteClickListener deleteListener;

    DeleteConfirmCallback(final DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onComplete(final boolean z) {
        DialogManager.INSTANCE.showDeleteThemeDialog(deleteListener.activity, deleteListener.activity.theme, deleteListener.position);
    }
}
