package com.iten.galnerel.utils;

import android.app.Activity;
import android.app.AlertDialog;

import listener.ExitDialogListener;

/**
 * Stand-in for the maker's ad SDK (not available): the exit dialog, shown as a plain AlertDialog
 * with the listener's choices and no ad.
 */
public class ExitAdHelper {

    private final Activity activity;

    private ExitAdHelper(Activity activity) {
        this.activity = activity;
    }

    public static ExitAdHelper getInstance(Activity activity) {
        return new ExitAdHelper(activity);
    }

    public void showExitDialog(ExitDialogListener listener, int style) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit())
                .setNegativeButton("Continue", (dialog, which) -> listener.onContinue())
                .setOnCancelListener(dialog -> listener.onDismiss())
                .show();
    }

    public void showExitAd(ExitDialogListener listener, int style) {
        showExitDialog(listener, style);
    }
}
