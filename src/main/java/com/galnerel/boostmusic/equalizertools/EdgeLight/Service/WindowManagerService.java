/*
 * Keeps a full-screen overlay window showing a CustomEdgesLightView above other apps; the window
 * is translucent, never focused and not touchable. While the overlay exists, the service runs in
 * the foreground with a notification. onCreate registers a receiver for BoardCastManager
 * broadcasts, adds the overlay sized to the real display, applies the edge styling and only then
 * calls startForeground. Later broadcasts carry a "BoardCast" extra that names which edge settings
 * to reapply. Same-process clients can bind through LocalBinder to reach the instance, and
 * onDestroy removes the overlay and the receiver.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.HomeActivity;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ActionReceiver;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.R;

public class WindowManagerService extends Service {

    /**
     * Becomes non-null only after addView succeeds and the view id is found. It serves as the
     * marker that the overlay is attached; onDestroy, onConfigurationChanged,
     * startOverlayForeground and the receiver all check it.
     */
    public CustomEdgesLightView customEdgesLightView;
    /**
     * The same params object is passed to addView and to every later updateViewLayout call.
     */
    public WindowManager.LayoutParams params;
    public View view;
    public NotificationManager notificationManager;
    public ControlWindowReceiver controlWindowReceiver;
    public WindowManager windowManager;
    public Point point = new Point();

    @Override
    public void onCreate() {
        super.onCreate();
        controlWindowReceiver = new ControlWindowReceiver();

        try {
            // The receiver may run before the overlay exists, so onReceive checks
            // customEdgesLightView for null. A registration failure is only logged.
            // From API 33 an app-only receiver must say so; targetSdk 34 throws without it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(controlWindowReceiver, new IntentFilter(AppConstants.BoardCastManager), RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(controlWindowReceiver, new IntentFilter(AppConstants.BoardCastManager));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Order matters: createOverlayView also obtains notificationManager, and
        // startOverlayForeground does nothing, not even startForeground, while
        // customEdgesLightView is null.
        createOverlayView();
        startOverlayForeground(false);
    }

    public Notification buildNotification(boolean mute) {
        NotificationChannel myChannel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when missing, so mute affects its sound and vibration
            // only on first creation; later calls keep the existing channel as it was built.
            if (notificationManager.getNotificationChannel("newChannel") == null) {
                String channelId = "newChannel";
                String channelName = "OverLay Notification";
                int importance = NotificationManager.IMPORTANCE_LOW;
                myChannel = new NotificationChannel(channelId, channelName, importance);
                if (mute){
                    myChannel.setSound(null,null);
                    myChannel.enableVibration(false);
                }
                notificationManager.createNotificationChannel(myChannel);
            }
        }
        Intent intent = new Intent(this, HomeActivity.class).setAction("test.action.main");
        // CLEAR_TASK with NEW_TASK makes a tap on the notification open HomeActivity as the sole
        // activity of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        new Intent(this, WindowManagerService.class);

        Intent pauseIntent = new Intent(this, ActionReceiver.class);
        pauseIntent.putExtra("action", "Pause");
        // Both intents target ActionReceiver and differ only in extras, which PendingIntent
        // matching ignores; the distinct request codes 1 and 2 keep them as two separate
        // PendingIntents rather than one shared one.
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(this, 1, pauseIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(this, ActionReceiver.class);
        stopIntent.putExtra("action", "Stop");
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 2, stopIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "newChannel");

        builder.setContentTitle("Edges Lighting App");
        builder.setContentText("Running");
        builder.setPriority(0);
        builder.setSound(null);

        builder.setSmallIcon(R.drawable.small_icon);

        builder.setContentIntent(pendingIntent);

        // Pause action
        builder.addAction(R.mipmap.ic_launcher, "Pause", pausePendingIntent);

        // Stop action
        builder.addAction(R.mipmap.ic_launcher, "Stop", stopPendingIntent);

        // For a muted build, alerts happen only once per notification id and the vibration pattern
        // is a single zero-length entry.
        if (mute) {
            builder.setOnlyAlertOnce(true);
            builder.setSound(null);
            builder.setVibrate(new long[]{0l});
        }
        return builder.build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it; onCreate then runs
        // again and rebuilds the overlay, and the intent is ignored.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    private void createOverlayView() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Inflating with a null parent drops the layout root's own size attributes, so the params
        // below decide the window size.
        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.edge_window_service_manager, null);
        Display display = windowManager.getDefaultDisplay();
        if (windowManager != null && display != null) {
            display.getRealSize(point);
        }

        params = new WindowManager.LayoutParams();

        params.x = 0;
        params.y = 0;
        // The window covers the whole panel; for example, a 1080×2400 display gives a window 1080
        // wide and 2400 tall that includes the system bar areas.
        params.width = point.x;
        params.height = point.y;

        params.gravity = Gravity.TOP | Gravity.START;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 0.8 is the highest opacity at which Android 12 and later still pass touches through
            // an untrusted overlay to the app beneath.
            params.alpha = 0.8f;
        }

        // Both window types need the draw-over-other-apps permission; without it addView throws,
        // the catch below logs it and customEdgesLightView stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Supporting Oreo
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            // for below Oreo versions
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // Never takes input focus
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE // Prevents the layout from receiving touch event
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS // Lets the layout extend outside the screen, over the status bar
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN; // Allows the application to be placed in the area that covers the entire screen

        // TRANSLUCENT lets unlit parts of the layout show the screen beneath.
        params.format = PixelFormat.TRANSLUCENT;

        if (view != null && windowManager != null) {
            try {
                windowManager.addView(view, params);
                customEdgesLightView = view.findViewById(R.id.window_service_manger);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (customEdgesLightView != null) {
                // The window is removed only when the marker view shows addView succeeded.
                windowManager.removeView(view);
            }

            if (controlWindowReceiver != null) {
                unregisterReceiver(controlWindowReceiver);
            }
        } catch (Exception e) {
            Log.e("windowManager" + e, "");
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (customEdgesLightView != null) {
            // params is reused unchanged; point is not remeasured, so width and height keep the
            // values measured in onCreate.
            windowManager.updateViewLayout(view, params);
        }

    }


    /**
     * Applies all eight edge settings, refreshes the window, then promotes the service with
     * notification id 1; startForeground does not accept id 0.
     */
    void startOverlayForeground(boolean mute) {
        if (customEdgesLightView != null) {
            customEdgesLightView.setEdgeOpacity(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setEdgeFade(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setBottomEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setRightEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setLeftEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setEdgeGlow(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setEdgeAlpha(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            customEdgesLightView.setTopEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);

            windowManager.updateViewLayout(view, params);

            startForeground(1, buildNotification(mute));
        }
    }


    /**
     * Clients in the same process cast the IBinder from onBind to this class and call getService
     * to reach the running instance.
     */
    public class LocalBinder extends Binder {
        public WindowManagerService getService() {
            return WindowManagerService.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();



    /**
     * The "BoardCast" extra selects which group of setters to reapply. For example, "ThemeNotch"
     * redoes the bottom, right and left colours, and "ThemeUpdateAll" covers seven setters, which
     * setEdgeOpacity after the switch brings to the full eight. An unknown value still gets the
     * opacity call; a missing extra or a missing overlay does nothing.
     */
    public class ControlWindowReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String boardCasteMethod = intent.getStringExtra("BoardCast");
            if (customEdgesLightView != null && boardCasteMethod != null) {
                if (intent.getAction().equals(AppConstants.BoardCastManager)) {
                    switch (boardCasteMethod) {
                        case "ThemeColor":
                            customEdgesLightView.setEdgeFade(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            break;
                        case "ThemeNotch":
                            customEdgesLightView.setBottomEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setRightEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setLeftEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            break;
                        case "ThemeBorder":
                            customEdgesLightView.setEdgeGlow(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setEdgeAlpha(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setTopEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            break;
                        case "ThemeUpdateAll":
                            customEdgesLightView.setEdgeFade(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setEdgeGlow(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setEdgeAlpha(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setTopEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setBottomEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setRightEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            customEdgesLightView.setLeftEdgeColor(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                            break;
                    }
                    customEdgesLightView.setEdgeOpacity(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
                }
            }
        }
    }
}
