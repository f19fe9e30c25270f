package com.progress.progressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the arc progress view of com.progress.progressview (not served here): an arc
 * filled clockwise from the lower left to progress 0..1 of a full turn, in the first of its
 * colours, animated over the set duration. Only the members the app calls.
 */
public class ProgressView extends View {
    /** Where the arc starts: lower left, where the app's knobs start their sweep. */
    private static final float START_ANGLE = 148.4F;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {Color.GREEN};
    private int duration;
    private float progress;
    private ValueAnimator animator;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgressColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setAnimationDuration(int duration) {
        this.duration = duration;
    }

    public void setProgress(float target) {
        if (animator != null) {
            animator.cancel();
        }
        float from = progress;
        progress = target;
        animator = duration > 0 ? ValueAnimator.ofFloat(from, target).setDuration(duration) : null;
        if (animator != null) {
            animator.addUpdateListener(a -> invalidate());
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12F;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(colors.length > 0 ? colors[0] : Color.GREEN);
        float shown = animator != null ? (float) animator.getAnimatedValue() : progress;
        canvas.drawArc(oval, START_ANGLE, 360 * shown, false, paint);
    }
}
