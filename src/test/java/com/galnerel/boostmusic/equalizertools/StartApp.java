package com.galnerel.boostmusic.equalizertools;

import static com.galnerel.boostmusic.equalizertools.TestSupport.bindMusicService;
import static com.galnerel.boostmusic.equalizertools.TestSupport.idle;
import static com.galnerel.boostmusic.equalizertools.TestSupport.setOnline;
import static com.galnerel.boostmusic.equalizertools.TestSupport.wav;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.fragments.EqualizerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs activities.SplashActivity under Robolectric through the app's own classes and
 * follows each screen it opens, printing the activity class and its visible texts and saving
 * target/screens/&lt;n&gt;-&lt;Activity&gt;.png.
 * <pre>mvn -q test -Dtest=StartApp -Dlaunch=N [-Dstatus=success|update|redirect|maintenance|fail]
 *     [-Dnetwork=off] [-Dsongs=N] [-Dtaps=id1,id2,...]</pre>
 * -Dsongs=N puts N short WAV songs in a stand-in MediaStore (Robolectric has none).
 * A tap is a view id name (the first shown view with that id; "id#k" for the k-th), else the text
 * of a shown view, or "back". Not a test: its name keeps it out of surefire's default patterns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// An Equalizer with AOSP's bands and presets, as the equalizer screen's tests use.
@Config(shadows = {EqualizerTestBase.AospEqualizer.class, EqualizerTestBase.ZeroBassBoost.class})
public class StartApp {

    private int shot;
    private Activity current;
    private String lastToast;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putInt("launch_screen", Integer.parseInt(System.getProperty("launch", "1")))
                .putString("app_status", System.getProperty("status", "success"))
                .putString("app_url", "https://play.google.com/store/apps/details?id=" + app.getPackageName())
                .putString("privacy_policy", "<h3>Privacy Policy</h3><p>This app stores its settings on the device only.</p>")
                .commit();
        setOnline(!"off".equals(System.getProperty("network")));
        // The rest of the host's part: the permissions the app asks for are granted, every media
        // source plays for 30 s, and a bound service hands out its real binder.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        bindMusicService();
        int songs = Integer.parseInt(System.getProperty("songs", "0"));
        if (songs > 0) {
            Robolectric.setupContentProvider(TestMediaStore.class, "media");
            for (int i = 1; i <= songs; i++) {
                TestMediaStore.addAudio(wav(app.getFilesDir(), "Song " + i + ".wav", 24000, i), 3000, i);
            }
        }
        Class<?> splash;
        try {
            splash = Class.forName(getClass().getPackage().getName() + ".activities.SplashActivity");
        } catch (ClassNotFoundException e) {
            System.out.println("SplashActivity is not in the build yet (see the <excludes> of pom.xml).");
            return;
        }
        follow(new Intent(app, splash));
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) continue;
            System.out.println("-- tap " + tap.trim());
            tap(tap.trim());
            idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                follow(next);
            } else {
                show(current);
            }
        }
    }

    /** Builds the started screen, shows it, and goes on to each screen it opens by itself. */
    @SuppressWarnings("unchecked")
    private void follow(Intent intent) {
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("== started outside the app: " + intent);
                return;
            }
            Class<? extends Activity> cls;
            try {
                cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("== " + intent.getComponent().getClassName() + " is not in the build yet");
                return;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            current = activity;
            show(activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private void show(Activity activity) {
        shot++;
        String name = activity.getClass().getSimpleName();
        System.out.println("== [" + shot + "] " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("   " + text);
        }
        save(activity.getWindow().getDecorView(), shot + "-" + name);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("   toast: " + toast);
        lastToast = toast;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println("     " + text);
            }
            save(dialog.getWindow().getDecorView(), shot + "-" + name + "-dialog");
        }
    }

    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    private void tap(String tap) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : current.getWindow().getDecorView();
        if (tap.equals("back")) {
            if (dialog != null && dialog.isShowing()) dialog.cancel();
            else current.onBackPressed();
            return;
        }
        String[] parts = tap.split("#");
        int id = current.getResources().getIdentifier(parts[0], "id", current.getPackageName());
        int k = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        List<View> found = new ArrayList<>();
        // A list may still be loading on a background thread: wait up to 2 s for the view.
        for (int wait = 0; found.size() <= k && wait < 100; wait++) {
            if (wait > 0) {
                Thread.sleep(20);
                idle();
            }
            found.clear();
            find(root, id, parts[0], found);
            if (found.isEmpty() && root != current.getWindow().getDecorView()) {
                find(current.getWindow().getDecorView(), id, parts[0], found);
            }
        }
        if (found.size() <= k) {
            System.out.println("   (no shown view " + tap + ")");
            return;
        }
        View view = found.get(k);
        // A view that takes touches itself (an OnTouchListener, as deck A's Add) gets a finger's press.
        if (!view.isClickable() && view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0))) return;
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static void find(View view, int id, String text, List<View> out) {
        if (!view.isShown()) return;
        if ((id != 0 && view.getId() == id) || (id == 0 && view instanceof TextView
                && text.contentEquals(((TextView) view).getText()))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), id, text, out);
        }
    }

    /** Saves what the view draws as target/screens/NAME.png. */
    public static void save(View view, String name) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("   saved " + file);
        } catch (Exception e) {
            System.out.println("   could not save " + file + ": " + e);
        }
    }
}
