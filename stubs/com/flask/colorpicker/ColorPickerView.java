/*
 * The library's view draws a colour wheel; this one draws no wheel, and nothing in it reads
 * WHEEL_TYPE.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the QuadFlask colour picker (com.flask.colorpicker, not served here): a grid of
 * swatches (hue across, lightness down, density columns); touching a swatch selects its colour.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint();
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public void setDensity(int density) { this.density = Math.max(2, density); invalidate(); }

    public void setOnColorSelectedListener(OnColorSelectedListener l) { listener = l; }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int color) {
        selectedColor = color;
        if (listener != null) listener.onColorSelected(color);
        invalidate();
    }

    /** Colour of the swatch at column col, row row (rows = 5 lightness steps, last column greys). */
    public int colorAt(int col, int row) {
        float v = 1f - row * 0.18f;
        if (col == density - 1) return Color.HSVToColor(new float[]{0f, 0f, v});
        return Color.HSVToColor(new float[]{360f * col / (density - 1), 1f, v});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) density, h = getHeight() / 5f;
        for (int c = 0; c < density; c++) {
            for (int r = 0; r < 5; r++) {
                paint.setColor(colorAt(c, r));
                canvas.drawRect(c * w, r * h, (c + 1) * w, (r + 1) * h, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getWidth() == 0 || getHeight() == 0) return false;
        int col = Math.min(density - 1, Math.max(0, (int) (e.getX() * density / getWidth())));
        int row = Math.min(4, Math.max(0, (int) (e.getY() * 5 / getHeight())));
        if (e.getAction() == MotionEvent.ACTION_UP) setSelectedColor(colorAt(col, row));
        return true;
    }
}
