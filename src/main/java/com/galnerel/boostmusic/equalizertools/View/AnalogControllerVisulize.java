package com.galnerel.boostmusic.equalizertools.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same rotary knob as AnalogController, with its own listener type.
 */
public class AnalogControllerVisulize extends AnalogController {
    public interface OnProgressChangedListener extends AnalogController.OnProgressChangedListener {
    }

    public AnalogControllerVisulize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
