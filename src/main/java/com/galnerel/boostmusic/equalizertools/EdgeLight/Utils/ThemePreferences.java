/*
 * Gathers the key names for theme and overlay settings together with six static helpers that write
 * or read one value in a single private SharedPreferences file named by THEME_PREFERENCES. Callers
 * pass a Context and one of the key constants as PREFS_NAME. Every helper reopens that same file,
 * so a value saved by a save method is returned by the matching load method for the same key.
 * Writes go through an editor and apply(), and reads fall back to a fixed default when the key is
 * absent. The class keeps no state of its own beyond the constants.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemePreferences {
    /**
     * Name of the one preferences file that every helper below opens; changing this string leaves
     * all values saved under the old name unreachable through these helpers.
     */
    public static final String THEME_PREFERENCES = "theme_preferences";

    /**
     * The constants from here on are keys passed as PREFS_NAME. Each must keep a distinct string,
     * because two constants with the same string would read and overwrite one shared entry.
     */
    public static final String THEME_SELECTED = "theme_selected";

    public static final String OVERLAY_TEMPORARY_OFF = "overlay_temporary_off";
    public static final String IS_WALLPAPER = "is_wallpaper";



    /**
     * Six border color keys, written with saveInt and read with loadInt, which returns -1 for a
     * color that was never saved.
     */
    public static final String THEME_COLOR_1 = "theme_color1";
    public static final String THEME_COLOR_2 = "theme_color2";
    public static final String THEME_COLOR_3 = "theme_color3";
    public static final String THEME_COLOR_4 = "theme_color4";
    public static final String THEME_COLOR_5 = "theme_color5";
    public static final String THEME_COLOR_6 = "theme_color6";


    /**
     * Keys are matched by exact, case-sensitive string, so "theme_Background" and an all-lowercase
     * spelling would be two separate entries.
     */
    public static final String THEME_BACKGROUND = "theme_Background";
    public static final String THEME_BACKGROUND_COLOR = "theme_background_color";
    public static final String THEME_BACKGROUND_LINK = "theme_background_link";



    /**
     * The THEME_REMOVE_ keys form a set parallel to the THEME_ keys, each with its own string, so
     * the two sets sit side by side in the file without overwriting each other.
     */
    public static final String THEME_REMOVE_COLOR1 = "theme_remove_color1";
    public static final String THEME_REMOVE_COLOR2 = "theme_remove_color2";
    public static final String THEME_REMOVE_COLOR3 = "theme_remove_color3";
    public static final String THEME_REMOVE_COLOR4 = "theme_remove_color4";
    public static final String THEME_REMOVE_COLOR5 = "theme_remove_color5";
    public static final String THEME_REMOVE_COLOR6 = "theme_remove_color6";

    public static final String THEME_REMOVE_BACKGROUND = "theme_remove_background";
    public static final String THEME_REMOVE_BACKGROUND_COLOR = "theme_remove_background_color";
    public static final String THEME_REMOVE_BACKGROUND_LINK = "theme_remove_background_link";



    public static final String THEME_BORDER_SIZE = "theme_border_size";
    public static final String THEME_BORDER_SPEED = "theme_border_speed";



    public static final String THEME_REMOVE_SHAPE = "theme_remove_shape";
    public static final String THEME_REMOVE_SIZE = "theme_remove_size";
    public static final String THEME_REMOVE_SPEED = "theme_remove_speed";
    /**
     * Unlike the keys around it, this string has no "theme_" prefix; saved data is found only by
     * the exact string, so renaming it would orphan values already stored.
     */
    public static final String THEME_REMOVE_ROTATE = "rotate";

    public static final String THEME_REMOVE_CHECK_SHAPE = "theme_remove_check_shape";
    public static final String THEME_REMOVE_CHECK_NOTCH = "theme_remove_check_notch";
    public static final String THEME_REMOVE_NOTCH_TOP = "theme_remove_notch_top";
    public static final String THEME_REMOVE_NOTCH_HEIGHT = "theme_remove_notch_height";
    public static final String THEME_REMOVE_NOTCH_BOTTOM = "theme_remove_notch_bottom";
    public static final String THEME_REMOVE_NOTCH_RADIUS_TOP = "theme_remove_notch_radius_top";
    public static final String THEME_REMOVE_NOTCH_RADIUS_BOTTOM = "theme_remove_notch_radius_bottom";



    public static final String THEME_REMOVE_INFINITY_WIDTH = "theme_remove_infinity_width";
    public static final String THEME_REMOVE_INFINITY_HEIGHT = "theme_remove_infinity_height";
    public static final String THEME_REMOVE_INFINITY_SHAPE = "theme_remove_infinity_shape";
    public static final String THEME_REMOVE_INFINITY_RADIUS_BOTTOM = "theme_remove_infinity_radius_bottom";
    public static final String THEME_REMOVE_INFINITY_RADIUS = "theme_remove_infinity_radius";

    public static final String THEME_REMOVE_HOLE_SHAPE = "theme_remove_hole_shape";
    public static final String THEME_REMOVE_HOLE_CORNER = "theme_remove_hole_corner";
    public static final String THEME_REMOVE_HOLE_RADIUS = "theme_remove_hole_radius";
    public static final String THEME_REMOVE_HOLE_RADIUS_Y_AXIS = "theme_remove_hole_radius_Y";
    public static final String THEME_REMOVE_HOLE_X_AXIS = "theme_remove_HoleShapeX";
    public static final String THEME_REMOVE_HOLE_Y_AXIS = "theme_remove_HoleShapeY";

    public static final String THEME_RADIUS_TOP = "theme_radius_top";
    public static final String THEME_RADIUS_BOTTOM = "theme_radius_bottom";


    public static final String THEME_REMOVE_RADIUS_TOP = "theme_remove_top";
    public static final String THEME_REMOVE_RADIUS_BOTTOM = "theme_remove_bottom";



    public static final String THEME_CHECK_NOTCH = "theme_check_notch";
    public static final String THEME_NOTCH_TOP = "theme_notch_top";
    public static final String THEME_NOTCH_HEIGHT = "theme_notch_height";
    public static final String THEME_NOTCH_BOTTOM = "theme_notch_bottom";
    public static final String THEME_NOTCH_RADIUS_TOP = "theme_notch_radius_top";
    public static final String THEME_NOTCH_RADIUS_BOTTOM = "theme_notch_radius_bottom";


    public static final String THEME_CONTROL_WINDOW_MANAGER = "theme_Control_Window_Manager";
    public static final String THEME_CHECK_RUNNING = "theme_check_running";


    /**
     * The stored string differs from the constant's name, so any code that uses a literal key
     * instead of this constant must match the stored spelling.
     */
    public static final String THEME_HOLE_SHAPE = "theme_hole_sharp";
    public static final String THEME_HOLE_CORNER = "theme_hole_corner";
    public static final String THEME_HEIGHT = "theme_height";
    public static final String THEME_WIDTH = "theme_width";
    public static final String THEME_ROTATE = "theme_rotate";
    public static final String THEME_BORDER_SHAPE = "theme_border_shape";
    public static final String THEME_HOLE_X_AXIS = "theme_hole_x";
    public static final String THEME_HOLE_Y_AXIS = "theme_hole_y";
    public static final String THEME_HOLE_RADIUS_X_AXIS = "theme_hole_radius_X";
    public static final String THEME_HOLE_RADIUS_Y_AXIS = "theme_hole_radius_y";


    public static final String THEME_INFINITY_WIDTH = "theme_infinity_width";
    public static final String THEME_INFINITY_HEIGHT = "theme_infinity_height";
    public static final String THEME_INFINITY_SHAPE = "theme_infinity_sharp";
    public static final String THEME_INFINITY_RADIUS_BOTTOM = "theme_infinity_radius_bottom";
    public static final String THEME_INFINITY_RADIUS = "theme_infinity_radius";
    public static final String CHECK_DATABASE = "check_database";

    public static final String RATE_DIALOG = "rate_dialog";

    /**
     * Takes the value before the key, which is the reverse of saveBoolean; swapping the two here
     * does not compile, because the value is an int.
     */
    public static void saveInt(Context context, int PrefValue, String PREFS_NAME ){
        SharedPreferences prefs = context.getSharedPreferences(THEME_PREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt( PREFS_NAME,  PrefValue  );
        // apply() updates the in-memory copy at once and writes to disk in the background without
        // reporting failure, so a load made right after this returns the new value.
        editor.apply();
    }

    /**
     * Takes the key before the value, unlike saveInt and saveString.
     */
    public static void saveBoolean(Context context, String PREFS_NAME, boolean PrefValue ){
        SharedPreferences prefs = context.getSharedPreferences(THEME_PREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean( PREFS_NAME,  PrefValue  );
        editor.apply();
    }

    /**
     * Both arguments are Strings, so swapping them still compiles and silently stores the key text
     * under a key named by the value. Passing null as the value removes the key, after which
     * loadString returns null.
     */
    public static void saveString(Context context, String PrefValue, String PREFS_NAME ){
        SharedPreferences prefs = context.getSharedPreferences(THEME_PREFERENCES,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString( PREFS_NAME,  PrefValue  );
        editor.apply();
    }

    /**
     * Returns false for a missing key, so a stored false and a never-saved key look the same. A
     * key that holds a non-boolean value makes getBoolean throw ClassCastException, so each key
     * must be used with one type only.
     */
    public static boolean loadBoolean(Context context, String PREFS_NAME){
        SharedPreferences prefs = context.getSharedPreferences(THEME_PREFERENCES,
                Context.MODE_PRIVATE);
        return prefs.getBoolean( PREFS_NAME , false );
    }

    /**
     * Returns -1 when the key is absent. For example, loadInt(context, THEME_BORDER_SIZE) before
     * any saveInt gives -1, and a stored -1 cannot be told apart from no value.
     */
    public static int loadInt(Context context, String PREFS_NAME){
        SharedPreferences prefs = context.getSharedPreferences(THEME_PREFERENCES,
                Context.MODE_PRIVATE);
        return prefs.getInt( PREFS_NAME , -1 );
    }

    /**
     * Returns null when the key was never saved or was removed, so callers must check for null
     * before using the result.
     */
    public static String loadString(Context context, String PREFS_NAME){
        SharedPreferences prefs = context.getSharedPreferences(THEME_PREFERENCES,
                Context.MODE_PRIVATE);
        return prefs.getString( PREFS_NAME , null );
    }




}
