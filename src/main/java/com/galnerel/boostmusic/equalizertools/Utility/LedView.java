package com.galnerel.boostmusic.equalizertools.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical LED level meter of 17 segments; increaseValue is the number lit from the bottom
 * (green, then yellow, then red).
 */
public class LedView extends View {
    public static final int SEGMENTS = 17;
    public int increaseValue;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getHeight() / (float) SEGMENTS;
        for (int i = 0; i < SEGMENTS; i++) {
            int color = i < 10 ? Color.GREEN : i < 14 ? Color.YELLOW : Color.RED;
            paint.setColor(i < increaseValue ? color : Color.DKGRAY);
            float bottom = getHeight() - i * step;
            canvas.drawRect(0, bottom - step * 0.7f, getWidth(), bottom, paint);
        }
    }
}
