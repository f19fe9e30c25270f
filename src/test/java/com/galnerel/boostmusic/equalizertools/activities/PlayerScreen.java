package com.galnerel.boostmusic.equalizertools.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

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
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        open(shadowOf(home).getNextStartedActivity());
        tap(1);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/player.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
