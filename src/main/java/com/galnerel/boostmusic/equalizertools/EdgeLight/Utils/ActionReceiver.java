/*
 * Handles notification actions for the edge-light window service, chosen by the "action" string
 * extra. "Stop" stops the service and removes notification 1, "Pause" stops it and posts
 * notification 1 again from ThemeUtils.buildNotification, and "Resume" binds the service again.
 * Any other value does nothing.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {

    public NotificationManager notificationManager;
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.context = context;
        String action = intent.getStringExtra("action");
        switch (action) {
            case "Stop":
                ThemeUtils.stopWindowService(context);
                notificationManager.cancel(1);
                break;
            case "Pause":
                ThemeUtils.stopWindowService(context);
                // Reusing id 1 replaces the existing notification rather than adding a second one.
                notificationManager.notify(1, ThemeUtils.buildNotification(this.context, notificationManager));
                break;
            case "Resume":
                ThemeUtils.bindWindowService(context);
                break;
        }
    }
}
