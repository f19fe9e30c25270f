/*
 * Contract for an edge-light drawer: a glow toggle, bitmaps stored by integer type, top and bottom
 * corner radii, a color array with a custom flag, and drawEdges, which paints onto a Canvas using
 * an int value.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface EdgeLightDrawer {
    void setGlowEnabled(boolean enabled);

    void setBitmap(int type, Bitmap bitmap);

    void drawEdges(Canvas canvas, int value);

    void setCornerRadius(int top, int bottom);

    void setColors(boolean custom, int[] colors);

}
