/*
 * Opens the rename dialog for one song row when that row's edit button is tapped. It holds the
 * adapter, the shown file name, the full path and the row position. It passes itself to the save
 * and cancel listeners it creates, and the save listener reads these fields back to rename the
 * file and update the adapter's list.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.R;

class RenameDialogListener implements View.OnClickListener {
    final SongAdapter adapter;
    final String fileName;
    final String path;
    final int position;

    RenameDialogListener(final SongAdapter adapter, final String fileName, final String path, final int position) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        final Dialog dialog_setcounttime = new Dialog(adapter.activity, R.style.DialogTheme2);
        dialog_setcounttime.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_setcounttime.setContentView(R.layout.enter_name_dialog);
        dialog_setcounttime.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close the dialog, so it ends only through cancel or
        // a successful save.
        dialog_setcounttime.setCancelable(false);
        dialog_setcounttime.setCanceledOnTouchOutside(false);

        EditText name = dialog_setcounttime.findViewById(R.id.et_name);
        // Fills in the name without its extension and puts the cursor at the end. For example,
        // "track.mp3" shows "track" with the cursor at 5.
        name.setText(fileName.replace(".mp3", ""));
        name.setSelection(fileName.replace(".mp3", "").length());
        TextView save = dialog_setcounttime.findViewById(R.id.tv_save_rkappzia);
        save.setOnClickListener(new RenameSaveListener(this, name, dialog_setcounttime));
        TextView cancel = dialog_setcounttime.findViewById(R.id.tv_cancel_rkappzia);
        cancel.setOnClickListener(new RenameCancelListener(this, dialog_setcounttime));
        dialog_setcounttime.show();


    }
}
