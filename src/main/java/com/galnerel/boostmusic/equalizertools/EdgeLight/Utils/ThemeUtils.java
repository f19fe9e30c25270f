package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.BorderWallpaperService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ThemeUtils {

    /**
     * Saves a single {@link ThemeSettings} object to SharedPreferences
     * so it can be applied later (e.g., when the user selects a new theme).
     *
     * <p>Border styling, notch dimensions, punch hole and infinity parameters,
     * color palette, background settings, and animation speed are persisted.
     *
     * @param context context to access SharedPreferences
     * @param theme   the {@link ThemeSettings} to save
     */
    public static void saveTheme(Context context, ThemeSettings theme) {
        // Colors are stored as "#RRGGBB" strings, not ints, so readers of these keys must parse
        // hex.
        int[] rgbInts = new int[]{
                theme.getBorderColor1(),
                theme.getBorderColor2(),
                theme.getBorderColor3(),
                theme.getBorderColor4(),
                theme.getBorderColor5(),
                theme.getBorderColor6()
        };
        // The key names written here are the ones copyAllThemeToRemove reads back. Renaming a key
        // in one place means renaming it in the other as well.
        ThemePreferences.saveString(context, theme.getShape(), "theme_selected");
        // Solid line border
        ThemePreferences.saveInt(context, theme.getBorderSize(), "theme_border_size");
        ThemePreferences.saveInt(context, theme.getBorderCornerTop(), "theme_radius_top");
        ThemePreferences.saveInt(context, theme.getBorderCornerBottom(), "theme_radius_bottom");
        // Notch
        ThemePreferences.saveInt(context, theme.getThemeNotchTop(), "theme_notch_top");
        ThemePreferences.saveInt(context, theme.getThemeNotchRadiusTop(), "theme_notch_radius_top");
        ThemePreferences.saveInt(context, theme.getThemeNotchRadiusBottom(), "theme_notch_radius_bottom");
        ThemePreferences.saveInt(context, theme.getThemeNotchBottom(), "theme_notch_bottom");
        ThemePreferences.saveInt(context, theme.getThemeNotchHeight(), "theme_notch_height");
        // punch hole
        ThemePreferences.saveInt(context, theme.getHoleXAxis(), "theme_hole_x");
        ThemePreferences.saveInt(context, theme.getHoleYAxis(), "theme_hole_y");
        ThemePreferences.saveInt(context, theme.getHoleRadiusXAxis(), "theme_hole_radius_X");
        ThemePreferences.saveInt(context, theme.getHoleRadiusYAxis(), "theme_hole_radius_y");
        ThemePreferences.saveInt(context, theme.getRotate(), "theme_rotate");
        ThemePreferences.saveInt(context, theme.getThemeHoleCorner(), "theme_hole_corner");
        // Infinity
        ThemePreferences.saveInt(context, theme.getThemeInfinityWidth(), "theme_infinity_width");
        ThemePreferences.saveInt(context, theme.getThemeInfinityHeight(), "theme_infinity_height");
        ThemePreferences.saveInt(context, theme.getThemeInfinityRadiusTop(), "theme_infinity_radius");
        ThemePreferences.saveInt(context, theme.getThemeInfinityRadiusBottom(), "theme_infinity_radius_bottom");
        // Colors
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[0]), "theme_color1");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[1]), "theme_color2");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[2]), "theme_color3");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[3]), "theme_color4");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[4]), "theme_color5");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[5]), "theme_color6");
        // Shapes
        ThemePreferences.saveString(context, theme.getThemeHoleShape(), "theme_hole_sharp");
        ThemePreferences.saveString(context, theme.getThemeInfinityShape(), "theme_infinity_sharp");
        // Border
        ThemePreferences.saveInt(context, theme.getBorderSpeed(), "theme_border_speed");
        // saveBoolean takes the key before the value, unlike saveInt and saveString, which take
        // the value first. Swapping the order when adding a line compiles only if the types happen
        // to match.
        ThemePreferences.saveBoolean(context, "theme_check_notch", theme.isThemeNotchCheck());
        // The shape is stored under both "theme_selected" and "theme_border_shape".
        // setDefaultTheme and the copy methods read or write only "theme_border_shape", so the two
        // keys can drift apart.
        ThemePreferences.saveString(context, theme.getShape(), "theme_border_shape");
        // Background
        ThemePreferences.saveInt(context, theme.getIsBackground(), "theme_Background");
        ThemePreferences.saveString(context, theme.getBackgroundColor(), "theme_background_color");
        ThemePreferences.saveString(context, theme.getBackgroundUri(), "theme_background_link");
    }

    /**
     * Broadcasts a "ThemeUpdateAll" event.
     *
     * @param activity the current Activity (used to send broadcast)
     */
    public static void notifyThemeUpdateAll(Activity activity) {
        // Every theme event shares one action and is told apart only by the "BoardCast" extra.
        // Receivers must match these exact strings.
        Intent intent = new Intent(AppConstants.BoardCastManager);
        intent.putExtra("BoardCast", "ThemeUpdateAll");
        activity.sendBroadcast(intent);
    }

    /**
     * Broadcasts a "ThemeBorder" event.
     *
     * @param activity the current Activity
     */
    public static void notifyThemeBorder(Activity activity) {
        Intent intent = new Intent(AppConstants.BoardCastManager);
        intent.putExtra("BoardCast", "ThemeBorder");
        activity.sendBroadcast(intent);
    }

    /**
     * Broadcasts a "ThemeNotch" event.
     *
     * <p>Only dispatched if the window manager control flag is set.
     *
     * @param activity the current Activity
     */
    public static void notifyThemeNotch(Activity activity) {
        // The control flag is set by startWindowService and bindWindowService and cleared by
        // stopWindowService. Notch updates are therefore dropped whenever the overlay service is
        // meant to be off.
        if (ThemePreferences.loadBoolean(activity, "theme_Control_Window_Manager")) {
            Intent intent = new Intent(AppConstants.BoardCastManager);
            intent.putExtra("BoardCast", "ThemeNotch");
            activity.sendBroadcast(intent);
        }
    }

    /**
     * Broadcasts a "ThemeColor" event.
     *
     * @param activity the current Activity
     */
    public static void notifyThemeColor(Activity activity) {
        Intent intent = new Intent(AppConstants.BoardCastManager);
        intent.putExtra("BoardCast", "ThemeColor");
        activity.sendBroadcast(intent);
    }

    /**
     * Converts a Bitmap to a temporary JPEG file in the app's cache directory.
     *
     * <p>The filename is generated from the current timestamp.
     *
     * @param context context to access cache dir
     * @param bitmap  the source bitmap to save
     * @return absolute path of the saved JPEG file, or null on error
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        try {
            File cachePath = context.getCacheDir();
            // The name comes from the current millisecond, so two calls within the same
            // millisecond write to the same file. The second call overwrites the first.
            long timeStamp = Calendar.getInstance().getTimeInMillis();
            File myImageFile = new File(cachePath, timeStamp + ".jpg");
            if (!myImageFile.exists()) {
                myImageFile.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(myImageFile)) {
            // JPEG has no alpha channel, so transparent areas of the bitmap do not survive.
            // Quality 100 keeps compression loss to a minimum.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            }
            return myImageFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Increments a theme's usage counter while it is below 3 and saves
     * the theme through {@link AppDatabase} in a {@link BackgroundUiTask}.
     *
     * @param theme    the theme model to update
     * @param activity calling activity
     */
    public static void updateThemeCount(final ThemeSettings theme, Activity activity) {
        int updateTheme = theme.getMostUseTheme();
        // The usage counter climbs up to 3; the "most used" list shows counts above 2.
        if (updateTheme < 3) {
            ++updateTheme;
            final ThemeSettings finalTheme = theme;
            // The in-memory theme is changed before the database write is queued, so callers see
            // the new count even if the write in doInBackground later fails.
            theme.setMostUseTheme(updateTheme);
            new BackgroundUiTask(activity) {
                @Override
                public void doInBackground() {
                    AppDatabase.getInstance().getThemeDao().update(finalTheme);
                }

                @Override
                public void onPostExecute() {

                }
            }.execute();
        }
    }

    /**
     * Resets the border to a simple line style with default size and speed.
     * If the window service is running, broadcasts a full update.
     *
     * @param context app context
     */
    public static void setDefaultTheme(Context context) {
        ThemePreferences.saveString(context, "line", "theme_border_shape");
        // These defaults (size 22, speed 12) differ from the fallbacks used in
        // copyAllThemeToRemove (size 20, speed 10).
        ThemePreferences.saveInt(context, 22, "theme_border_size");
        ThemePreferences.saveInt(context, 12, "theme_border_speed");
        ThemePreferences.saveInt(context, 20, "theme_radius_top");
        ThemePreferences.saveInt(context, 20, "theme_radius_bottom");
        if (isServiceRunning(context, WindowManagerService.class)) {
            // When the window service is running, the context is cast to Activity. The caller must
            // therefore pass an Activity here, or the cast throws ClassCastException.
            Activity activity = (Activity) context;
            notifyThemeUpdateAll(activity);
        }
    }

    /**
     * Starts the live wallpaper chooser with {@link BorderWallpaperService}
     * preselected, then copies the current theme into the "remove" values.
     *
     * @param activity activity to start the wallpaper chooser from
     */
    public static void startLiveWallpaper(Activity activity) {
        try {
            Intent mIntent = new Intent(
                    WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            mIntent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity, BorderWallpaperService.class));
            activity.startActivity(mIntent);
            // This runs as soon as the chooser has been launched, not after the user confirms the
            // wallpaper. If startActivity throws, for example when no chooser handles the intent,
            // the copy is skipped.
            copyAllThemeToRemove(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the current wallpaper only if a live wallpaper of this app
     * is the active wallpaper.
     *
     * @param activity the current activity
     */
    public static void clearWallpaper(Activity activity) {
        try {
            // The wallpaper is cleared only when the active live wallpaper belongs to this
            // package, so another app's wallpaper is never removed here.
            if (isLiveWallpaperActive(activity)) {
                WallpaperManager.getInstance(activity).clear();
            }
        } catch (IOException e) {
            Log.d("IOException", e.toString());
        }
    }

    /**
     * Converts a Drawable resource to a Bitmap.
     *
     * @param context     context to resolve the resource
     * @param resourceInt resource ID of the drawable
     * @return resulting Bitmap, or null on failure
     */
    public static Bitmap resourceToBitmap(Context context, int resourceInt) {
        try {
            Drawable d = androidx.core.content.ContextCompat.getDrawable(context, resourceInt);
            // Unlike drawableToBitmap, there is no size fallback here. A drawable with no
            // intrinsic size, or a null drawable, ends in the catch block and returns null.
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Converts any Drawable to a Bitmap. A bitmap-backed drawable returns
     * its own bitmap; others are drawn into an ARGB_8888 bitmap (1x1 when
     * the drawable has no intrinsic size).
     *
     * @param drawable source drawable
     * @return bitmap rendering of the drawable
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        // WallpaperManager.getDrawable gives null when no wallpaper can be read: draw nothing.
        if (drawable == null) drawable = new android.graphics.drawable.ColorDrawable(0);

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                // The drawable's own bitmap is returned without a copy being made, so drawing into
                // or recycling the result also affects the drawable.
                return bitmapDrawable.getBitmap();
            }
        }

        // A drawable without a fixed size, such as a plain color, reports -1 for its intrinsic
        // size. Bitmap.createBitmap rejects a width or height of zero or less, so the 1x1 fallback
        // keeps this method from throwing.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Checks whether a live wallpaper from this app's package is the
     * currently active wallpaper.
     *
     * @param context app context
     * @return true if this app's live wallpaper is active
     */
    public static boolean isLiveWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        // getWallpaperInfo returns null when a static image, not a live wallpaper, is set.
        return wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName());
    }

    /**
     * Checks if a service is currently running on the device.
     *
     * @param context     app context
     * @param serviceName class of the service to check
     * @return true if the service is running
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceName) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE places no cap on the list. On newer API levels this list holds
            // only the caller's own services, which is enough for WindowManagerService. Matching
            // uses the fully qualified class name.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceName.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Converts a packed RGB int to a "#RRGGBB" hex color string.
     *
     * @param color the packed RGB color value
     * @return hex color string
     */
    public static String toHexColor(int color) {
        // Masking with 0xFFFFFF drops the alpha byte and %06X zero-pads to six digits, so
        // 0xFF112233 gives "#112233", 0x0000000A gives "#00000A" and -1 gives "#FFFFFF". Any
        // transparency in a color is lost when it is stored this way.
        return "#" + String.format("%06X", (0xFFFFFF & color));
    }

    /**
     * Builds a notification for the edges-lighting foreground service.
     * Creates the notification channel (API 26+) if it is missing and
     * constructs the notification with Resume and Stop actions handled by
     * {@link ActionReceiver} and a content intent that opens {@link Splash}.
     *
     * @param context              app context
     * @param notificationManager  the system notification manager
     * @return a Notification ready for startForeground()
     */
    public static Notification buildNotification(Context context, NotificationManager notificationManager) {
        String channelId = "newChannel";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created only once. Sound and vibration settings on a channel take
                // effect only at creation, so changing them here does not alter an existing
                // channel.
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "My Notification overlay", NotificationManager.IMPORTANCE_LOW);
                    notificationChannel.setSound(null, null);
                    notificationChannel.enableVibration(false);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
        }

        Intent resultIntent = new Intent(context, Splash.class);
        resultIntent.setAction("test.action.main");
        // FLAG_ACTIVITY_NEW_TASK is required when the activity is started from a non-activity
        // context such as a service. CLEAR_TASK makes Splash the only activity in that task.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent resultPendingIntent;
            resultPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE);

        Intent myIntent = new Intent(context, WindowManagerService.class);
        Intent stopIntent = new Intent(context, ActionReceiver.class);
        stopIntent.putExtra("action", "Stop");
        PendingIntent stopPendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        4,
                        stopIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent startIntent = new Intent(context, ActionReceiver.class);
        startIntent.putExtra("action", "Resume");
        PendingIntent startPendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        5,
                        startIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle("Edges Lighting App");
        builder.setContentText("Running");
        builder.setOnlyAlertOnce(true);
        builder.setSound(null);
        builder.setVibrate(new long[]{0L});
        builder.setSmallIcon(R.drawable.small_icon);
        builder.setContentIntent(resultPendingIntent);
        builder.addAction(R.mipmap.ic_launcher, "Resume",
                startPendingIntent);
        builder.addAction(R.mipmap.ic_launcher, "Stop", stopPendingIntent);

        return builder.build();
    }

    /**
     * Starts {@link WindowManagerService} as a foreground service and
     * persists the control flag.
     *
     * @param context app context
     */
    public static void startWindowService(Context context) {
        try {
            Intent intent = new Intent(context, WindowManagerService.class);
            intent.setAction("resume.service");
            // On API 26 and later, a service started this way must call startForeground within the
            // system's time limit, or the app is stopped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

            // The flag is saved only after the start call returns. If starting throws, the catch
            // block leaves the flag at its previous value.
            ThemePreferences.saveBoolean(context, "theme_Control_Window_Manager", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops {@link WindowManagerService} and clears the control flag.
     *
     * @param context app context
     */
    public static void stopWindowService(Context context) {
        context.stopService(new Intent(context, WindowManagerService.class));
        // The flag is cleared whether or not the service was running.
        ThemePreferences.saveBoolean(context, "theme_Control_Window_Manager", false);
    }

    /**
     * If the WindowManagerService is not running, binds to its binder,
     * starts it as a foreground service or regular service depending on
     * API level, and unbinds. Falls back to a direct start when binding
     * throws.
     *
     * @param context context used to bind/start the service
     */
    public static void bindWindowService(final Context context) {
        try {
            if (!isServiceRunning(context, WindowManagerService.class)) {
                Intent intent = new Intent(context, WindowManagerService.class);
                intent.setAction("start.service");
                // The control flag is set before the bind is attempted, so it stays true even if
                // neither binding nor starting succeeds.
                ThemePreferences.saveBoolean(context, "theme_Control_Window_Manager", true);
                try {
                    ServiceConnection svcConn = new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder binder) {
                            // The cast assumes the service returns its LocalBinder, which holds
                            // only for a bind within the same process.
                            WindowManagerService.LocalBinder mLocalBinder = (WindowManagerService.LocalBinder) binder;
                            mLocalBinder.getService();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent);
                            } else {
                                context.startService(intent);
                            }
                            // Unbinding after startForegroundService or startService leaves the
                            // service running, because a started service is not destroyed when its
                            // last client unbinds.
                            context.unbindService(this);
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                            Log.w("Utils", "Service is disconnected..");
                        }

                        @Override
                        public void onBindingDied(ComponentName name) {
                            Log.w("Utils", "Binding has dead.");
                        }

                        @Override
                        public void onNullBinding(ComponentName name) {
                            Log.w("Utils", "Bind was null.");
                        }
                    };
                    context.bindService(intent, svcConn, Context.BIND_AUTO_CREATE);
                } catch (RuntimeException e) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent);
                    } else {
                        context.startService(intent);
                    }
                }
            }
        } catch (Exception ex) {
            final String errorMessage = ex.getMessage();
            Log.e("Exception: ", errorMessage);
        }
    }

    /**
     * Broadcasts a stop request on the {@link AppConstants#SetWallpaper} action.
     *
     * @param context the current activity
     */
    public static void stopWallpaper(Activity context) {
        // Wallpaper stop requests use a separate action and extra key from the theme events above.
        Intent intent = new Intent(AppConstants.SetWallpaper);
        intent.putExtra(AppConstants.StopWallpaper, "stop");
        context.sendBroadcast(intent);
    }

    /**
     * Stores all values of the given theme as the "remove" values.
     *
     * @param context app context
     * @param theme   the theme to store
     */
    public static void saveRemoveTheme(Context context, ThemeSettings theme) {

        int[] rgbInts = new int[]{theme.getBorderColor1(), theme.getBorderColor2(),
                theme.getBorderColor3(), theme.getBorderColor4(), theme.getBorderColor5(), theme.getBorderColor6()};

        ThemePreferences.saveInt(context, theme.getBorderSize(), "theme_remove_size");
        ThemePreferences.saveInt(context, theme.getBorderSpeed(), "theme_remove_speed");
        ThemePreferences.saveInt(context, theme.getBorderCornerTop(), "theme_remove_top");
        ThemePreferences.saveInt(context, theme.getBorderCornerBottom(), "theme_remove_bottom");
        ThemePreferences.saveInt(context, theme.getThemeNotchTop(), "theme_remove_notch_top");
        ThemePreferences.saveInt(context, theme.getThemeNotchRadiusTop(), "theme_remove_notch_radius_top");
        ThemePreferences.saveInt(context, theme.getThemeNotchRadiusBottom(), "theme_remove_notch_radius_bottom");
        ThemePreferences.saveInt(context, theme.getThemeNotchBottom(), "theme_remove_notch_bottom");
        ThemePreferences.saveInt(context, theme.getThemeNotchHeight(), "theme_remove_notch_height");
        ThemePreferences.saveInt(context, theme.getHoleXAxis(), "theme_remove_HoleShapeX");
        ThemePreferences.saveInt(context, theme.getHoleYAxis(), "theme_remove_HoleShapeY");
        ThemePreferences.saveInt(context, theme.getHoleRadiusXAxis(), "theme_remove_hole_radius");
        ThemePreferences.saveInt(context, theme.getHoleRadiusYAxis(), "theme_remove_hole_radius_Y");
        ThemePreferences.saveInt(context, theme.getThemeHoleCorner(), "theme_remove_hole_corner");
        ThemePreferences.saveInt(context, theme.getThemeInfinityWidth(), "theme_remove_infinity_width");
        ThemePreferences.saveInt(context, theme.getThemeInfinityHeight(), "theme_remove_infinity_height");
        ThemePreferences.saveInt(context, theme.getThemeInfinityRadiusTop(), "theme_remove_infinity_radius");
        ThemePreferences.saveInt(context, theme.getRotate(), "theme_rotate");
        ThemePreferences.saveInt(context, theme.getThemeInfinityRadiusBottom(), "theme_remove_infinity_radius_bottom");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[0]), "theme_remove_color1");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[1]), "theme_remove_color2");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[2]), "theme_remove_color3");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[3]), "theme_remove_color4");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[4]), "theme_remove_color5");
        ThemePreferences.saveString(context, ThemeUtils.toHexColor(rgbInts[5]), "theme_remove_color6");
        ThemePreferences.saveString(context, theme.getThemeHoleShape(), "theme_remove_hole_shape");
        ThemePreferences.saveString(context, theme.getThemeInfinityShape(), "theme_remove_infinity_shape");
        ThemePreferences.saveBoolean(context, "theme_remove_check_notch", theme.isThemeNotchCheck());
        ThemePreferences.saveString(context, theme.getShape(), "theme_remove_shape");
        // The shape is written to two remove keys. copyBackgroundToRemove updates only
        // "theme_remove_shape".
        ThemePreferences.saveString(context, theme.getShape(), "theme_remove_check_shape");

        ThemePreferences.saveInt(context, theme.getIsBackground(), "theme_remove_background");
        ThemePreferences.saveString(context, theme.getBackgroundColor(), "theme_remove_background_color");
        ThemePreferences.saveString(context, theme.getBackgroundUri(), "theme_remove_background_link");
    }

    /**
     * Copies the border shape and the background settings (toggle, color,
     * link) from the active theme into the "remove" values.
     *
     * @param context app context
     */
    public static void copyBackgroundToRemove(Context context) {
        // Values are copied exactly as loaded, with no defaults, so missing entries stay missing
        // in the remove set.
        String shape = ThemePreferences.loadString(context, "theme_border_shape");
        String color = ThemePreferences.loadString(context, "theme_background_color");
        String backgroundUrl = ThemePreferences.loadString(context, "theme_background_link");
        int isBackground = ThemePreferences.loadInt(context, "theme_Background");

        ThemePreferences.saveString(context, shape, "theme_remove_shape");
        ThemePreferences.saveInt(context, isBackground, "theme_remove_background");
        ThemePreferences.saveString(context, color, "theme_remove_background_color");
        ThemePreferences.saveString(context, backgroundUrl, "theme_remove_background_link");

    }

    /**
     * Copies the theme properties (notch, infinity, hole, colors, shapes,
     * border size, speed, corners, notch toggle) from the active theme into
     * the "remove" values, using defaults for missing colors, sizes and shape.
     *
     * @param context app context
     */
    public static void copyAllThemeToRemove(Context context) {
        String holeShape = ThemePreferences.loadString(context, "theme_hole_sharp");
        String infinityShape = ThemePreferences.loadString(context, "theme_infinity_sharp");
        boolean notchCheck = ThemePreferences.loadBoolean(context, "theme_check_notch");
        String shape = ThemePreferences.loadString(context, "theme_border_shape");
        int speed = ThemePreferences.loadInt(context, "theme_border_speed");
        int borderSize = ThemePreferences.loadInt(context, "theme_border_size");
        int topRadius = ThemePreferences.loadInt(context, "theme_radius_top");
        int bottomRadius = ThemePreferences.loadInt(context, "theme_radius_bottom");
        int notchTop = ThemePreferences.loadInt(context, "theme_notch_top");
        int notchRadiusTop = ThemePreferences.loadInt(context, "theme_notch_radius_top");
        int notchRadiusBottom = ThemePreferences.loadInt(context, "theme_notch_radius_bottom");
        int notchBottom = ThemePreferences.loadInt(context, "theme_notch_bottom");
        int notchHeight = ThemePreferences.loadInt(context, "theme_notch_height");
        int holeShapeXAxis = ThemePreferences.loadInt(context, "theme_hole_x");
        int holeShapeYAxis = ThemePreferences.loadInt(context, "theme_hole_y");
        int holeRadiusXAxis = ThemePreferences.loadInt(context, "theme_hole_radius_X");
        int holeRadiusYAxis = ThemePreferences.loadInt(context, "theme_hole_radius_y");
        int holeCorner = ThemePreferences.loadInt(context, "theme_hole_corner");
        int infinityWidth = ThemePreferences.loadInt(context, "theme_infinity_width");
        int infinityHeight = ThemePreferences.loadInt(context, "theme_infinity_height");
        int infinityRadiusTop = ThemePreferences.loadInt(context, "theme_infinity_radius");
        int infinityRadiusBottom = ThemePreferences.loadInt(context, "theme_infinity_radius_bottom");
        String borderColor1 = ThemePreferences.loadString(context, "theme_color1");
        String borderColor2 = ThemePreferences.loadString(context, "theme_color2");
        String borderColor3 = ThemePreferences.loadString(context, "theme_color3");
        String borderColor4 = ThemePreferences.loadString(context, "theme_color4");
        String borderColor5 = ThemePreferences.loadString(context, "theme_color5");
        String borderColor6 = ThemePreferences.loadString(context, "theme_color6");
        String background = ThemePreferences.loadString(context, "theme_background_color");

        // If any one of the six colors or the background is missing, all seven are replaced by the
        // defaults. Colors that were present are discarded too, so the palette is never a mix of
        // saved and default values.
        if (background == null || borderColor1 == null || borderColor2 == null || borderColor3 == null ||
                borderColor4 == null || borderColor5 == null || borderColor6 == null ) {
            background = "#151d32";
            borderColor1 = "#EB1111";
            borderColor2 = "#FF0000";
            borderColor3 = "#EB11DA";
            borderColor4 = "#11D6EB";
            borderColor5 = "#EBDA11";
            borderColor6 = "#11EB37";
        }

        // Only negative values are replaced with defaults (size 20, radii 20, speed 10). A stored
        // 0 is kept as is.
        if (borderSize < 0)
            borderSize = 20;

        if (topRadius < 0)
            topRadius = 20;

        if (speed < 0)
            speed = 10;

        if (bottomRadius < 0)
            bottomRadius = 20;

        // A missing shape falls back to "line", the same shape setDefaultTheme writes.
        if (shape == null)
            shape = "line";

        ThemePreferences.saveString(context, shape, "theme_remove_shape");
        // Solid line border
        ThemePreferences.saveInt(context, borderSize, "theme_remove_size");
        ThemePreferences.saveInt(context, topRadius, "theme_remove_top");
        ThemePreferences.saveInt(context, bottomRadius, "theme_remove_bottom");
        // Notch
        ThemePreferences.saveInt(context, notchTop, "theme_remove_notch_top");
        ThemePreferences.saveInt(context, notchRadiusTop, "theme_remove_notch_radius_top");
        ThemePreferences.saveInt(context, notchRadiusBottom, "theme_remove_notch_radius_bottom");
        ThemePreferences.saveInt(context, notchBottom, "theme_remove_notch_bottom");
        ThemePreferences.saveInt(context, notchHeight, "theme_remove_notch_height");
        // punch hole
        ThemePreferences.saveInt(context, holeShapeXAxis, "theme_remove_HoleShapeX");
        ThemePreferences.saveInt(context, holeShapeYAxis, "theme_remove_HoleShapeY");
        ThemePreferences.saveInt(context, holeRadiusXAxis, "theme_remove_hole_radius");
        ThemePreferences.saveInt(context, holeRadiusYAxis, "theme_remove_hole_radius_Y");
        ThemePreferences.saveInt(context, holeCorner, "theme_remove_hole_corner");
        // Infinity
        ThemePreferences.saveInt(context, infinityWidth, "theme_remove_infinity_width");
        ThemePreferences.saveInt(context, infinityHeight, "theme_remove_infinity_height");
        ThemePreferences.saveInt(context, infinityRadiusTop, "theme_remove_infinity_radius");
        ThemePreferences.saveInt(context, infinityRadiusBottom, "theme_remove_infinity_radius_bottom");
        // Colors
        ThemePreferences.saveString(context, borderColor1, "theme_remove_color1");
        ThemePreferences.saveString(context, borderColor2, "theme_remove_color2");
        ThemePreferences.saveString(context, borderColor3, "theme_remove_color3");
        ThemePreferences.saveString(context, background, "theme_remove_background_color");
        ThemePreferences.saveString(context, borderColor4, "theme_remove_color4");
        ThemePreferences.saveString(context, borderColor5, "theme_remove_color5");
        ThemePreferences.saveString(context, borderColor6, "theme_remove_color6");
        // Shapes
        ThemePreferences.saveString(context, holeShape, "theme_remove_hole_shape");
        ThemePreferences.saveString(context, infinityShape, "theme_remove_infinity_shape");
        // Border
        ThemePreferences.saveInt(context, speed, "theme_remove_speed");
        ThemePreferences.saveBoolean(context, "theme_remove_check_notch", notchCheck);
    }
}
