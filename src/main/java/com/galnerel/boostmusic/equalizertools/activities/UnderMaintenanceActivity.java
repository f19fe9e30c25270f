/*
 * Shows a static maintenance layout and controls how back leaves it. When the exit screen is
 * enabled, back opens ExitActivity with the extra "Under" set to true and closes this screen.
 * Otherwise a first press shows a toast, and a second press within 2000 ms finishes the whole
 * task.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.iten.galnerel.utils.AppConfig;

public class UnderMaintenanceActivity extends BaseActivity {

    Activity activity;
    boolean backPressedOnce = false;


    /**
     * The flag arms on the first press, and a delayed reset clears it after 2000 ms. A second
     * press while it is still set finishes every activity in the task.
     */
    public void handleBackPress() {
        if (!backPressedOnce) {
            backPressedOnce = true;
            AppPrefs.showToast(activity, "Please click BACK again to exit.");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {
            backPressedOnce = false;
            finishAffinity();
        }

    }

    @Override
    public void onBackPressed() {
        if (AppConfig.sharedPreferencesHelper.isExitScreenEnabled()) {
            startActivity(new Intent(activity, ExitActivity.class).putExtra("Under", true));
            finish();
        } else {
            handleBackPress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_maintenance);
        activity = this;

    }
}
