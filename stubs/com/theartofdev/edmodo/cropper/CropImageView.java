/*
 * Fits the bitmap into the view and keeps a crop rectangle, in bitmap pixels, that a touch can
 * only move. The library's crop window can also be resized from its edges and corners.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for the Edmodo/ArthurHub image cropper (com.theartofdev.edmodo.cropper, not served
 * here): shows the bitmap fitted in the view with a crop rectangle of the set aspect ratio (the
 * largest one, centred); dragging moves it; getCroppedImage returns that rectangle of the bitmap.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private int aspectX = 1, aspectY = 1;
    private boolean showOverlay = true;
    private final Rect cropRect = new Rect();
    private final Paint paint = new Paint();
    private float lastX, lastY;

    public CropImageView(Context context) { this(context, null); }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetCropRect();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Non-positive ratios are ignored without a word here, while the library throws
        // IllegalArgumentException for them.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
        }
        resetCropRect();
    }

    public void setShowCropOverlay(boolean show) { showOverlay = show; invalidate(); }

    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    private void resetCropRect() {
        if (bitmap == null) return;
        int bw = bitmap.getWidth(), bh = bitmap.getHeight();
        int w = bw, h = (int) ((long) bw * aspectY / aspectX);
        if (h > bh) {
            h = bh;
            w = (int) ((long) bh * aspectX / aspectY);
        }
        int l = (bw - w) / 2, t = (bh - h) / 2;
        cropRect.set(l, t, l + Math.max(1, w), t + Math.max(1, h));
        invalidate();
    }

    private float scale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return 1f;
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showOverlay || bitmap == null) return;
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f, dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        canvas.drawRect(dx + cropRect.left * s, dy + cropRect.top * s, dx + cropRect.right * s,
                dy + cropRect.bottom * s, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) return false;
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float s = scale();
            int ox = (int) ((e.getX() - lastX) / s), oy = (int) ((e.getY() - lastY) / s);
            ox = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, ox));
            oy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, oy));
            cropRect.offset(ox, oy);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
