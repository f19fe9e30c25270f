package com.galnerel.boostmusic.equalizertools.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same rotary knob as AnalogController, with its own listener type.
 */
public class AnalogControllerBass extends AnalogController {
    public interface OnProgressChangedListener extends AnalogController.OnProgressChangedListener {
    }

    public AnalogControllerBass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
