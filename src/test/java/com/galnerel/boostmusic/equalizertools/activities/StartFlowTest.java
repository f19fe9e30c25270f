package com.galnerel.boostmusic.equalizertools.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galnerel.boostmusic.equalizertools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static SharedPreferences.Editor config() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit();
    }

    @Test
    public void privacyScreenShowsStoredPolicy() {
        config().putString("privacy_policy", "<b>We keep no data.</b>").commit();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("We keep no data.", ((TextView) privacy.findViewById(R.id.tv_policy)).getText().toString());
        privacy.findViewById(R.id.backPress).performClick();
        assertTrue(privacy.isFinishing());
    }
}
