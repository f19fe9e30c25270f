package com.galnerel.boostmusic.equalizertools.activities;

import app.binding.ActivityEdgeLightStartBinding;
import app.binding.ActivityEqulizerStartBinding;

/**
 * Start screen of the equalizer (launch screen 4): Start opens MainHomeActivity, back shows the exit dialog.
 */
public class EqulizerStartActivity extends EdgeLightStartActivity {

    @Override
    protected ActivityEdgeLightStartBinding inflateBinding() {
        return ActivityEdgeLightStartBinding.bind(ActivityEqulizerStartBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    protected Class<?> nextScreen() {
        return MainHomeActivity.class;
    }

    @Override
    protected int screenNumber() {
        return 4;
    }
}
