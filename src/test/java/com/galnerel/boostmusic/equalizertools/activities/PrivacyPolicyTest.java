package com.galnerel.boostmusic.equalizertools.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void privacyScreenShowsStoredPolicyAndBackCloses() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString("privacy_policy", "<b>We keep no data.</b>").commit();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("We keep no data.", ((TextView) privacy.findViewById(R.id.tv_policy)).getText().toString());
        privacy.findViewById(R.id.backPress).performClick();
        assertTrue(privacy.isFinishing());
    }
}
