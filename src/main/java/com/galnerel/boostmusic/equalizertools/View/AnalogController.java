/*
 * Turns a touch point into a knob step by its angle around the view's centre, keeps it in
 * progress, and draws a dot at that step's angle on the rim. Touch and setProgress share the clamp
 * to 0..MAX, but only touch calls the listener, and only on a change. After setEnable(false) the
 * dot is grey and touches are ignored.
 */
package com.galnerel.boostmusic.equalizertools.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A rotary knob with steps 0..19, 12.8 degrees apart, the sweep centred on the top. Dragging a
 * finger around it reports each new step; setProgress only moves it.
 */
public class AnalogController extends View {
    public static final int MAX = 19;
    public static final float STEP_DEGREES = 12.8F;

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;
    private int progress;
    private boolean enable = true;

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || !isEnabled()) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2F;
        float dy = event.getY() - getHeight() / 2F;
        // atan2(dx, -dy) measures from straight up with clockwise positive, so the top is 0
        // degrees and the right side is 90.
        double degrees = Math.toDegrees(Math.atan2(dx, -dy));
        // Shifting by half the sweep (121.6 degrees) puts step 0 at -121.6. A touch at 90 degrees
        // gives round(211.6 / 12.8) = 17, and one at the top rounds 9.5 up to 10.
        int step = (int) Math.round((degrees + MAX * STEP_DEGREES / 2) / STEP_DEGREES);
        step = Math.max(0, Math.min(MAX, step));
        if (step != progress) {
            setProgress(step);
            if (listener != null) {
                listener.onProgressChanged(step);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dial image underneath shows the knob; this marks the step on its rim.
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        float radius = Math.min(cx, cy) * 0.72F;
        // Inverse of the touch mapping: step 17 draws at 17 * 12.8 - 121.6 = 96 degrees.
        double angle = Math.toRadians(progress * STEP_DEGREES - MAX * STEP_DEGREES / 2);
        paint.setColor(enable ? Color.WHITE : Color.GRAY);
        canvas.drawCircle(cx + (float) Math.sin(angle) * radius,
                cy - (float) Math.cos(angle) * radius, radius / 10, paint);
    }
}
