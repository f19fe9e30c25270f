/*
 * Runs the equalizer screen on top of one static MusicService.mediaPlayer, looping a bundled
 * track. With every listed permission held, onCreate loads the saved settings into the static
 * EqualizerState and puts an EqualizerFragment tied to the player's audio session into eqFrame;
 * otherwise it asks for them with code 123. onRequestPermissionsResult either repeats that setup
 * through startEqualizer or closes the task. onStop writes the four numeric settings back as JSON
 * under EQUALIZER_PREF_KEY, which loadEqualizerSettings reads the next time.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.EqualizerSettings;
import com.galnerel.boostmusic.equalizertools.fragments.EqualizerFragment;
import com.galnerel.boostmusic.equalizertools.model.EqualizerModel;
import com.galnerel.boostmusic.equalizertools.model.EqualizerState;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.google.gson.Gson;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;

import callback.AdCallback;

import app.binding.UreActivityMainHomeBinding;

public class MainHomeActivity extends BaseActivity {
    UreActivityMainHomeBinding binding;
    /**
     * Static fields assigned in onCreate, so they stay null until this activity has been created
     * at least once.
     */
    public static SharedPreferences.Editor notiEditor;
    Dialog dialog;
    public static SharedPreferences notiPrefs;
    Activity activity;
    boolean permissionsGranted;
    SharedPreferences myPrefs;
    boolean isSwitchOn;

    EqualizerFragment equalizerFragment;
    FrameLayout eqFrame;
    int audioSessionId;
    /**
     * Key in the default SharedPreferences holding the settings JSON; load and save both depend on
     * it matching.
     */
    public static final String EQUALIZER_PREF_KEY = "equalizer";
    public static String onOffWidgetName = "OnOffWidget";
    public static String volumeWidgetName = "VolumeWidget";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UreActivityMainHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = MainHomeActivity.this;
        notiPrefs = getSharedPreferences("noti", Context.MODE_PRIVATE);
        notiEditor = notiPrefs.edit();

        // The five names listed here must match the ones in requestRequiredPermissions. Because
        // the storage entries are included, a device that does not grant them takes the request
        // path every time onCreate runs.
        permissionsGranted = hasAllPermissions(activity,
                "android.permission.INTERNET",
                "android.permission.MODIFY_AUDIO_SETTINGS",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        initEqualizer();
    }

    /**
     * Settings must load before the fragment is built, so EqualizerState is filled by the time the
     * fragment reads it.
     */
    private void initEqualizer() {
        eqFrame = findViewById(R.id.eqFrame);
        if (permissionsGranted) {
            loadEqualizerSettings();
            // The player is static and created lazily, so an instance made by another screen or an
            // earlier visit is reused, not replaced.
            if (MusicService.mediaPlayer == null) {
                MusicService.mediaPlayer = MediaPlayer.create(activity, R.raw.lenka);
            }
            // The session id ties the fragment's audio effects to this player; a different player
            // would not be affected.
            audioSessionId = MusicService.mediaPlayer.getAudioSessionId();
            MusicService.mediaPlayer.setLooping(true);
            equalizerFragment = EqualizerFragment.newBuilder()
                    .setAccentColor(Color.parseColor("#4caf50"))
                    .setAudioSessionId(audioSessionId)
                    .build();
            // Replace rather than add, so a repeated setup leaves only one fragment in eqFrame.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.eqFrame, equalizerFragment)
                    .commit();

            myPrefs = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // A missing key reads as true, so the switch starts on for a first run.
            isSwitchOn = myPrefs.getBoolean("myswitch", true);

        } else {
            requestRequiredPermissions();
        }
    }

    /**
     * Checks a single permission for the caller or this process and logs whether it was granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean isPermissionOn = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        Log.e("DDD", "permission: " + permission + " = \t\t" + (isPermissionOn ? "GRANTED" : "DENIED"));
        return isPermissionOn;
    }

    /**
     * Does not stop at the first denial, so every permission is checked and logged. An empty list
     * returns true.
     */
    public static boolean hasAllPermissions(Context context, String... permissions) {
        boolean isAllPermissionOn = true;
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                isAllPermissionOn = false;
            }
        }
        return isAllPermissionOn;
    }

    private void loadEqualizerSettings() {
        // When nothing has been saved, "{}" gives Gson an empty object, so settings is still
        // non-null and its fields keep the values they get without JSON.
        String settingsJson = PreferenceManager.getDefaultSharedPreferences(this).getString(EQUALIZER_PREF_KEY, "{}");
        EqualizerSettings settings = new Gson().fromJson(settingsJson, EqualizerSettings.class);
        EqualizerModel equalizerModel = new EqualizerModel();
        equalizerModel.setBassStrength(settings.bassStrength);
        equalizerModel.setPresetPos(settings.presetPos);
        equalizerModel.setReverbPreset(settings.reverbPreset);
        equalizerModel.setSeekbarpos(settings.seekbarpos);
        // The enabled flag follows the stored switch ("mypref" "myswitch"). Only the four numeric
        // settings are persisted by saveEqualizerModel.
        EqualizerState.isEqualizerEnabled = getSharedPreferences("mypref", MODE_PRIVATE).getBoolean("myswitch", true);
        // Marks EqualizerState as freshly loaded from storage.
        EqualizerState.isEqualizerReloaded = true;
        EqualizerState.bassStrength = settings.bassStrength;
        EqualizerState.presetPos = settings.presetPos;
        EqualizerState.reverbPreset = settings.reverbPreset;
        EqualizerState.seekbarpos = settings.seekbarpos;
        // Storing the model here gives saveEqualizerModel something to write; until this runs, a
        // save does nothing.
        EqualizerState.ureEqualizerModel = equalizerModel;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored; 123 is the code used in
        // requestRequiredPermissions.
        if (requestCode == 123) {
            // An empty result array falls through to the same toast and task close as a denial.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // Storage permissions can no longer be granted from API 33, so their result is
                    // not required there.
                    if (Build.VERSION.SDK_INT >= 33 && permissions[i].endsWith("_EXTERNAL_STORAGE")) {
                        continue;
                    }
                    // Any other single denial closes the whole task.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(activity, " First You Didn't allow the Important permission !", Toast.LENGTH_LONG).show();
                        exitApp();
                        return;
                    }
                }
                // Reached only when no checked entry was denied, for example all granted, or on
                // API 33 only the storage entries denied.
                startEqualizer();
                return;
            }
            Toast.makeText(activity, " First You Didn't allow the Important permission !", Toast.LENGTH_LONG).show();
            exitApp();
        }
    }

    /**
     * Repeats the initEqualizer setup after a successful request, with permissionsGranted now set
     * to true.
     */
    private void startEqualizer() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        permissionsGranted = true;
        loadEqualizerSettings();
        if (MusicService.mediaPlayer == null) {
            MusicService.mediaPlayer = MediaPlayer.create(activity, R.raw.lenka);
        }
        audioSessionId = MusicService.mediaPlayer.getAudioSessionId();
        MusicService.mediaPlayer.setLooping(true);
        equalizerFragment = EqualizerFragment.newBuilder()
                .setAccentColor(Color.parseColor("#4caf50"))
                .setAudioSessionId(audioSessionId)
                .build();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.eqFrame, equalizerFragment)
                .commit();
        myPrefs = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        isSwitchOn = myPrefs.getBoolean("myswitch", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreates the shared player if it is null on return, so later uses of
        // MusicService.mediaPlayer find an instance.
        if (MusicService.mediaPlayer == null) {
            MusicService.mediaPlayer = MediaPlayer.create(activity, R.raw.lenka);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving on every stop keeps the stored settings current whenever the screen leaves view.
        saveEqualizerModel(activity);
    }

    /**
     * Copies the four numeric fields from the current model into an EqualizerSettings, turns it
     * into JSON with Gson and stores it; apply writes in the background without blocking. Does
     * nothing when no model has been loaded yet.
     */
    public static void saveEqualizerModel(Context context) {
        if (EqualizerState.ureEqualizerModel != null) {
            EqualizerSettings settings = new EqualizerSettings();
            settings.bassStrength = EqualizerState.ureEqualizerModel.getBassStrength();
            settings.presetPos = EqualizerState.ureEqualizerModel.getPresetPos();
            settings.reverbPreset = EqualizerState.ureEqualizerModel.getReverbPreset();
            settings.seekbarpos = EqualizerState.ureEqualizerModel.getSeekbarpos();
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString(EQUALIZER_PREF_KEY, new Gson().toJson(settings))
                    .apply();
        }
    }

    public void requestRequiredPermissions() {
        // Below API 23 permissions are granted at install time, so the code skips the request and
        // starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.INTERNET",
                    "android.permission.MODIFY_AUDIO_SETTINGS",
                    "android.permission.ACCESS_NETWORK_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
            // The outcome arrives later in onRequestPermissionsResult, which decides whether the
            // equalizer starts.
            return;
        }
        startEqualizer();
    }

    public void exitApp() {
        finishAffinity(); // Finish this activity and all parent activities
    }

    @Override
    public void onBackPressed() {
        // Playback stops only after the ad callback, just before the default back handling closes
        // this screen.
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean isLoaded) {
                MusicService.mediaPlayer.stop();
                MainHomeActivity.super.onBackPressed();
            }
        }, AdConstants.AdPlacement.BACK_CLICK);
    }

}
