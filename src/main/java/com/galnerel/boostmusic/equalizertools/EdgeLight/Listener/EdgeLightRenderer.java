/*
 * Reads edge-light theme settings from ThemePreferences and pushes them into an EdgeLightView: the
 * background bitmap, border speed, padding and stroke, notch geometry, six colors, hole and
 * infinity cutouts, and the moving light bitmap. Each apply method picks one of two key sets. It
 * reads the wallpaper keys when applyMode equals AppConstants.ApplyWallpaper, and the
 * "theme_remove_" keys otherwise. The constructor stores the screen size and view, then scans the
 * emoji asset folder, and applyShape later indexes that list. Glide loads file backgrounds and
 * emoji asynchronously, so the view gets those bitmaps after the apply call has returned.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Listener;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.EdgeLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;
import com.galnerel.boostmusic.equalizertools.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class EdgeLightRenderer {
    public Context myContext;
    /**
     * Target size in pixels for every background bitmap built here: the solid-color bitmap, the
     * scaled wallpaper and the Glide override all use width by height.
     */
    public int width;
    public int height;
    public EdgeLightView lightAnimateOnEdges;
    /**
     * Fallback fill used by drawSolidColor when it receives null.
     */
    public String defaultColor = "#151d32";
    public boolean checkNotch;
    /**
     * Asset URIs filled by loadEmojiAssets, in the order AssetManager.list returns them;
     * applyShape's default case reads them by position.
     */
    public ArrayList<String> myEmojeeList;
    /**
     * Holds the last drawable-resource bitmap decoded by applyShape; the emoji path hands its
     * Glide result straight to the view without storing it here.
     */
    public Bitmap bitmap;
    /**
     * Passed unchanged as the third argument of every setLightBitmap call; this class never
     * reassigns it.
     */
    public String lastTheme = "line";

    public EdgeLightRenderer(Context context, int screenWidth, int screenHeight,EdgeLightView lightanimate,boolean cherckNotch) {

        this.lightAnimateOnEdges = lightanimate;
        myContext = context;
        width = screenWidth;
        height = screenHeight;
        checkNotch=cherckNotch;

        // Runs during construction so the emoji list exists before any applyShape call can index
        // it.
        loadEmojiAssets();
    }


    /**
     * Fills a width-by-height ARGB_8888 bitmap with one color and gives it to the view as type 1,
     * the same slot the wallpaper and image-file backgrounds use. At 4 bytes per pixel, a
     * 1080x2340 screen needs 1080*2340*4 = 10,108,800 bytes. If that allocation fails, the
     * OutOfMemoryError is printed and the view keeps its previous background. Only that error is
     * caught, so a string Color.parseColor rejects throws IllegalArgumentException to the caller.
     */
    private void drawSolidColor(String color) {
       try {
           Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

           Canvas canvas = new Canvas(mutableBitmap);

           if (color != null) {
               canvas.drawColor(Color.parseColor(color));
           } else {
               canvas.drawColor(Color.parseColor(defaultColor));
           }

           lightAnimateOnEdges.setBitmap(1, mutableBitmap);
       }catch (OutOfMemoryError e){
           e.printStackTrace();
       }
    }


    public void loadEmojiAssets() {
        myEmojeeList = new ArrayList<>();
        String[] emojis;
        try {
            emojis = myContext.getAssets().list("emoji");
            for (String emoji: emojis) {
                myEmojeeList.add("file:///android_asset/emoji" + File.separator + emoji);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }}




    /**
     * theme_Background chooses the source: 1 is the system wallpaper, 0, 2 and 4 are a solid
     * color, and 3 is an image file path. Any other value leaves the view's background untouched.
     */
    public void applyBackground(String myMode, String applyMode) {
        int theme_Background=0;
        String theme_background_color=null;
        String theme_background_link=null;

        // Every apply method tests applyMode the same way, so any value other than
        // AppConstants.ApplyWallpaper, including an unrecognised one, reads the "theme_remove_"
        // keys.
        if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            theme_Background=ThemePreferences.loadInt(myContext, "theme_remove_background");
            theme_background_color=ThemePreferences.loadString(myContext, "theme_remove_background_color");
            theme_background_link=ThemePreferences.loadString(myContext, "theme_remove_background_link");



        }else {
            theme_Background=ThemePreferences.loadInt(myContext, "theme_Background");
            theme_background_color=ThemePreferences.loadString(myContext, "theme_background_color");
            theme_background_link=ThemePreferences.loadString(myContext, "theme_background_link");

        }

        // Type 1 needs both Splash.hasStoragePermission and a granted READ_EXTERNAL_STORAGE
        // permission. If the flag is false, no later branch matches 1, so nothing is drawn. If the
        // flag is true but the runtime check fails, the method returns early.
        if (theme_Background==1&&Splash.hasStoragePermission) {
            if (ContextCompat.checkSelfPermission(myContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Drawable wallpaperDrawable = WallpaperManager.getInstance(myContext).getDrawable();
            Bitmap wallpaperBitmap = ThemeUtils.drawableToBitmap(wallpaperDrawable);
            // Scales straight to width by height with filtering off, so the wallpaper's aspect
            // ratio is not preserved.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(wallpaperBitmap, width, height, false);
            lightAnimateOnEdges.setBitmap(1, scaledBitmap);
        } else if (theme_Background==2||theme_Background==0||theme_Background==4) {
            // A null stored color becomes "#151d32", the same value as defaultColor.
            drawSolidColor(theme_background_color!=null?theme_background_color:"#151d32");
        } else if (theme_Background==3&&theme_background_link!=null&&Splash.hasStoragePermission) {

            File file = new File(theme_background_link);
            if (file.exists()) {
                // Glide decodes the file at width by height off the calling thread, and the view
                // receives the bitmap only when onResourceReady fires.
                Glide.with(myContext)
                        .asBitmap()
                        .load(theme_background_link)
                        .override(width, height)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                lightAnimateOnEdges.setBitmap(1, resource);
                            }
                        });
            } else {
                // A stored path whose file no longer exists falls back to a solid fill. If the
                // color is also null, drawSolidColor substitutes defaultColor.
                drawSolidColor(theme_background_color);
            }
        }
    }

    /**
     * Loads speed, top and bottom radius, and border size from one key set, then applies them to
     * the view in order: speed, then padding from the two radii, then stroke width.
     */
    public void applyBorderSettings(String myMode, String applyMode) {
        int theme_border_size = 0;
        int theme_border_speed = 0;
        int theme_radius_top = 0;
        int theme_radius_bottom=0;

        myMode = myMode.concat("this");
         if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            theme_border_speed=ThemePreferences.loadInt(myContext, "theme_remove_speed");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_remove_bottom");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_remove_top");
            theme_border_size=ThemePreferences.loadInt(myContext, "theme_remove_size");


        }else {
           theme_border_speed=ThemePreferences.loadInt(myContext, "theme_border_speed");
           theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_radius_bottom");
           theme_radius_top=ThemePreferences.loadInt(myContext, "theme_radius_top");
           theme_border_size=ThemePreferences.loadInt(myContext, "theme_border_size");



        }


        lightAnimateOnEdges.setSpeed("yes", theme_border_speed);
        lightAnimateOnEdges.setPadding(theme_radius_top, theme_radius_bottom, true);
        lightAnimateOnEdges.setStroke(theme_border_size, "yes");
    }

    /**
     * Reads six notch values plus an enable flag from one key set and forwards them all in a
     * single setTop call.
     */
    public void applyNotchSettings(String myMode, String applyMode) {
        int theme_radius_bottom;
        int theme_radius_top;
        int theme_notch_height;
        int theme_notch_top;
        boolean theme_check_Notch;
        int theme_notch_bottom=0;

        if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            theme_check_Notch=ThemePreferences.loadBoolean(myContext, "theme_remove_check_notch");
            theme_notch_height=ThemePreferences.loadInt(myContext, "theme_remove_notch_height");
            theme_notch_bottom=ThemePreferences.loadInt(myContext, "theme_remove_notch_bottom");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_remove_notch_radius_bottom");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_remove_notch_radius_top");
            theme_notch_top=ThemePreferences.loadInt(myContext, "theme_remove_notch_top");


        }else {
            theme_check_Notch=ThemePreferences.loadBoolean(myContext, "theme_check_notch");
            theme_notch_height=ThemePreferences.loadInt(myContext, "theme_notch_height");
            theme_notch_bottom=ThemePreferences.loadInt(myContext, "theme_notch_bottom");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_notch_radius_bottom");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_notch_radius_top");
            theme_notch_top=ThemePreferences.loadInt(myContext, "theme_notch_top");

        }



        // Argument order is notch top, notch bottom, notch height, top radius, bottom radius,
        // enable flag, followed by a fixed "Bottom" string.
        lightAnimateOnEdges.setTop(theme_notch_top,theme_notch_bottom,theme_notch_height, theme_radius_top, theme_radius_bottom,theme_check_Notch, "Bottom");
    }

    /**
     * Builds the six-color array the view cycles through.
     */
    public void applyColors(String myMode, String applyMode) {
       String clr1="";
        String clr2="";
        String clr3="";
        String clr4="";
        String clr5="";
        String clr6="";

        if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            clr1=ThemePreferences.loadString(myContext, "theme_remove_color1");
            clr2=ThemePreferences.loadString(myContext, "theme_remove_color2");
            clr3=ThemePreferences.loadString(myContext, "theme_remove_color3");
            clr4=ThemePreferences.loadString(myContext, "theme_remove_color4");
            clr5=ThemePreferences.loadString(myContext, "theme_remove_color5");
            clr6=ThemePreferences.loadString(myContext, "theme_remove_color6");
        }else {
            clr1=ThemePreferences.loadString(myContext, "theme_color1");
            clr2=ThemePreferences.loadString(myContext, "theme_color2");
            clr3=ThemePreferences.loadString(myContext, "theme_color3");
            clr4=ThemePreferences.loadString(myContext, "theme_color4");
            clr5=ThemePreferences.loadString(myContext, "theme_color5");
            clr6=ThemePreferences.loadString(myContext, "theme_color6");
        }



        // Stored colors are used only when all six are present, and the view is then told they are
        // custom. If even one is missing, say color6 is unset, the other five are ignored and the
        // fixed palette below is sent with custom set to false. A stored string Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (clr1!=null&&clr2!=null&&clr3!=null&&clr4!=null&&clr5!=null&&clr6!=null) {
            lightAnimateOnEdges.setColors(true, new int[]{Color.parseColor(clr1), Color.parseColor(clr2), Color.parseColor(clr3),
                    Color.parseColor(clr4), Color.parseColor(clr5), Color.parseColor(clr6)});
        } else {
            lightAnimateOnEdges.setColors(false, new int[]{Color.parseColor("#EB1111"), Color.parseColor("#FF0000"), Color.parseColor("#EB11DA"),
                    Color.parseColor("#11D6EB"), Color.parseColor("#EBDA11"), Color.parseColor("#11EB37")});
        }
    }

    /**
     * Reads the hole cutout's position, two radii, corner radius and shape name, then forwards
     * them to setRoundShape.
     */
    public void applyHoleShape(String myMode, String applyMode) {
        int theme_radius_bottom=0;
        int theme_radius_top=0;
        int y=0;
        int x=0;
        int radius1=0;
        String shape="No";
        myMode = myMode.concat("circle");


        // The two key sets are named differently. The "theme_remove_" set reads hole_radius into
        // the top radius and hole_radius_Y into the bottom. The wallpaper set reads hole_radius_X
        // and hole_radius_y for the same slots.
        if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            shape=ThemePreferences.loadString(myContext, "theme_remove_hole_shape");
            x=ThemePreferences.loadInt(myContext, "theme_remove_HoleShapeX");
            y=ThemePreferences.loadInt(myContext, "theme_remove_HoleShapeY");
            radius1=ThemePreferences.loadInt(myContext, "theme_remove_hole_corner");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_remove_hole_radius_Y");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_remove_hole_radius");

        }else {
            shape=ThemePreferences.loadString(myContext, "theme_hole_sharp");
            y=ThemePreferences.loadInt(myContext, "theme_hole_y");
            x=ThemePreferences.loadInt(myContext, "theme_hole_x");
            radius1=ThemePreferences.loadInt(myContext, "theme_hole_corner");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_hole_radius_y");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_hole_radius_X");
        }

       String st = "giveRadius";


            // A null shape name becomes "No" before the call, so setRoundShape never receives null
            // for it. The trailing string is a fixed tag for this call.
            lightAnimateOnEdges.setRoundShape(x, y, theme_radius_top, theme_radius_bottom, radius1, shape != null ? shape : "No", st);

        }

    /**
     * Same pattern as applyHoleShape for the infinity cutout: x comes from the width key, y from
     * the height key, plus two radii and a shape name.
     */
    public void applyInfinityShape(String myMode, String applyMode) {
        int theme_radius_bottom=0;
        int theme_radius_top=0;
        int y=0;
        int x=0;
        String shape="No";
        myMode = myMode.concat("infinityU");


        if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            shape=ThemePreferences.loadString(myContext, "theme_remove_infinity_shape");
            x=ThemePreferences.loadInt(myContext, "theme_remove_infinity_width");
            y=ThemePreferences.loadInt(myContext, "theme_remove_infinity_height");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_remove_infinity_radius_bottom");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_remove_infinity_radius");

        }else {
            shape=ThemePreferences.loadString(myContext, "theme_infinity_sharp");
            y=ThemePreferences.loadInt(myContext, "theme_infinity_height");
            x=ThemePreferences.loadInt(myContext, "theme_infinity_width");
            theme_radius_bottom=ThemePreferences.loadInt(myContext, "theme_infinity_radius_bottom");
            theme_radius_top=ThemePreferences.loadInt(myContext, "theme_infinity_radius");
        }

        String st = "infinity";
        // A null stored shape is replaced with "No", and "infinity" is passed as the fixed tag.
        lightAnimateOnEdges.setInfinity(x, y, theme_radius_top, theme_radius_bottom, shape != null ? shape : "No", st);

    }



    /**
     * Maps a shape name to the bitmap the view moves along the edges. Each named case decodes a
     * drawable resource synchronously, stores it in the bitmap field and passes it on. "line"
     * passes a null bitmap instead. A null str throws NullPointerException from the switch itself,
     * before any case runs.
     */
    public void applyShape(final String str) {

        switch (str) {
            case "umbrella":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_umbrella);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);

                break;
            case "fish":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_fish_1);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "line":
                lightAnimateOnEdges.setLightBitmap(null, str, lastTheme);
                break;
            case "dot":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_circle);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "plus":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_plus);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "fire":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_fire);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "drop":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_drop);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "star3":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_star_3);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "star4":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_star_4);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "star5":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_star_5);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "heart":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_heart);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "tree":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_christmas_tree);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "moon":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_moon);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            case "sun":
                bitmap = ThemeUtils.resourceToBitmap(myContext, R.drawable.ic_sun);
                lightAnimateOnEdges.setLightBitmap(bitmap, str, lastTheme);
                break;
            default:
                // Other names index into the emoji asset list after a five-character prefix
                try {
                    Glide.with(myContext)
                            .asBitmap()
                            .load(myEmojeeList.get(Integer.parseInt(str.substring(5))))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Runs later on Glide's callback, so a second applyShape
                                    // issued before this fires can be overtaken by this older
                                    // result.
                                    lightAnimateOnEdges.setLightBitmap(resource, str, lastTheme);
                                }
                            });
                }catch (Exception e){

                }
                break;
        }
    }

    /**
     * Reads the stored shape name from the chosen key set and applies it through applyShape.
     */
    public void applyShapeFromPrefs(String myMode, String applyMode) {
        String theme_border_shape=null;
        if(!applyMode.equals(AppConstants.ApplyWallpaper)){
            theme_border_shape=ThemePreferences.loadString(myContext, "theme_remove_shape");

        }else {
            theme_border_shape=ThemePreferences.loadString(myContext, "theme_border_shape");

        }

        // The null check matters because applyShape switches on the string and would throw for
        // null; with nothing stored, the view's current shape stays as it is.
        if (theme_border_shape != null) {
            applyShape(theme_border_shape);
        }
    }

}
