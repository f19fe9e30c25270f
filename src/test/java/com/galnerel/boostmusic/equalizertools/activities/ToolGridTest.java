/*
 * Checks where the tool grid's rows lead and how row 0 depends on runtime permissions. open() taps
 * one row and pops the intent it started, which is null when the tap only asked for permissions.
 * Permissions are granted on the shadow application before or between taps.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import static com.galnerel.boostmusic.equalizertools.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AllAudioActivity;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AudioToolHomeActivity;
import com.galnerel.boostmusic.equalizertools.beatepack.MydumpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolGridTest {

    /**
     * Permissions granted to make the grid's storage rows open their screens directly.
     */
    static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The returned intent is null when the tap started nothing.
     */
    static Intent open(ToolGridActivity activity, int position) {
        row(activity.findViewById(R.id.recycler), position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ringtoneTuneAndMusicCutterTilesOpenTheRingtoneTools() {
        // With every permission granted up front, rows 1 and 2 open their ringtone screens at
        // once.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ToolGridActivity activity = Robolectric.buildActivity(ToolGridActivity.class).setup().get();
        assertEquals(AudioToolHomeActivity.class.getName(), open(activity, 1).getComponent().getClassName());
        assertEquals(AllAudioActivity.class.getName(), open(activity, 2).getComponent().getClassName());
    }

    @Test
    public void permissionGrantedAfterTheRequestIsSeenOnTheNextTap() {
        ToolGridActivity activity = Robolectric.buildActivity(ToolGridActivity.class).setup().get();
        // Without permissions, row 0 asks for them with the grid's request code and starts
        // nothing.
        open(activity, 0);
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

        // No permission result is delivered. Granting on the application alone is enough, because
        // the next tap checks again and opens MydumpActivity.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        assertEquals(MydumpActivity.class.getName(), open(activity, 0).getComponent().getClassName());
    }
}
