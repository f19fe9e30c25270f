/*
 * Drives the app's entry screens under Robolectric. It covers the splash routing, which depends on
 * values in the ad_config preferences, and the splash's offline, update, redirect, maintenance and
 * failed-status dialogs. It also covers the main menu, the start screens, the feature hub and the
 * exit screen. Each test writes preferences through config() and commits them before building an
 * activity. Navigation is checked through next(), which pops one started intent at a time, so the
 * order of taps and checks matters. The network is set online before every test.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import static com.galnerel.boostmusic.equalizertools.TestSupport.idle;
import static com.galnerel.boostmusic.equalizertools.TestSupport.setOnline;
import static com.galnerel.boostmusic.equalizertools.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galnerel.boostmusic.equalizertools.TestSupport.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.Splash;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.activities.ringtone.AudioToolHomeActivity;
import com.galnerel.boostmusic.equalizertools.beatepack.BeatMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Returns an editor on the preferences the screens read. Callers use commit() rather than
     * apply() so the value is written before the next activity is built.
     */
    private static SharedPreferences.Editor config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit();
    }

    /**
     * Runs the full create, start and resume cycle, so the screen has already done its start-up
     * routing when this returns.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Pops the next started intent and gives its target class name. It returns null when nothing
     * was started or the intent has no component, so a second call after one navigation sees
     * nothing.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Idles the main looper after the click so work the handler posted has run before the test
     * checks the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Back opens the exit AlertDialog, and the latest dialog is taken as that one. The button
     * argument is a DialogInterface button constant such as BUTTON_POSITIVE.
     */
    private static void exitDialog(Activity activity, int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    @Before
    public void online() {
        setOnline(true);
    }

    @Test
    public void launchValueOpensItsScreen() {
        Class<?>[] screens = {HomeActivity.class, MainActivity.class, MusicCutterStartActivity.class,
                EdgeLightStartActivity.class, EqulizerStartActivity.class, VolumeBoostStartActivity.class};
        for (int value = 0; value < screens.length; value++) {
            config().putInt("launch_screen", value).commit();
            SplashActivity splash = start(SplashActivity.class);
            assertEquals(screens[value].getName(), next(splash));
            assertTrue(splash.isFinishing());
        }
        // An unknown value starts no screen, yet the splash still finishes.
        config().putInt("launch_screen", 9).commit();
        SplashActivity splash = start(SplashActivity.class);
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineRetryOpensSettingsAndChecksAgainOnReturn() {
        setOnline(false);
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.retryButton).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());

        // Coming back from settings while still offline shows the dialog again instead of moving
        // on.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once online, retry proceeds to MainActivity, where the splash goes when no launch_screen
        // is stored.
        setOnline(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.retryButton).performClick();
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void updateAndRedirectShowTheirDialogWhoseButtonOpensTheStore() {
        config().putString("app_status", "update").putString("app_url", "market://details?id=new.app").commit();
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update Now", ((TextView) dialog.findViewById(R.id.primaryButton)).getText().toString());
        assertEquals(splash.getString(R.string.update_sub_title), ((TextView) dialog.findViewById(R.id.subtitleText)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.descriptionText).getVisibility());
        dialog.findViewById(R.id.primaryButton).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=new.app", store.getDataString());

        // Only the status changes here, so redirect reuses the stored URL. It shows "Install Now"
        // with a visible install description.
        config().putString("app_status", "redirect").commit();
        start(SplashActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Install Now", ((TextView) dialog.findViewById(R.id.primaryButton)).getText().toString());
        TextView description = dialog.findViewById(R.id.descriptionText);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(splash.getString(R.string.install_descrption), description.getText().toString());
    }

    @Test
    public void maintenanceScreenClosesOnSecondBackOrOpensExitScreen() {
        config().putString("app_status", "maintenance").commit();
        assertEquals(UnderMaintenanceActivity.class.getName(), next(start(SplashActivity.class)));

        UnderMaintenanceActivity maintenance = start(UnderMaintenanceActivity.class);
        // The first back press only shows a toast, and a second back press closes the screen.
        maintenance.onBackPressed();
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(maintenance.isFinishing());
        maintenance.onBackPressed();
        assertTrue(maintenance.isFinishing());

        // With exit_screen on, one back press opens ExitActivity and flags it with Under, so its
        // "no" answer can return here.
        config().putBoolean("exit_screen", true).commit();
        maintenance = start(UnderMaintenanceActivity.class);
        maintenance.onBackPressed();
        Intent exit = started(maintenance, ExitActivity.class);
        assertTrue(exit.getBooleanExtra("Under", false));
    }

    @Test
    public void failedStatusRequestWaitsForRetry() {
        config().putString("app_status", "fail").commit();
        // Only create() is run here, not the full setup().
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNull(next(splash));
        // Changing the stored status and idling does not move the splash on by itself. Only the
        // retry tap reads it again.
        config().putString("app_status", "success").commit();
        idle();
        assertNull(next(splash));
        ShadowDialog.getLatestDialog().findViewById(R.id.retryButton).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void mainMenuButtonsAndExitDialog() {
        // The policy is stored as HTML. The policy screen must show it rendered, with the bold
        // tags removed.
        config().putString("privacy_policy", "<b>We keep no data.</b>").commit();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnStart);
        assertEquals(HomeActivity.class.getName(), next(main));
        click(main, R.id.btnShare);
        // Share wraps an ACTION_SEND intent in a chooser.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        click(main, R.id.btnUpdate);
        // Update opens a store link whose data ends with this app's package id.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("id=" + main.getPackageName()));
        click(main, R.id.btnPolicy);
        assertEquals(PrivacyPolicyActivity.class.getName(), next(main));

        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class);
        assertEquals("We keep no data.", ((TextView) privacy.findViewById(R.id.tv_policy)).getText().toString());
        click(privacy, R.id.backPress);
        assertTrue(privacy.isFinishing());

        // The negative button of the exit dialog finishes the menu without starting a screen. The
        // positive button opens ExitActivity and also finishes it.
        exitDialog(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertNull(next(main));
        main = start(MainActivity.class);
        exitDialog(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ExitActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void startScreensOpenTheirNextScreenAndExitFromBack() {
        // Each pair is a start screen and the screen its start button opens. Every start screen
        // must also offer the same exit dialog on back.
        Class<?>[][] pairs = {{MusicCutterStartActivity.class, MainActivity.class},
                {VolumeBoostStartActivity.class, EqulizerStartActivity.class},
                {EqulizerStartActivity.class, MainHomeActivity.class},
                {EdgeLightStartActivity.class, Splash.class}};
        for (Class<?>[] pair : pairs) {
            // The array holds Class<?>, so the cast to an Activity class is unchecked.
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<? extends Activity>) pair[0]);
            click(screen, R.id.start);
            assertEquals(pair[1].getName(), next(screen));
            exitDialog(screen, DialogInterface.BUTTON_POSITIVE);
            assertEquals(ExitActivity.class.getName(), next(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void hubTilesOpenTheFeatureScreens() {
        // Tile order must match this array and the title strings below. For example, the third
        // tile is titled start_home_audio_tools and opens AudioToolHomeActivity.
        Class<?>[] screens = {MainHomeActivity.class, BeatMainActivity.class,
                AudioToolHomeActivity.class, Splash.class, ToolGridActivity.class};
        HomeActivity home = start(HomeActivity.class);
        RecyclerView recycler = home.findViewById(R.id.recycler);
        // All five tiles must be laid out as children at once, otherwise getChildAt would miss
        // some.
        assertEquals(screens.length, recycler.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            View tile = recycler.getChildAt(i);
            assertEquals(home.getString(new int[]{R.string.start_home_equalizer,
                    R.string.start_home_beat_mixer, R.string.start_home_audio_tools, R.string.start_home_edge_light,
                    R.string.start_home_my_creations}[i]), text(tile, R.id.title));
            tile.performClick();
            assertEquals(screens[i].getName(), next(home));
        }
    }

    @Test
    public void exitScreenYesClosesNoReturns() {
        // "Yes" only finishes the exit screen.
        ExitActivity exit = start(ExitActivity.class);
        click(exit, R.id.tvYes);
        assertTrue(exit.isFinishing());

        // "No" reopens the splash.
        exit = start(ExitActivity.class);
        click(exit, R.id.tvNo);
        assertEquals(SplashActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        // When the Under extra is set, "No" goes back to the maintenance screen instead.
        exit = Robolectric.buildActivity(ExitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class).putExtra("Under", true)).setup().get();
        click(exit, R.id.tvNo);
        assertEquals(UnderMaintenanceActivity.class.getName(), next(exit));
    }
}
