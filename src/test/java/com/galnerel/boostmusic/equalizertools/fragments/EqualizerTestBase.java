/*
 * Gives each screen test a freshly opened MainHomeActivity. Before every test, newProcess clears
 * the static player. openEqualizer then grants permissions, fixes MediaPlayer's media info, runs
 * the subclass's arrange hook, binds MusicService and builds the activity. The two shadows named
 * in @Config apply to every subclass and answer the parameter reads the audio effects make.
 * Subclasses drive the screen with click, turn and idle, each of which advances the main looper so
 * posted work runs, and read state back through view, imageRes and serviceActions.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import static com.galnerel.boostmusic.equalizertools.TestSupport.bindMusicService;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.galnerel.boostmusic.equalizertools.View.AnalogController;
import com.galnerel.boostmusic.equalizertools.activities.MainHomeActivity;
import com.galnerel.boostmusic.equalizertools.services.MusicService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Opens the equalizer screen as the app does (permissions granted, MusicService bound) on an
 * Equalizer that answers like AOSP's: 5 bands of -15..+15 dB and its ten presets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EqualizerTestBase.AospEqualizer.class, EqualizerTestBase.ZeroBassBoost.class})
public abstract class EqualizerTestBase {
    // Set anew by each openEqualizer call, as is activity, so a test that reopens the screen sees
    // the new instances.
    protected Application app;
    protected MainHomeActivity activity;

    @Implements(Equalizer.class)
    public static class AospEqualizer extends ShadowEqualizer {
        /**
         * Index i answers PARAM_GET_PRESET_NAME for preset i, and the length answers
         * PARAM_GET_NUM_OF_PRESETS, so this order fixes which number each preset has.
         */
        public static final String[] PRESETS = {"Normal", "Classical", "Dance", "Flat", "Folk",
                "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rock"};

        /**
         * The key buffer starts with the int parameter id; per-band and per-preset queries carry
         * an int index at byte 4. Each reply is written into a 32-byte native-order buffer.
         */
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // The duplicate is read in native order, the order AudioEffect packs ints in, while
            // the caller's buffer keeps its own order and position.
            ByteBuffer key = parameter.duplicate().order(ByteOrder.nativeOrder());
            ByteBuffer value = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
            switch (key.getInt(0)) {
                case Equalizer.PARAM_LEVEL_RANGE:
                    // Two shorts in millibels, minimum then maximum: -1500 and 1500 are -15 and
                    // +15 dB.
                    value.putShort((short) -1500).putShort((short) 1500);
                    break;
                case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                    value.putShort((short) PRESETS.length);
                    break;
                case Equalizer.PARAM_GET_PRESET_NAME:
                    // The name is written as single-byte characters ended by a zero byte; an index
                    // outside 0..9 throws ArrayIndexOutOfBoundsException.
                    value.put(PRESETS[key.getInt(4)].getBytes(StandardCharsets.ISO_8859_1)).put((byte) 0);
                    break;
                case Equalizer.PARAM_BAND_LEVEL:
                // Band levels and the current preset read as 0 until set, so reads start at 0 dB
                // and preset 0, "Normal".
                case Equalizer.PARAM_CURRENT_PRESET:
                    value.putShort((short) 0);
                    break;
                case Equalizer.PARAM_CENTER_FREQ:
                    // Centre frequency in milliHertz: band b gives 60000 << 2b, so bands 0..4 are
                    // 60, 240, 960, 3840 and 15360 Hz.
                    value.putInt(60000 << (2 * key.getInt(4)));
                    break;
                default:
                    // Any other id keeps ShadowEqualizer's own answer.
                    return super.getDefaultParameter(parameter);
            }
            // Flipping sets the limit to the bytes written, so readers see only the reply.
            value.flip();
            return Optional.of(value);
        }
    }

    /** Robolectric answers an unset parameter with 4 bytes; BassBoost's strength is a short. */
    @Implements(BassBoost.class)
    public static class ZeroBassBoost extends ShadowAudioEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // Two zero bytes read back as strength 0; every other parameter keeps
            // ShadowAudioEffect's reply.
            return parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0) == BassBoost.PARAM_STRENGTH
                    ? Optional.of(ByteBuffer.allocate(2)) : super.getDefaultParameter(parameter);
        }
    }

    @Before
    public void newProcess() {
        MusicService.mediaPlayer = null; // no player is left from another test
        openEqualizer();
    }

    public void openEqualizer() {
        app = RuntimeEnvironment.getApplication();
        // Granted before the activity starts, so any permission check it makes at startup already
        // passes.
        shadowOf(app).grantPermissions("android.permission.INTERNET",
                "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Every data source reports a 3000 ms duration and a 0 ms preparation delay, so
        // MediaPlayer can prepare any path it is given.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Runs after permissions and media setup but before binding and building, so a subclass's
        // stored settings are in place when the screen starts.
        arrange();
        bindMusicService();
        // setup() takes the activity through create, start, postCreate, resume and visible.
        activity = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Lets work the screen posts with delays up to 1.5 s run before a test begins.
        idle(1500);
    }

    /** Stored settings a test wants in place before the screen opens. */
    protected void arrange() {
    }

    protected void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        // 100 ms lets handlers the click posts run before the caller checks state.
        idle(100);
    }

    protected int imageRes(int id) {
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    /** Drags a finger on the knob to the given step (0..19). */
    protected void turn(AnalogController knob, int step) {
        // Angle 0 points straight up and positive angles turn clockwise, because x adds the sine
        // and y subtracts the cosine. Step 0 sits half of MAX steps' sweep left of up, and each
        // step adds STEP_DEGREES.
        double angle = Math.toRadians(step * AnalogController.STEP_DEGREES
                - AnalogController.MAX * AnalogController.STEP_DEGREES / 2);
        // A third of the smaller side keeps the touch point inside the knob's bounds.
        float radius = Math.min(knob.getWidth(), knob.getHeight()) / 3F;
        float x = knob.getWidth() / 2F + (float) Math.sin(angle) * radius;
        float y = knob.getHeight() / 2F - (float) Math.cos(angle) * radius;
        // A down and an up at the same point, 10 ms apart, with no move between, so the knob must
        // take its step from the touch position alone.
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** Actions of the intents started for MusicService since the last call. */
    protected List<String> serviceActions() {
        List<String> actions = new ArrayList<>();
        // Drains the started-service queue, so the next call returns only intents started after
        // this one.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            actions.add(i.getAction());
        }
        return actions;
    }
}
