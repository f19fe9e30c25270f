/*
 * Shared keys, action names and request codes. The first eight strings are not final, so any code
 * can reassign them; the remaining seven fields are constants.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

public class AppConstants {
    public static String ApplyWallpaper = "ApplyWallpaper";
    public static String SetWallpaper = "SetWallpaper";
    public static String RemoveWallpaper = "RemoveWallpaper";
    public static String StopWallpaper = "StopAllWallpaper";
    public static String BoardCastManager = "BoardCastManager";
    public static String CHECKED_OVERLAY_SWITCH = "check_overlay_switch";
    public static String WALLPAPER_APPLIED = "wallpaper_applied";
    public static String LAST_ACTION = "last_action";
    public static final String TEST_ACTION_MAIN = "test.action.main";
    public static final String START_SERVICE = "start.service";
    public static final String RESUME_SERVICE = "resume.service";
    public static final int SELECT_IMAGE = 1122;
    public static final String CHANNEL_ID = "newChannel";
    public static final int SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * Request code that DialogManager.showOverlayPermissionDialog passes to
     * startActivityForResult; the result reaches the calling activity's onActivityResult with this
     * same code.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
}
