package com.galnerel.boostmusic.equalizertools.beatepack;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that always draws in bold georgia.ttf from assets; every constructor applies it, so
 * views inflated from XML and views created in code look the same.
 */
public class GeorgiaTextView extends TextView {
    public GeorgiaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyGeorgiaFont();
    }

    public GeorgiaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyGeorgiaFont();
    }

    public GeorgiaTextView(Context context) {
        super(context);
        applyGeorgiaFont();
    }

    /**
     * Loads the font asset again for each view instance.
     */
    public void applyGeorgiaFont() {
        // 1. Load the font file from the assets folder
        Typeface myFont = Typeface.createFromAsset(getContext().getAssets(), "georgia.ttf");

        // 2. Use the custom font by passing it into the setTypeface method
        setTypeface(myFont, Typeface.BOLD);

    }
}
