/*
 * Shows a screen-sized background in an image view, drawn over the img_back drawable that each
 * constructor sets as the view background. loadBackground picks the source by photoPolicy: the
 * system wallpaper, a bitmap painted one colour by fillBitmapColor, or an image file decoded by
 * Glide. Glide decodes at the screen size that getHeightWidth reads. onMeasure makes the view
 * twice as tall as it is wide.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;

import java.io.File;

public class ImageBackgroundView extends AppCompatImageView {
    public int screenWidth;
    public int screenHeight;
    public String defaultColor;

    public ImageBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultColor = "#151d32";
        getHeightWidth();
        setBackground(context.getResources().getDrawable(R.drawable.img_back));
    }

    public ImageBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        defaultColor = "#151d32";
        getHeightWidth();
        setBackground(context.getResources().getDrawable(R.drawable.img_back));
    }

    /**
     * Policy 1 needs both Splash.hasStoragePermission and the granted runtime permission. Policies
     * 0, 2 and 4 paint the colour, and 3 loads photoUri or paints the colour when the file is
     * missing; every other case changes nothing. An OutOfMemoryError from the allocation is
     * printed and swallowed.
     */
    public void loadBackground(final boolean useLiveWallpaper, final String color, int photoPolicy, String photoUri) {
        try {
            Bitmap cWall = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            if(photoPolicy==1 && Splash.hasStoragePermission) {
                if (ContextCompat.checkSelfPermission(getContext(),  "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                WallpaperManager manager = WallpaperManager.getInstance(getContext());
                setImageBitmap(ThemeUtils.drawableToBitmap(manager.getDrawable()));
            } else if (photoPolicy == 0 || photoPolicy == 2 || photoPolicy == 4) {
                fillBitmapColor(cWall, color, useLiveWallpaper);
            } else if (photoPolicy == 3 && photoUri != null && Splash.hasStoragePermission) {
                File f = new File(photoUri);
                if (f.exists()) {
                    // override asks Glide for a bitmap at the screen size rather than at the
                    // file's full size. Each result is shown whenever it arrives, even after a
                    // later loadBackground call.
                    Glide.with(getContext()).asBitmap().load(photoUri).override(screenWidth, screenHeight).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            setImageBitmap(resource);
                        }
                    });
                } else {
                    fillBitmapColor(cWall, color, useLiveWallpaper);
                }
            }
        } catch ( OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * A null color falls back to defaultColor; the bitmap is painted in place and then shown, and
     * a null bitmap does nothing.
     */
    public void fillBitmapColor(Bitmap cWall, String color, boolean useLiveWallpaper) {
        if(cWall!=null){
            Canvas c = new Canvas(cWall);
            if(color==null){
                c.drawColor(Color.parseColor(defaultColor));
            } else {
                c.drawColor(Color.parseColor(color));
            }
            setImageBitmap(cWall);

        }
    }

    /**
     * Called from both constructors, which fixes the size used by the colour bitmap and by the
     * Glide override in loadBackground.
     */
    public void getHeightWidth(){
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * The width comes out of the measure spec and the height is width * 12 / 6, so a 540-pixel
     * width gives 6480 / 6 = 1080 pixels of height.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int calculatedHeight = (width * 12) / 6;
        setMeasuredDimension(width, calculatedHeight);
    }

}
