package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppDatabase;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        resetDatabase();
    }

    /** AppDatabase keeps its instance in a static field; each test starts with a fresh one. */
    private static void resetDatabase() throws Exception {
        Field f = AppDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        AppDatabase db = (AppDatabase) f.get(null);
        if (db != null) db.close();
        f.set(null, null);
    }

    /** Background tasks run on their own threads; wait for them and run what they post. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    static int count(String sql) {
        try (Cursor c = AppDatabase.getInstance().query(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private HomeActivity startFromSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        await(() -> ThemePreferences.loadBoolean(app, "check_database"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    @Test
    public void firstRunSeedsBuiltInThemesAndOpensHome() throws Exception {
        HomeActivity home = startFromSplash();
        assertEquals(8, count("SELECT COUNT(*) FROM ThemeModel WHERE IsCustom='true'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ThemeModel WHERE title='defaultTheme'"));
        await(() -> home.defaultThemeRecyclerView.getAdapter() != null
                && home.defaultThemeRecyclerView.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, home.templateLayout.getVisibility());
        assertEquals(1, home.myThemesRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, home.commonUseLayout.getVisibility());
    }
}
