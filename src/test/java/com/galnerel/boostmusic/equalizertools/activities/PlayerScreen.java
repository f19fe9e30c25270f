package com.galnerel.boostmusic.equalizertools.activities;

import static com.galnerel.boostmusic.equalizertools.TestSupport.clickRow;
import static org.robolectric.Shadows.shadowOf;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.StartApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (its name keeps it out of surefire's patterns): hub → "Music Player" tile → the
 * player on three songs, one tapped; saves target/screens/player.png.
 * <pre>mvn -q test -Dtest=PlayerScreen#screen</pre>
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerScreen extends MusicPlayerTest {
    @Test
    public void screen() throws Exception {
        song("Morning Walk", 100);
        song("Evening Jazz", 200);
        song("Rock Anthem", 300);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        clickRow(home.findViewById(R.id.recycler), 1);
        open(shadowOf(home).getNextStartedActivity());
        tap(1);
        StartApp.save(activity.getWindow().getDecorView(), "player");
    }
}
