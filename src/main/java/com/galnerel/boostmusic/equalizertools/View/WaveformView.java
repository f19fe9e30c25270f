/*
 * Maps time to x linearly over the current width, so the same two conversions serve both drawing
 * and the host that places markers. Each bar's colour comes from converting its x back to
 * milliseconds and testing that against the selection.
 */
package com.galnerel.boostmusic.equalizertools.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one vertical bar per level (0..1) across the view's width and shades the selected span
 * [startMs, endMs) of a track durationMs long; the playback position is a line.
 */
public class WaveformView extends View {

    private final Paint wavePaint = new Paint(), selectedPaint = new Paint(), playPaint = new Paint();
    private float[] levels = new float[0];
    /**
     * durationMs starts at 1 and setLevels keeps it at least 1, so the conversions never divide by
     * zero. A playbackMs below zero hides the play line.
     */
    private int durationMs = 1, startMs, endMs, playbackMs = -1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.rgb(255, 179, 0));
        playPaint.setColor(Color.WHITE);
    }

    public void setLevels(float[] levels, int durationMs) {
        this.levels = levels;
        this.durationMs = Math.max(1, durationMs);
        invalidate();
    }

    public void setSelection(int startMs, int endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        invalidate();
    }

    public void setPlayback(int ms) {
        playbackMs = ms;
        invalidate();
    }

    public int millisecsToPixels(int ms) {
        // The product is widened to long so that long durations times the width do not overflow.
        // For example, 5000 ms of a 20000 ms track on a 400 px view gives 100 px.
        return (int) ((long) ms * getWidth() / durationMs);
    }

    public int pixelsToMillisecs(float px) {
        return getWidth() == 0 ? 0 : (int) Math.max(0, Math.min(durationMs, (long) (px * durationMs / getWidth())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        for (int x = 0; x < w && levels.length > 0; x++) {
            // Each x picks the level at the same fraction of the array, so 400 levels on an 800 px
            // view draw each level twice.
            float level = levels[x * levels.length / w];
            int ms = pixelsToMillisecs(x);
            float half = level * h / 2;
            canvas.drawLine(x, h / 2f - half, x, h / 2f + half, ms >= startMs && ms < endMs ? selectedPaint : wavePaint);
        }
        if (playbackMs >= 0) {
            int x = millisecsToPixels(playbackMs);
            canvas.drawLine(x, 0, x, h, playPaint);
        }
    }
}
