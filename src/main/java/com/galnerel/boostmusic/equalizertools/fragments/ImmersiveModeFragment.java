/*
 * Keeps the host activity's window in immersive fullscreen while this fragment is resumed. It sets
 * the system UI flags on create and resume, and again whenever the system clears the fullscreen
 * bit. After a volume key press or regained window focus it also re-applies them after a short
 * delay by posting itself as a Runnable. onVolumeKey and onWindowFocusChanged are not Fragment
 * callbacks, so the host must forward them. On pause it removes the listener and clears every
 * flag; on destroy it cancels any pending re-apply.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersiveModeFragment extends Fragment implements Runnable {

    /**
     * Created with the creating thread's looper; run() is posted here for delayed re-applies.
     */
    private Handler handler = new Handler();

    /**
     * Re-applies immersive mode whenever the fullscreen flag is cleared
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void enableImmersiveListener() {
        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A zero fullscreen bit means the system bars came back, so the flags are set
                // again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    applyImmersiveMode();
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void disableImmersiveListener() {
        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
    }

    public void onVolumeKey(int keyCode) {
        //If volume key pressed
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            // Removing before posting keeps at most one pending re-apply, so repeated presses push
            // the 500 ms delay back instead of queuing several.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersiveMode();
        enableImmersiveListener();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            handler.removeCallbacks(this);
            // Same single-pending pattern with a 300 ms delay; losing focus cancels any pending
            // re-apply.
            handler.postDelayed(this, 300);
        } else {
            handler.removeCallbacks(this);
        }
    }

    /**
     * set {@link View#SYSTEM_UI_FLAG_IMMERSIVE_STICKY} with the layout and hide flags
     * if supported, otherwise only the fullscreen flags
     */
    public void applyImmersive(final Activity activity) {
        // isImmersiveSupported returns true, so the six-flag sticky set is the one applied.
        int flags = isImmersiveSupported()
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;

        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyImmersiveMode();
        enableImmersiveListener();
    }

    @Override
    public void onPause() {
        super.onPause();

        disableImmersiveListener();
        // Setting 0 brings back the status and navigation bars while the fragment is not in the
        // foreground.
        clearImmersive(getActivity());
    }

    @Override
    public void onDestroy() {
        // Pending runs are dropped so run() does not call getActivity() after the fragment is
        // destroyed.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    public static boolean isImmersiveSupported() {
        return true;
    }

    public void clearImmersive(Activity activity) {
        View decor = activity.getWindow().getDecorView();

        decor.setSystemUiVisibility(0);
    }

    public void applyImmersiveMode() {
        applyImmersive(getActivity());
    }

    @Override
    public void run() {
        applyImmersiveMode();
    }
}
