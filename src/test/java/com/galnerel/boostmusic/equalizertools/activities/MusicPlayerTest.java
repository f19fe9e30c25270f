/*
 * Tests the player screen against MusicService, using songs held in a TestMediaStore with real WAV
 * files in a temporary folder. Each test registers songs, opens the screen with a bound service,
 * and drives it by tapping list rows, panel buttons or notification buttons. Robolectric records
 * started service intents without delivering them, so deliver() hands each one to the service's
 * onStartCommand and then idles the main looper; every interaction helper ends with it. Playback
 * is checked through the static MusicService.mediaPlayer and its shadow's data source, so setUp
 * clears that field before each test.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galnerel.boostmusic.equalizertools.TestSupport.bindMusicService;
import static com.galnerel.boostmusic.equalizertools.TestSupport.idle;
import static com.galnerel.boostmusic.equalizertools.TestSupport.notificationView;
import static com.galnerel.boostmusic.equalizertools.TestSupport.text;
import static com.galnerel.boostmusic.equalizertools.TestSupport.waitFor;
import static com.galnerel.boostmusic.equalizertools.TestSupport.wav;
import static com.galnerel.boostmusic.equalizertools.TestMediaStore.addAudio;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.TestMediaStore;
import com.galnerel.boostmusic.equalizertools.TestSupport;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.iten.galnerel.utils.AdConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** The player screen (PlayerMusicActivity + SongsFragment) driving MusicService, on songs in a test MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    /**
     * The WAV files live here and are deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public final ExternalResource store = TestMediaStore.rule();
    Application app;
    MusicService service;
    PlayerMusicActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // Every data source reports a 3000 ms duration, matching the songs, which lets a test
        // reach the end of a track by advancing the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A static setting, reset for each test; at 0 the list holds song rows only, as the row
        // counts in the other tests expect.
        AdConfig.LIST_VIEW_PER_AD_2 = 0;
        // The static survives from one test to the next in the same JVM.
        MusicService.mediaPlayer = null; // no player is left from another test
    }

    /** A 3 s WAV registered in MediaStore; newer date_added sorts first. */
    String song(String name, long added) throws Exception {
        // 24000 samples at 8000 Hz make 3 s; the file is 44 + 48000 = 48044 bytes.
        File f = wav(tmp.getRoot(), name + ".wav", 24000, 0);
        addAudio(f, 3000, added);
        return f.getPath();
    }

    void open() {
        // The binder is registered before the activity is built, so its bindService call connects
        // to this service.
        service = bindMusicService();
        activity = Robolectric.buildActivity(PlayerMusicActivity.class).setup().get();
        deliver();
    }

    /** Hands the intents the app sent to MusicService (directly or through PendingIntents) to it. */
    private void deliver() {
        Intent i;
        // Handling one intent may start another; the loop keeps taking them until none is left.
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            service.onStartCommand(i, 0, 0);
        }
        idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private View row(int position) {
        return TestSupport.row(list(), position);
    }

    void tap(int position) {
        // The click listener sits on the laymain view inside the row, not on the row view itself.
        row(position).findViewById(R.id.laymain).performClick();
        deliver();
    }

    /** Clicks a button of the posted notification's views (its PendingIntent goes to MusicService). */
    private void clickNotification(int id) {
        // Clicking a view inflated from the notification's RemoteViews fires its PendingIntent,
        // which Robolectric records as a started service for deliver().
        notificationView().findViewById(id).performClick();
        deliver();
    }

    private String notificationTitle() {
        return text(notificationView(), R.id.setname);
    }

    private String playing() {
        MediaPlayer mp = MusicService.mediaPlayer;
        // The assertion makes playing() fail on a paused player, not just return its source.
        assertTrue(mp.isPlaying());
        return shadowOf(mp).getDataSource().toString();
    }

    @Test
    public void listsDeviceSongsNewestFirst() throws Exception {
        song("alpha", 100);
        song("beta", 200);
        open();
        assertEquals(2, list().getAdapter().getItemCount());
        // beta has the later date_added (200), so it is row 0; the 3000 ms duration shows as
        // "00:03".
        assertEquals("beta.wav", text(row(0), R.id.setname));
        assertEquals("00:03", text(row(0), R.id.setartist));
        assertTrue(text(row(0), R.id.setduratiom).endsWith("KB"));
    }

    @Test
    public void tappingASongPlaysItInTheService() throws Exception {
        String alpha = song("alpha", 100);
        song("beta", 200);
        open();
        // Rows are [beta, alpha], so row 1 is alpha.
        tap(1);
        assertEquals(DataSource.toDataSource(alpha).toString(), playing());
        assertEquals(alpha, PreferenceManager.getDefaultSharedPreferences(app).getString("path", null));
        assertEquals("alpha.wav", PlayerMusicActivity.titleView.getText().toString());
        assertEquals("alpha.wav", notificationTitle());
    }

    @Test
    public void pauseResumeNextPreviousAndAutoAdvance() throws Exception {
        String a = song("a", 100), b = song("b", 200), c = song("c", 300);
        open();
        // Rows are [c, b, a]; row 0 plays c.
        tap(0);
        assertEquals(DataSource.toDataSource(c).toString(), playing());
        clickNotification(R.id.btnplay);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        ImageView panelButton = activity.findViewById(R.id.btnplay);
        // After the pause from the notification, the screen's own button shows the play image.
        assertEquals(R.drawable.play_button, shadowOf(panelButton.getDrawable()).getCreatedFromResId());
        panelButton.performClick();
        deliver();
        assertTrue(MusicService.mediaPlayer.isPlaying());
        clickNotification(R.id.btnnext);
        assertEquals(DataSource.toDataSource(b).toString(), playing());
        assertEquals("b.wav", PlayerMusicActivity.titleView.getText().toString());
        clickNotification(R.id.btnprev);
        assertEquals(DataSource.toDataSource(c).toString(), playing());
        // 3100 ms passes the 3000 ms duration, so completion moves from c (row 0) to b.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(DataSource.toDataSource(b).toString(), playing());
        assertEquals("b.wav", notificationTitle());
    }

    @Test
    public void nextAndPreviousWrapAtTheEndsOfTheList() throws Exception {
        String a = song("a", 100), b = song("b", 200);
        open();
        tap(1);
        // From a, the last row of [b, a], next wraps to b; previous from b wraps back to a.
        clickNotification(R.id.btnnext);
        assertEquals(DataSource.toDataSource(b).toString(), playing());
        clickNotification(R.id.btnprev);
        assertEquals(DataSource.toDataSource(a).toString(), playing());
    }

    @Test
    public void searchKeepsSongsWhoseNameStartsWithTheText() throws Exception {
        song("rock anthem", 100);
        song("hard rock", 200);
        song("Rolling", 300);
        open();
        activity.findViewById(R.id.iv_search).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_search).getVisibility());
        ((EditText) activity.findViewById(R.id.search)).setText("RO");
        RecyclerView rv = list();
        // Filtering finishes off the main thread, so the count is polled. "RO" keeps "Rolling" and
        // "rock anthem" regardless of case, but not "hard rock", which only contains it.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Rolling.wav", text(row(0), R.id.setname));
        assertEquals("rock anthem.wav", text(row(1), R.id.setname));
        activity.findViewById(R.id.ic_close).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.lay_search).getVisibility());
    }

    @Test
    public void stopFromTheNotificationRemovesItAndBroadcastsClose() throws Exception {
        song("a", 100);
        open();
        tap(0);
        clickNotification(R.id.btnclose);
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        // The close is broadcast with action str_receiver and the extra "close" set to "close".
        Intent close = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> MusicService.str_receiver.equals(i.getAction())).findFirst().get();
        assertEquals("close", close.getStringExtra("close"));
    }

    @Test
    public void adSlotsShowAsRowsButAreNotPlayed() throws Exception {
        // Set before open() so the adapter is built with ad rows.
        AdConfig.LIST_VIEW_PER_AD_2 = 2;
        String a = song("a", 100), b = song("b", 200);
        open();
        RecyclerView rv = list();
        assertEquals(5, rv.getAdapter().getItemCount()); // [ad, b, ad, a, ad]
        assertNull(row(0).findViewById(R.id.laymain));
        // In [ad, b, ad, a, ad], row 3 is a; next passes the ad rows and wraps to b.
        tap(3);
        assertEquals(DataSource.toDataSource(a).toString(), playing());
        clickNotification(R.id.btnnext);
        assertEquals(DataSource.toDataSource(b).toString(), playing());
        assertNotNull(MusicService.mediaPlayer);
    }

    @Test
    public void backFromTheListStopsThePlayerAndLeaves() throws Exception {
        song("a", 100);
        open();
        tap(0);
        // Back pauses the player but leaves MusicService.mediaPlayer set, which the next line
        // reads.
        activity.findViewById(R.id.back).performClick();
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toggleWithNoListPlaysTheLastSavedSong() throws Exception {
        String last = song("last", 100);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("path", last).commit();
        // The service runs alone, with no screen and no list, so TOGGLE falls back to the "path"
        // saved above.
        service = Robolectric.setupService(MusicService.class);
        service.onStartCommand(new Intent(app, MusicService.class).setAction("TOGGLE"), 0, 0);
        assertEquals(DataSource.toDataSource(last).toString(), playing());
        assertEquals("last.wav", notificationTitle());
    }

    /** A rotation rebuilds the screen, and leaving it before MusicService has connected is safe. */
    @Test
    public void rotationAndLeavingBeforeTheServiceConnects() throws Exception {
        song("a", 100);
        // With the service unbindable the screen never connects; the test passes if recreate and
        // the full teardown throw nothing.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
        ActivityController<PlayerMusicActivity> screen = Robolectric.buildActivity(PlayerMusicActivity.class).setup();
        screen.recreate();
        screen.pause().stop().destroy();
        assertTrue(screen.get().isDestroyed());
    }
}
