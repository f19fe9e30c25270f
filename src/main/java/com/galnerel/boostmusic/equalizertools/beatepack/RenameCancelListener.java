/*
 * Closes the rename dialog when its cancel button is tapped, leaving the file on disk and the
 * adapter's path list unchanged.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Dialog;
import android.view.View;

class RenameCancelListener implements View.OnClickListener {
    final RenameDialogListener outer;
    final Dialog dialog;

    RenameCancelListener(final RenameDialogListener outer, final Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
