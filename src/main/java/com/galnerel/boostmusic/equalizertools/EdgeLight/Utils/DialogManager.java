/*
 * Shows the app's custom dialogs for resetting the wallpaper, naming a new theme, confirming a
 * theme deletion and requesting overlay permission. The single enum constant holds the one current
 * AlertDialog. Each show method first dismisses it, inflates its own layout, gives the window a
 * transparent background and stores the new dialog. Creating a theme opens the drawing activity;
 * deleting one removes the database row off the UI thread and then finishes the calling activity.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.CustomDrawing;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.R;

public enum DialogManager {
    INSTANCE;

    /**
     * Every dialog shares this field. Click handlers read it at click time, so they dismiss
     * whichever dialog is stored at that moment.
     */
    private AlertDialog alert;

    //this dialog shows for setting default wallpaper
    public void showSetDefaultWallpaperDialog(final Activity activity) {
        dismissAlert();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View dialogView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.edge_set_default_wallpaper_dialog, null);
        dialog.setView(dialogView);
        alert = dialog.create();
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.setCanceledOnTouchOutside(true);

        TextView yesBtn = dialogView.findViewById(R.id.yesWallpaper);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(activity);
                    // clear resets the wallpaper to the system default. If it throws, the
                    // exception is swallowed and the dialog stays open because dismiss is skipped.
                    myWallpaperManager.clear();
                    alert.dismiss();
                } catch (Exception e) {
                }
            }
        });

        TextView noBtn = dialogView.findViewById(R.id.noWallpaper);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Does nothing when no dialog is stored or the stored one is hidden, and ignores errors raised
     * while dismissing.
     */
    public void dismissAlert() {
        try {
            if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }
        } catch (Exception e) {
        }
    }

    //this dialog shows for create new Theme
    public void showCreateThemeDialog(final Activity activity, final ThemeSettings themeModel) {

        dismissAlert();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View dialogView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.edge_create_theme_dialog, null);
        dialog.setView(dialogView);
        final EditText editText = dialogView.findViewById(R.id.editThemeName);
        alert = dialog.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.setCanceledOnTouchOutside(true);

        TextView btnCreate = dialogView.findViewById(R.id.createTheme_button);
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String themeName = editText.getText().toString();
                // Only an exactly empty name is refused, with a toast, and the dialog stays open;
                // a name made of spaces passes because the text is not trimmed.
                if (!themeName.equals("")) {
                    // Stops a running overlay service before the drawing screen opens and saves
                    // overlay_temporary_off as true to record that it was switched off here.
                    if (ThemeUtils.isServiceRunning(activity, WindowManagerService.class)) {
                        ThemePreferences.saveBoolean(activity, "overlay_temporary_off", true);
                        ThemeUtils.stopWindowService(activity);
                    }
                    // The theme travels inside a Bundle stored under "bundle" with the key
                    // "themeModal", alongside the typed name and EditFlag set to false.
                    Intent themeDrawing = new Intent(activity, CustomDrawing.class);
                    Bundle b = new Bundle();
                    b.putSerializable("themeModal", themeModel);
                    themeDrawing.putExtra("themeName", themeName);
                    themeDrawing.putExtra("bundle", b);
                    themeDrawing.putExtra("EditFlag", false);
                    editText.setText("");
                    activity.startActivity(themeDrawing);
                    alert.dismiss();
                } else {
                    Toast.makeText(activity, "Please Enter Theme Name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView btnCancel = dialogView.findViewById(R.id.cancel_createTheme);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.show();
    }

    public void showDeleteThemeDialog(final Activity activity, final ThemeSettings themeModel, int position) {
        dismissAlert();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View dialogView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.edge_confirm_delete_dialog, null);
        dialog.setView(dialogView);
        alert = dialog.create();
        TextView deleteTxt = dialogView.findViewById(R.id.deleteTxt);
        deleteTxt.setText("What do you want delete this Theme ?  " +
                themeModel.getThemeTitle());
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.setCanceledOnTouchOutside(true);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelDelete);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        TextView yesBtn = dialogView.findViewById(R.id.YesDelete);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is deleted on a worker thread. The rest runs on the UI thread only after
                // the deletion finishes: it closes the dialog and finishes the activity.
                BackgroundUiTask task = new BackgroundUiTask(activity) {
                    @Override
                    public void onPostExecute() {
                        // Only deleting the set theme triggers the stop and clear, when its service
                        // is running or the live wallpaper is active.
                        if (themeModel.isSetTheme() && (ThemeUtils.isServiceRunning(activity, WindowManagerService.class)
                                || ThemeUtils.isLiveWallpaperActive(activity))) {
                            ThemeUtils.stopWindowService(activity);
                            // Both calls run only after the row is gone, because onPostExecute is
                            // posted after doInBackground returns.
                            ThemeUtils.clearWallpaper(activity);
                        }
                        alert.dismiss();
                        activity.finish();
                    }

                    @Override
                    public void doInBackground() {
                        AppDatabase.getInstance().getThemeDao().deleteById(themeModel.getId());
                    }
                };
                task.execute();
            }
        });
        alert.show();
    }

    public void showOverlayPermissionDialog(final Activity activity) {
        dismissAlert();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View dialogView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.edge_overlay_permission_dialog, null);
        dialog.setView(dialogView);
        TextView allowBtn = dialogView
                .findViewById(R.id.allowOverlayPermission);
        allowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system overlay-permission page for this package; the outcome returns
                // to the activity's onActivityResult under
                // ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity
                                .getPackageName()));
                activity.startActivityForResult(intent, AppConstants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                // This listener is attached before alert is assigned below, so it goes through
                // dismissAlert, which reads the field at click time.
                DialogManager.INSTANCE.dismissAlert();
            }
        });
        alert = dialog.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

}
