/*
 * Launch screen that seeds the theme database once, records whether external-storage write
 * permission is held, then opens HomeActivity and finishes at once. Seeding builds nine
 * ThemeSettings presets from fixed colour palettes and from sizes derived from the screen width.
 * It adds them in order to one list and inserts that list in a BackgroundUiTask. A check_database
 * preference, stored as true only after the insert returns, gates the seeding, so later launches
 * skip it.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppDatabase;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.BackgroundUiTask;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;

import java.util.ArrayList;

public class Splash extends BaseActivity {
    /**
     * Public and static so other screens can read the result of the launch check; it holds the
     * permission state from the last time this screen ran.
     */
    public static boolean hasStoragePermission = false;
    /**
     * Filled by setupThemes in display order, theme1 through theme8 and then defaultTheme, and
     * passed whole to insertAll.
     */
    ArrayList<ThemeSettings> themes = new ArrayList<ThemeSettings>();
    /**
     * These public fields are assigned only inside setupThemes, so they stay null on launches
     * where seeding is skipped.
     */
    public ThemeSettings theme1, theme2, theme3, theme4, theme5, theme6, theme7, theme8, defaultTheme;
    /**
     * Color.parseColor adds full alpha to six-digit hex, so "#FFFFFF" becomes 0xFFFFFFFF; the same
     * applies to every palette entry below.
     */
    public int whiteColor = Color.parseColor("#FFFFFF");

    /**
     * The arrays below read these fields while the instance initializes, and instance
     * initialization runs in text order, so these declarations must stay above the arrays.
     */
    int accentPink1 = Color.parseColor("#FF008A");
    int accentPink2 = Color.parseColor("#FF008A");
    int accentMagenta = Color.parseColor("#EB11DA");
    int accentPink3 = Color.parseColor("#FF008A");
    int accentOrange1 = Color.parseColor("#FF9900");
    int accentOrange2 = Color.parseColor("#FF9900");

    int accentRed1 = Color.parseColor("#FF005C");
    int accentRed2 = Color.parseColor("#FF005C");
    int accentPurple1 = Color.parseColor("#AD00FF");
    int accentRed3 = Color.parseColor("#FF005C");
    int accentPurple2 = Color.parseColor("#AD00FF");
    int accentPurple3 = Color.parseColor("#AD00FF");

    int accentRedBright = Color.parseColor("#EB1111");
    int accentRed = Color.parseColor("#FF0000");
    int accentMagentaBright = Color.parseColor("#EB11DA");
    int accentCyan = Color.parseColor("#11D6EB");
    int accentYellow = Color.parseColor("#EBDA11");
    int accentGreen = Color.parseColor("#11EB37");

    int accentTurquoise = Color.parseColor("#40E0D0");
    int accentDarkOrange = Color.parseColor("#FF8C00");
    int accentPinkBright = Color.parseColor("#FF0080");
    int accentTurquoise2 = Color.parseColor("#40E0D0");
    int accentDarkOrange2 = Color.parseColor("#FF8C00");
    int fallbackColor = Color.parseColor("#FF0080");

    /**
     * Each palette has exactly six entries, indexed 0 to 5 for a theme's six border colours; a
     * shorter array would throw in setupThemes.
     */
    int[] vividColors = new int[]{
            accentRedBright,
            accentRed,
            accentMagentaBright,
            accentCyan,
            accentYellow,
            accentGreen
    };

    int[] warmColors = new int[]{
            accentPink1,
            accentPink2,
            accentMagenta,
            accentPink3,
            accentOrange1,
            accentOrange2
    };

    int[] coolColors = new int[]{
            accentRed1,
            accentRed2,
            accentPurple1,
            accentRed3,
            accentPurple2,
            accentPurple3
    };

    int[] gradientColors = new int[]{
            accentTurquoise,
            accentDarkOrange,
            accentPinkBright,
            accentTurquoise2,
            accentDarkOrange2,
            fallbackColor
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // loadBoolean returns false on a fresh install, so seeding runs then and on any launch
        // before the background insert has stored true.
        if (!ThemePreferences.loadBoolean(getApplicationContext(), "check_database")) {
            setupThemes();
        }
        // This screen only reads the WRITE_EXTERNAL_STORAGE grant; nothing here requests it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = false;
        } else {
            hasStoragePermission = true;
        }
        // The activity finishes right after starting HomeActivity, so it never waits for the theme
        // insert started in setupThemes.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Setup Edge Lighting Themes
     */
    private void setupThemes() {
        // Width is read in pixels from the default display's metrics, so the device's orientation
        // at launch decides which side counts as the width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // The hole X position is half the screen width and the notch top and bottom are a quarter
        // of it; for example, a width of 1080 px gives widquar7 540 and hquar7 270 by integer
        // division.
        int widquar7 = (int) (screenWidth / 2);
        int hquar7 = widquar7 / 2;

        // All nine presets share one set of base values and differ only in title, palette, shape,
        // notch check, hole shape, infinity shape or isCustom, as noted for each block.
        theme1 = new ThemeSettings();
        theme2 = new ThemeSettings();
        theme3 = new ThemeSettings();
        theme4 = new ThemeSettings();
        theme5 = new ThemeSettings();
        theme6 = new ThemeSettings();
        theme7 = new ThemeSettings();
        theme8 = new ThemeSettings();
        defaultTheme = new ThemeSettings();

        // theme 1
        theme1.setThemeTitle("Theme1");
        // Speed 25, size 12 and top and bottom corners of 40 are the same in all nine presets.
        theme1.setBorderSpeed(25);
        theme1.setBorderSize(12);
        theme1.setBorderCornerTop(40);
        theme1.setBorderCornerBottom(40);
        // Border colours 1 to 6 take vividColors in order, so index i supplies colour i+1.
        theme1.setBorderColor1(vividColors[0]);
        theme1.setBorderColor2(vividColors[1]);
        theme1.setBorderColor3(vividColors[2]);
        theme1.setBorderColor4(vividColors[3]);
        theme1.setBorderColor5(vividColors[4]);
        theme1.setBorderColor6(vividColors[5]);
        // Every preset starts with isSetTheme false, so none is marked as set when it is inserted.
        theme1.setIsSetTheme(false);
        theme1.setShape("line");
        theme1.setIsBackground(0);
        // The background colour is stored as the string "#151d32" rather than a parsed int, the
        // URI is the literal "No", and isBackground is 0.
        theme1.setBackgroundColor("#151d32");
        theme1.setBackgroundUri("No");
        // hquar7 and widquar7 come from the screen width computed above; the other notch, hole and
        // infinity numbers are fixed.
        theme1.setThemeNotchTop(hquar7);
        theme1.setThemeNotchBottom(hquar7);
        theme1.setThemeNotchHeight(50);
        theme1.setThemeNotchRadiusBottom(50);
        theme1.setThemeNotchRadiusTop(50);
        theme1.setThemeNotchCheck(false);
        theme1.setHoleXAxis(widquar7);
        theme1.setHoleYAxis(100);
        theme1.setHoleRadiusXAxis(30);
        theme1.setHoleRadiusYAxis(30);
        theme1.setThemeHoleCorner(50);
        // Both hole shape and infinity shape are "NoTheme" here; some later presets change one of
        // them to a named shape.
        theme1.setThemeHoleShape("NoTheme");
        theme1.setThemeInfinityWidth(50);
        theme1.setThemeInfinityHeight(10);
        theme1.setThemeInfinityRadiusTop(10);
        theme1.setThemeInfinityRadiusBottom(30);
        theme1.setThemeInfinityShape("NoTheme");
        // MostUseTheme and rotate start at 0 in every preset.
        theme1.setMostUseTheme(0);
        theme1.setRotate(0);
        // isCustom is the string "true" for theme1 to theme8 and "false" only for defaultTheme.
        theme1.setIsCustom("true");

        // theme 2
        theme2.setThemeTitle("Theme2");
        theme2.setBorderSpeed(25);
        theme2.setBorderSize(12);
        theme2.setBorderCornerTop(40);
        theme2.setBorderCornerBottom(40);
        theme2.setBorderColor1(vividColors[0]);
        theme2.setBorderColor2(vividColors[1]);
        theme2.setBorderColor3(vividColors[2]);
        theme2.setBorderColor4(vividColors[3]);
        theme2.setBorderColor5(vividColors[4]);
        theme2.setBorderColor6(vividColors[5]);
        theme2.setShape("line");
        theme2.setIsSetTheme(false);
        theme2.setIsBackground(0);
        theme2.setBackgroundColor("#151d32");
        theme2.setBackgroundUri("No");
        theme2.setThemeNotchTop(hquar7);
        theme2.setThemeNotchBottom(hquar7);
        theme2.setThemeNotchHeight(50);
        theme2.setThemeNotchRadiusBottom(50);
        theme2.setThemeNotchRadiusTop(50);
        // Theme2 matches theme1 except that notch check is true.
        theme2.setThemeNotchCheck(true);
        theme2.setHoleXAxis(widquar7);
        theme2.setHoleYAxis(100);
        theme2.setHoleRadiusXAxis(30);
        theme2.setHoleRadiusYAxis(30);
        theme2.setThemeHoleCorner(50);
        theme2.setThemeHoleShape("NoTheme");
        theme2.setThemeInfinityWidth(50);
        theme2.setThemeInfinityHeight(10);
        theme2.setThemeInfinityRadiusTop(10);
        theme2.setThemeInfinityRadiusBottom(30);
        theme2.setThemeInfinityShape("NoTheme");
        theme2.setMostUseTheme(0);
        theme2.setRotate(0);
        theme2.setIsCustom("true");

        // Theme 3
        theme3.setThemeTitle("Theme3");
        theme3.setBorderSpeed(25);
        theme3.setBorderSize(12);
        theme3.setBorderCornerTop(40);
        theme3.setBorderCornerBottom(40);
        theme3.setBorderColor1(vividColors[0]);
        theme3.setBorderColor2(vividColors[1]);
        theme3.setBorderColor3(vividColors[2]);
        theme3.setBorderColor4(vividColors[3]);
        theme3.setBorderColor5(vividColors[4]);
        theme3.setBorderColor6(vividColors[5]);
        theme3.setShape("line");
        theme3.setIsSetTheme(false);
        theme3.setIsBackground(0);
        theme3.setBackgroundColor("#151d32");
        theme3.setBackgroundUri("No");
        theme3.setThemeNotchTop(hquar7);
        theme3.setThemeNotchBottom(hquar7);
        theme3.setThemeNotchHeight(50);
        theme3.setThemeNotchRadiusBottom(50);
        theme3.setThemeNotchRadiusTop(50);
        theme3.setThemeNotchCheck(false);
        theme3.setHoleXAxis(widquar7);
        theme3.setHoleYAxis(100);
        theme3.setHoleRadiusXAxis(30);
        theme3.setHoleRadiusYAxis(30);
        theme3.setThemeHoleCorner(50);
        theme3.setThemeHoleShape("NoTheme");
        theme3.setThemeInfinityWidth(50);
        theme3.setThemeInfinityHeight(10);
        theme3.setThemeInfinityRadiusTop(10);
        theme3.setThemeInfinityRadiusBottom(30);
        // Theme3 keeps the line shape and vivid palette but sets the infinity shape to
        // "infinityU".
        theme3.setThemeInfinityShape("infinityU");
        theme3.setMostUseTheme(0);
        theme3.setRotate(0);
        theme3.setIsCustom("true");

        // Theme 4
        theme4.setThemeTitle("Theme4");
        theme4.setBorderSpeed(25);
        theme4.setBorderSize(12);
        theme4.setBorderCornerTop(40);
        theme4.setBorderCornerBottom(40);
        theme4.setBorderColor1(vividColors[0]);
        theme4.setBorderColor2(vividColors[1]);
        theme4.setBorderColor3(vividColors[2]);
        theme4.setBorderColor4(vividColors[3]);
        theme4.setBorderColor5(vividColors[4]);
        theme4.setBorderColor6(vividColors[5]);
        theme4.setShape("line");
        theme4.setIsSetTheme(false);
        theme4.setIsBackground(0);
        theme4.setBackgroundColor("#151d32");
        theme4.setBackgroundUri("No");
        theme4.setThemeNotchTop(hquar7);
        theme4.setThemeNotchBottom(hquar7);
        theme4.setThemeNotchHeight(50);
        theme4.setThemeNotchRadiusBottom(50);
        theme4.setThemeNotchRadiusTop(50);
        theme4.setThemeNotchCheck(false);
        theme4.setHoleXAxis(widquar7);
        theme4.setHoleYAxis(100);
        theme4.setHoleRadiusXAxis(30);
        theme4.setHoleRadiusYAxis(30);
        theme4.setThemeHoleCorner(50);
        // Theme4 sets the hole shape to "circle" and leaves the infinity shape at "NoTheme".
        theme4.setThemeHoleShape("circle");
        theme4.setThemeInfinityWidth(50);
        theme4.setThemeInfinityHeight(10);
        theme4.setThemeInfinityRadiusTop(10);
        theme4.setThemeInfinityRadiusBottom(30);
        theme4.setThemeInfinityShape("NoTheme");
        theme4.setMostUseTheme(0);
        theme4.setRotate(0);
        theme4.setIsCustom("true");

        // Theme 5
        theme5.setThemeTitle("Theme5");
        theme5.setBorderSpeed(25);
        theme5.setBorderSize(12);
        theme5.setBorderCornerTop(40);
        theme5.setBorderCornerBottom(40);
        // Theme5 takes its border colours from gradientColors and, like theme3, uses the
        // "infinityU" infinity shape.
        theme5.setBorderColor1(gradientColors[0]);
        theme5.setBorderColor2(gradientColors[1]);
        theme5.setBorderColor3(gradientColors[2]);
        theme5.setBorderColor4(gradientColors[3]);
        theme5.setBorderColor5(gradientColors[4]);
        theme5.setBorderColor6(gradientColors[5]);
        theme5.setShape("line");
        theme5.setIsSetTheme(false);
        theme5.setIsBackground(0);
        theme5.setBackgroundColor("#151d32");
        theme5.setBackgroundUri("No");
        theme5.setThemeNotchTop(hquar7);
        theme5.setThemeNotchBottom(hquar7);
        theme5.setThemeNotchHeight(50);
        theme5.setThemeNotchRadiusBottom(50);
        theme5.setThemeNotchRadiusTop(50);
        theme5.setThemeNotchCheck(false);
        theme5.setHoleXAxis(widquar7);
        theme5.setHoleYAxis(100);
        theme5.setHoleRadiusXAxis(30);
        theme5.setHoleRadiusYAxis(30);
        theme5.setThemeHoleCorner(50);
        theme5.setThemeHoleShape("NoTheme");
        theme5.setThemeInfinityWidth(50);
        theme5.setThemeInfinityHeight(10);
        theme5.setThemeInfinityRadiusTop(10);
        theme5.setThemeInfinityRadiusBottom(30);
        theme5.setThemeInfinityShape("infinityU");
        theme5.setMostUseTheme(0);
        theme5.setRotate(0);
        theme5.setIsCustom("true");

        // Theme 6
        theme6.setThemeTitle("Theme6");
        theme6.setBorderSpeed(25);
        theme6.setBorderSize(12);
        theme6.setBorderCornerTop(40);
        theme6.setBorderCornerBottom(40);
        theme6.setBorderColor1(gradientColors[0]);
        theme6.setBorderColor2(gradientColors[1]);
        theme6.setBorderColor3(gradientColors[2]);
        theme6.setBorderColor4(gradientColors[3]);
        theme6.setBorderColor5(gradientColors[4]);
        theme6.setBorderColor6(gradientColors[5]);
        // Theme6 uses gradientColors with shape "heart" instead of "line".
        theme6.setShape("heart");
        theme6.setIsSetTheme(false);
        theme6.setIsBackground(0);
        theme6.setBackgroundColor("#151d32");
        theme6.setBackgroundUri("No");
        theme6.setThemeNotchTop(hquar7);
        theme6.setThemeNotchBottom(hquar7);
        theme6.setThemeNotchHeight(50);
        theme6.setThemeNotchRadiusBottom(50);
        theme6.setThemeNotchRadiusTop(50);
        theme6.setThemeNotchCheck(false);
        theme6.setHoleXAxis(widquar7);
        theme6.setHoleYAxis(100);
        theme6.setHoleRadiusXAxis(30);
        theme6.setHoleRadiusYAxis(30);
        theme6.setThemeHoleCorner(50);
        theme6.setThemeHoleShape("NoTheme");
        theme6.setThemeInfinityWidth(50);
        theme6.setThemeInfinityHeight(10);
        theme6.setThemeInfinityRadiusTop(10);
        theme6.setThemeInfinityRadiusBottom(30);
        theme6.setThemeInfinityShape("NoTheme");
        theme6.setMostUseTheme(0);
        theme6.setRotate(0);
        theme6.setIsCustom("true");

        //Theme7
        theme7.setThemeTitle("Theme7");
        theme7.setBorderSpeed(25);
        theme7.setBorderSize(12);
        theme7.setBorderCornerTop(40);
        theme7.setBorderCornerBottom(40);
        theme7.setBorderColor1(vividColors[0]);
        theme7.setBorderColor2(vividColors[1]);
        theme7.setBorderColor3(vividColors[2]);
        theme7.setBorderColor4(vividColors[3]);
        theme7.setBorderColor5(vividColors[4]);
        theme7.setBorderColor6(vividColors[5]);
        // Theme7 goes back to vividColors with shape "emoji1".
        theme7.setShape("emoji1");
        theme7.setIsSetTheme(false);
        theme7.setIsBackground(0);
        theme7.setBackgroundColor("#151d32");
        theme7.setBackgroundUri("No");
        theme7.setThemeNotchTop(hquar7);
        theme7.setThemeNotchBottom(hquar7);
        theme7.setThemeNotchHeight(50);
        theme7.setThemeNotchRadiusBottom(50);
        theme7.setThemeNotchRadiusTop(50);
        theme7.setThemeNotchCheck(false);
        theme7.setHoleXAxis(widquar7);
        theme7.setHoleYAxis(100);
        theme7.setHoleRadiusXAxis(30);
        theme7.setHoleRadiusYAxis(30);
        theme7.setThemeHoleCorner(50);
        theme7.setThemeHoleShape("NoTheme");
        theme7.setThemeInfinityWidth(50);
        theme7.setThemeInfinityHeight(10);
        theme7.setThemeInfinityRadiusTop(10);
        theme7.setThemeInfinityRadiusBottom(30);
        theme7.setThemeInfinityShape("NoTheme");
        theme7.setMostUseTheme(0);
        theme7.setRotate(0);
        theme7.setIsCustom("true");

        //Theme8
        theme8.setThemeTitle("Theme8");
        theme8.setBorderSpeed(25);
        theme8.setBorderSize(12);
        theme8.setBorderCornerTop(40);
        theme8.setBorderCornerBottom(40);
        // Theme8 takes its border colours from warmColors and uses shape "star4".
        theme8.setBorderColor1(warmColors[0]);
        theme8.setBorderColor2(warmColors[1]);
        theme8.setBorderColor3(warmColors[2]);
        theme8.setBorderColor4(warmColors[3]);
        theme8.setBorderColor5(warmColors[4]);
        theme8.setBorderColor6(warmColors[5]);
        theme8.setShape("star4");
        theme8.setIsSetTheme(false);
        theme8.setIsBackground(0);
        theme8.setBackgroundColor("#151d32");
        theme8.setBackgroundUri("No");
        theme8.setThemeNotchTop(hquar7);
        theme8.setThemeNotchBottom(hquar7);
        theme8.setThemeNotchHeight(50);
        theme8.setThemeNotchRadiusBottom(50);
        theme8.setThemeNotchRadiusTop(50);
        theme8.setThemeNotchCheck(false);
        theme8.setHoleXAxis(widquar7);
        theme8.setHoleYAxis(100);
        theme8.setHoleRadiusXAxis(30);
        theme8.setHoleRadiusYAxis(30);
        theme8.setThemeHoleCorner(50);
        theme8.setThemeHoleShape("NoTheme");
        theme8.setThemeInfinityWidth(50);
        theme8.setThemeInfinityHeight(10);
        theme8.setThemeInfinityRadiusTop(10);
        theme8.setThemeInfinityRadiusBottom(30);
        theme8.setThemeInfinityShape("NoTheme");
        theme8.setMostUseTheme(0);
        theme8.setRotate(0);
        theme8.setIsCustom("true");


        // Default Theme
        defaultTheme.setThemeTitle("defaultTheme");
        defaultTheme.setBorderSpeed(25);
        defaultTheme.setBorderSize(12);
        defaultTheme.setBorderCornerTop(40);
        defaultTheme.setBorderCornerBottom(40);
        // defaultTheme sets all six border colours to whiteColor.
        defaultTheme.setBorderColor1(whiteColor);
        defaultTheme.setBorderColor2(whiteColor);
        defaultTheme.setBorderColor3(whiteColor);
        defaultTheme.setBorderColor4(whiteColor);
        defaultTheme.setBorderColor5(whiteColor);
        defaultTheme.setBorderColor6(whiteColor);
        defaultTheme.setIsSetTheme(false);
        defaultTheme.setShape("line");
        defaultTheme.setIsBackground(0);
        defaultTheme.setBackgroundColor("#151d32");
        defaultTheme.setBackgroundUri("No");
        defaultTheme.setThemeNotchTop(hquar7);
        defaultTheme.setThemeNotchBottom(hquar7);
        defaultTheme.setThemeNotchHeight(50);
        defaultTheme.setThemeNotchRadiusBottom(50);
        defaultTheme.setThemeNotchRadiusTop(50);
        defaultTheme.setThemeNotchCheck(false);
        defaultTheme.setHoleXAxis(widquar7);
        defaultTheme.setHoleYAxis(100);
        defaultTheme.setHoleRadiusXAxis(30);
        defaultTheme.setHoleRadiusYAxis(30);
        defaultTheme.setThemeHoleCorner(50);
        defaultTheme.setThemeHoleShape("NoTheme");
        defaultTheme.setThemeInfinityWidth(50);
        defaultTheme.setThemeInfinityHeight(10);
        defaultTheme.setThemeInfinityRadiusTop(10);
        defaultTheme.setThemeInfinityRadiusBottom(30);
        defaultTheme.setThemeInfinityShape("NoTheme");
        defaultTheme.setMostUseTheme(0);
        defaultTheme.setRotate(0);
        // With isCustom "false", this is the only non-custom preset in the list.
        defaultTheme.setIsCustom("false");

        // adding themes to the list and storing them in the database
        themes.add(theme1);
        // Items reach insertAll in the order of these add calls.
        themes.add(theme2);
        themes.add(theme3);
        themes.add(theme4);
        themes.add(theme5);
        themes.add(theme6);
        themes.add(theme7);
        themes.add(theme8);
        // defaultTheme is added last, after the eight titled presets.
        themes.add(defaultTheme);
        // The insert and the flag write both run in doInBackground of this task, which is given
        // this activity.
        new BackgroundUiTask(this) {

            @Override
            public void doInBackground() {
                // The flag is saved only after insertAll returns, so if the insert throws, the
                // flag stays false and the next launch seeds again.
                AppDatabase.getInstance().getThemeDao().insertAll(themes);
                // The application context keeps this write independent of the activity, which
                // finishes in onCreate.
                ThemePreferences.saveBoolean(getApplicationContext(), "check_database", true);
            }

            @Override
            public void onPostExecute() {
            }
        }.execute();
    }
}
