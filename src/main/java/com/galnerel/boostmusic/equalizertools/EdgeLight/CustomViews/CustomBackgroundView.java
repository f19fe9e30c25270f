/*
 * Puts a background bitmap into this image view: a screen-sized bitmap painted one colour, the
 * system wallpaper, or an image file decoded by Glide. Each constructor reads the display size
 * once through getHeightWidth. loadBackground picks the source by mode and uses fillBitmapColor
 * for the colour case. A call counter lets the newest call win over an older image load still in
 * flight.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;

import java.io.File;

/**
 * Image view that fills a screen-sized area with a solid colour, the system wallpaper or an image
 * file, chosen by the mode.
 */
public class CustomBackgroundView extends AppCompatImageView {
    public int screenHeight;
    public int screenWidth;
    public Context hostContext;
    public String defaultColor = "#151d32";
    boolean useWallpaper;
    /**
     * Bumped by every loadBackground call; a Glide result is shown only if this still equals the
     * number its own call took.
     */
    private int loadRequest;

    public CustomBackgroundView(Context context, boolean useWallpaper) {
        super(context);
        this.hostContext = context;
        this.useWallpaper = useWallpaper;
        getHeightWidth();
    }

    /**
     * Mode 1 shows the wallpaper, 0, 2 and 4 fill with colour, and 3 loads imagePath or falls back
     * to colour if the file is missing; every other case leaves the view unchanged. An
     * OutOfMemoryError is printed and swallowed, for example from allocating the 1080 x 2340 x 4 =
     * 10,108,800-byte bitmap that is created for every mode.
     */
    public void loadBackground(boolean z, String color, int mode, String imagePath) {
        // Two quick calls take 1 and 2; if the image for call 1 arrives last, its bitmap is
        // dropped.
        final int request = ++this.loadRequest;
        try {
            Bitmap createBitmap = Bitmap.createBitmap(this.screenWidth, this.screenHeight, Bitmap.Config.ARGB_8888);
            if (mode == 1 && Splash.hasStoragePermission) {
                // 0 is PERMISSION_GRANTED, so any other result returns before touching the view.
                if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    return;
                }
                setImageBitmap(ThemeUtils.drawableToBitmap(WallpaperManager.getInstance(getContext()).getDrawable()));
            } else if (mode == 0 || mode == 2 || mode == 4) {
                fillBitmapColor(createBitmap, color, z);
            } else if (mode == 3 && imagePath != null && Splash.hasStoragePermission) {
                if (new File(imagePath).exists()) {
                    // Glide decodes off the main thread and calls back after loadBackground has
                    // returned.
                    Glide.with(this).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (request == loadRequest) {
                                setImageBitmap(resource);
                            }
                        }
                    });
                } else {
                    fillBitmapColor(createBitmap, color, z);
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the whole bitmap with color, or with defaultColor when color is null, then shows it;
     * a string Color.parseColor rejects makes it throw IllegalArgumentException, and a null bitmap
     * does nothing.
     */
    public void fillBitmapColor(Bitmap bitmap, String color, boolean z) {
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            if (color == null) {
                canvas.drawColor(Color.parseColor(this.defaultColor));
            } else {
                canvas.drawColor(Color.parseColor(color));
            }
            setImageBitmap(bitmap);
        }
    }

    /**
     * Called by every constructor, so loadBackground sizes its bitmap to the display as it was at
     * construction unless this runs again.
     */
    public void getHeightWidth() {
        this.screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Replaces the super result: i becomes the width and (i * 12) / 6, which is twice i, the
     * height.
     */
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int i3 = (i * 12) / 6;
        setMeasuredDimension(i, i3);
    }

    public CustomBackgroundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getHeightWidth();
    }

    public CustomBackgroundView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        getHeightWidth();
    }
}
