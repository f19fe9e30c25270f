/*
 * Runs a live wallpaper whose engine redraws edge lighting on the wallpaper surface through a
 * Handler runnable that reposts itself every 30 ms. The engine constructor measures the real
 * display size, builds an EdgeLightRenderer of that size around an EdgeLightView, registers a
 * SetWallpaper receiver and queues the first frame. drawFrame draws only between onCreate and
 * onSurfaceDestroyed, which set and clear isShapeDraw. After each SetWallpaper broadcast it first
 * pushes the stored settings through the renderer, then draws the edges. The runnable, the
 * receiver and the lifecycle callbacks steer the loop through the shared flags isCheckCanvas,
 * checkStart and surfaceLocked.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.EdgeLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Listener.EdgeLightRenderer;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;

import org.greenrobot.eventbus.EventBus;

public class BorderWallpaperService extends WallpaperService {


    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine();
    }


    /**
     * Each onCreateEngine call makes a separate instance, so every live engine owns its own
     * Handler loop, receiver, view and renderer and registers and unregisters its receiver
     * independently.
     */
    public class WallpaperEngine extends WallpaperService.Engine {
        EventBus mEventBus = EventBus.getDefault();

        public WindowManager windowManager;
        public Handler myHandler;
        public WallpaperReceiver wallpaperReceiver;

        public EdgeLightView lightAnimation;
        public EdgeLightRenderer wallPaperListener;
        public boolean isShapeDraw;
        /**
         * delay is the wait in ms before the restart a broadcast triggers; milliseconds is the
         * frame interval, so 30 ms caps drawing at about 33 frames per second (1000 / 30).
         */
        public int delay = 1;
        public int milliseconds = 30;
        /**
         * True means the next drawn frame reapplies every renderer setting; it starts true so the
         * very first frame applies them.
         */
        public boolean isCheckCanvas = true;
        /**
         * When false the runnable neither draws nor reposts itself, so the loop ends until a
         * broadcast sets it true again.
         */
        public boolean checkStart = true;
        public boolean surfaceLocked = false;

        public final Point point = new Point();

        public WallpaperEngine() {
            try {
                wallpaperReceiver = new WallpaperReceiver();

                myHandler = new Handler();

                windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

                Display display = windowManager.getDefaultDisplay();
                if (windowManager != null && display != null) {
                    // getRealSize gives the full physical display, including the areas under the
                    // status and navigation bars.
                    display.getRealSize(point);
                }
                // These LayoutParams only carry the measured width and height into the renderer
                // below.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.width = point.x;
                params.height = point.y;

                // runnable is set by its field initializer before this constructor body runs, so
                // it is non-null here. Removing first keeps a single pending copy, and the post
                // only queues the run; nothing is drawn until onCreate sets isShapeDraw.
                myHandler.removeCallbacks(runnable);
                myHandler.post(runnable);
                // SetWallpaper broadcasts make the next frame reapply the renderer settings. The
                // receiver is unregistered in onDestroy.
                // From API 33 an app-only receiver must say so; targetSdk 34 throws without it.
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(wallpaperReceiver, new IntentFilter(AppConstants.SetWallpaper), RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(wallpaperReceiver, new IntentFilter(AppConstants.SetWallpaper));
                }

                lightAnimation = new EdgeLightView(BorderWallpaperService.this, true);

                int resourceIdNav = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                getResources().getDimensionPixelSize(resourceIdNav);

                wallPaperListener = new EdgeLightRenderer(BorderWallpaperService.this, params.width, params.height, lightAnimation, true);
                mEventBus.post(AppConstants.WALLPAPER_APPLIED);

            } catch (Exception e) {
                Log.d("Exception", e.toString());
            }
        }

        // Draws a frame and schedules the next one
        public final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (checkStart)
                    try {
                        drawFrame();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    } finally {
                        myHandler.removeCallbacks(runnable);
                        myHandler.postDelayed(runnable, milliseconds);
                    }
            }
        };

        // Used to draw frames
        public void drawFrame() {
            // lockCanvas returns null while the surface isn't ready; that frame is then skipped,
            // surfaceLocked stays false, and the next run tries again.
            SurfaceHolder holder = getSurfaceHolder();
            // surfaceLocked stops a second lockCanvas. It is cleared once
            // unlockCanvasAndPost has been attempted.
            if (isShapeDraw && !surfaceLocked) {
                Canvas c = holder.lockCanvas();
                surfaceLocked = c != null;
                try {
                if (c != null) {
                    if (lightAnimation != null && isCheckCanvas) {
                        // Reapplies shape, background, hole, infinity, notch, border and colour
                        // settings, then clears isCheckCanvas so this runs once per SetWallpaper
                        // broadcast instead of on every 30 ms frame.
                        wallPaperListener.applyShapeFromPrefs(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        wallPaperListener.applyBackground(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        wallPaperListener.applyHoleShape(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        wallPaperListener.applyInfinityShape(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        wallPaperListener.applyNotchSettings(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        wallPaperListener.applyBorderSettings(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        wallPaperListener.applyColors(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
                        isCheckCanvas = false;
                    }

                    // The rotation is read on every frame, so a changed preference shows on the
                    // next frame without any broadcast.
                    int rotationValue = ThemePreferences.loadInt(BorderWallpaperService.this, "theme_rotate");
                    if (lightAnimation != null) {
                        lightAnimation.drawEdges(c, rotationValue);
                    }
                }
                } finally {
                // Posting in finally releases the canvas even if drawing throws; otherwise the
                // surface would stay locked. The inner finally clears surfaceLocked even when the
                // unlock itself fails.
                if (c != null && surfaceLocked) {
                    try {
                        holder.unlockCanvasAndPost(c);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        surfaceLocked = false;
                    }
                }
                }
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            isShapeDraw = true;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The corner radius is recomputed from each new surface size before the frames that
            // follow.
            if (lightAnimation != null)
                lightAnimation.setCornerRadius(width, height);
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            myHandler.removeCallbacks(runnable);
            myHandler.post(runnable);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Cancels the pending frame. With isShapeDraw false, any later run skips lockCanvas
            // but still reposts itself.
            myHandler.removeCallbacks(runnable);
            isShapeDraw = false;
        }

        /**
         * Only the exact extra value "stop" cancels the pending frame and clears checkStart; any
         * other value leaves the loop as it is.
         */
        public void handleStopIntent(Intent intent) {
            String value = intent.getStringExtra(AppConstants.StopWallpaper);
            if (value.equals("stop")) {
                myHandler.removeCallbacks(runnable);
                checkStart = false;
            }
        }

        public class WallpaperReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(AppConstants.SetWallpaper)) {
                    handleStopIntent(intent);
                    // Sets the flag before reposting so the frame that runs 1 ms later reapplies
                    // all renderer settings.
                    isCheckCanvas = true;
                    myHandler.removeCallbacks(runnable);
                    myHandler.postDelayed(runnable, delay);
                    checkStart = true;
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the registration in the constructor.
            unregisterReceiver(wallpaperReceiver);
        }
    }


}
