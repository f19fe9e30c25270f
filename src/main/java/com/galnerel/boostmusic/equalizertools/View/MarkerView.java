package com.galnerel.boostmusic.equalizertools.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A draggable handle over the waveform. Dragging reports the x (in the parent's coordinates) its
 * centre was moved to; the host clamps it and places the marker with setCenterX.
 */
public class MarkerView extends AppCompatImageView {

    public interface MarkerListener {
        void markerMoved(MarkerView marker, float x);
    }

    private MarkerListener listener;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    public void setCenterX(float x) {
        setTranslationX(x - getLeft() - getMeasuredWidth() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)) {
            listener.markerMoved(this, getLeft() + getTranslationX() + event.getX());
        }
        return true;
    }
}
