/*
 * Renames the song file in place to the typed name plus ".mp3". On success it writes the new path
 * into the adapter's list at the stored position, then refreshes the list and closes the dialog.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class RenameSaveListener implements View.OnClickListener {
    final RenameDialogListener outer;
    final EditText nameInput;
    final Dialog dialog;

    RenameSaveListener(final RenameDialogListener outer, final EditText nameInput, final Dialog dialog) {
        this.outer = outer;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        File from = new File(outer.path);
        // The renamed file stays in the same folder as the original
        File to = new File(from.getParentFile(), nameInput.getText().toString() + ".mp3");
        // On failure the dialog stays open and the list is untouched, so the user can edit the
        // name and retry, or cancel.
        if (!from.renameTo(to)) {
            Toast.makeText(outer.adapter.activity, "Rename failed", Toast.LENGTH_LONG).show();
            return;
        }
        outer.adapter.songPaths.set(outer.position, to.getPath());
        Toast.makeText(outer.adapter.activity, "Renamed Successfully", Toast.LENGTH_LONG).show();
        outer.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
