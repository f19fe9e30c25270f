/*
 * Checks both directions of the link between the notification's switch and the screen's bass and
 * virtualizer toggles. The first test plays the service side by hand. It clicks the notification's
 * view, takes the intent that click started and passes it to onStartCommand, because Robolectric
 * does not deliver started intents to the service. The second test works only through the screen's
 * toggles and the stored flags.
 */
package com.galnerel.boostmusic.equalizertools.services;

import static com.galnerel.boostmusic.equalizertools.TestSupport.notificationView;
import static com.galnerel.boostmusic.equalizertools.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.activities.MainHomeActivity;
import com.galnerel.boostmusic.equalizertools.fragments.EqualizerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The notification's switch turns bass and virtualizer off and on through EqualizerFragment. */
public class NotificationSwitchTest extends EqualizerTestBase {

    @Test
    public void switchTogglesBassAndVirtualizer() {
        // Built directly so the captured intent can be handed to its onStartCommand.
        MusicService service = Robolectric.setupService(MusicService.class);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // A channel of importance NONE would hide the notification, so the channel must be live
        // before the switch is tried.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, nm.getNotificationChannels().get(0).getImportance());
        // Drops intents started during setup, so the next one read is the click's.
        shadowOf(app).clearStartedServices();
        notificationView().findViewById(R.id.notiSwitch).performClick();
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("SWITCH", sent.getAction());
        service.onStartCommand(sent, 0, 0);
        // Read again after the command, so the checks see the notification as it now stands.
        View views = notificationView();
        assertEquals("off", text(views, R.id.tvBass));
        assertEquals("off", text(views, R.id.tvVirtualize));
        assertEquals(R.drawable.toggle_off,
                shadowOf(((ImageView) views.findViewById(R.id.notiSwitch)).getDrawable()).getCreatedFromResId());
        // The default true makes this fail if the key is missing, so passing proves "bass" was
        // written as false.
        assertFalse(MainHomeActivity.notiPrefs.getBoolean("bass", true));
        assertEquals(R.drawable.toggle_off, imageRes(R.id.ivBassEnable));

        // A second SWITCH turns both back on, and bass then shows a percentage instead of "off".
        service.onStartCommand(new Intent(app, MusicService.class).setAction("SWITCH"), 0, 0);
        views = notificationView();
        assertTrue(text(views, R.id.tvBass).endsWith("%"));
        assertTrue(MainHomeActivity.notiPrefs.getBoolean("visu", false));
        assertEquals(R.drawable.toggle_on, imageRes(R.id.ivVirtualizeEnable));
    }

    /** Bass and virtualizer turned off on the screen turn the switch off, and both on turn it on. */
    @Test
    public void screenTogglesSetTheSwitch() {
        click(R.id.ivVirtualizeEnable);
        click(R.id.ivBassEnable);
        // The defaults are the opposite of the expected value, so each check proves "switch" was
        // written and not just missing.
        assertFalse(MainHomeActivity.notiPrefs.getBoolean("switch", true));
        click(R.id.ivVirtualizeEnable);
        click(R.id.ivBassEnable);
        assertTrue(MainHomeActivity.notiPrefs.getBoolean("switch", false));
    }
}
