/*
 * Checks under Robolectric that the generated ToolbarBinding inflates the app's toolbar layout
 * under AppTheme: the back image has a drawable, the title is visible, and app_name resolves to
 * its text.
 */
package com.galnerel.boostmusic.equalizertools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void bindingInflatesAnAppLayoutWithTheAppTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating, so the layout's theme attributes resolve against
        // AppTheme.
        activity.setTheme(R.style.AppTheme);
        ToolbarBinding binding = ToolbarBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        assertNotNull(binding.imageViewBack.getDrawable());
        assertEquals(View.VISIBLE, binding.textViewTitle.getVisibility());
        assertEquals("Equalizer Tools", activity.getString(R.string.app_name));
    }
}
