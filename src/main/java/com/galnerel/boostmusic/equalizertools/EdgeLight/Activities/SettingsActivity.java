/*
 * Settings screen with two switches that move the edge-light effect between a live wallpaper and
 * an overlay run through WindowManagerService. Each switch listener starts or stops its mode, and
 * turning the overlay on also unchecks the wallpaper switch. onResume resyncs both switches from
 * the live system state. Calling setChecked in code fires the same listeners whenever the state
 * changes, so wallpaperActive is set before the wallpaper switch is checked. Broadcasts on the
 * SetWallpaper action send "stop" when the screen shows with the wallpaper active and "run" when
 * the screen stops.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.EdgeActivitySettingsBinding;
import callback.AdCallback;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.DialogManager;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.utils.AdPlacement;

public class SettingsActivity extends BaseActivity {

    public ImageView backButton;
    EdgeActivitySettingsBinding binding;
    Activity activity;
    public SwitchCompat wallpaperSwitch, overlaySwitch;
    /**
     * True while this app's live wallpaper is known to be active; refreshSwitchStates sets it
     * before checking the switch, and turning the switch off clears it.
     */
    public boolean wallpaperActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EdgeActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        backButton = findViewById(R.id.backPress);
        wallpaperSwitch = findViewById(R.id.enableWallpaper);
        overlaySwitch = findViewById(R.id.enableOverlay);

        wallpaperSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean active) {
                if (active) {
                    // When wallpaperActive is already true, a check made in code from
                    // refreshSwitchStates does not start the wallpaper again.
                    if (!wallpaperActive) {
                        // If the overlay service is running while this package's wallpaper is
                        // already set, the service is stopped before the wallpaper starts, so the
                        // two modes do not run together.
                        if (ThemeUtils.isServiceRunning(SettingsActivity.this, WindowManagerService.class)) {
                            WallpaperInfo winfo = WallpaperManager.getInstance(SettingsActivity.this).getWallpaperInfo();
                            if (winfo != null) {
                                if (winfo.getPackageName().equals(getPackageName())) {
                                    ThemeUtils.stopWindowService(SettingsActivity.this);
                                }
                            }
                        }
                        ThemeUtils.startLiveWallpaper(SettingsActivity.this);
                        // Stores the choice under key is_wallpaper as the string "true", not as a
                        // boolean.
                        ThemePreferences.saveString(SettingsActivity.this, "true", "is_wallpaper");
                    }
                } else {
                    // Runs for user taps and also for setChecked(false) from the overlay listener
                    // and from onResume, so the wallpaper is cleared on each of those paths.
                    ThemeUtils.clearWallpaper(SettingsActivity.this);
                    wallpaperActive = false;
                }
            }
        });

        overlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean started) {
                if (started) {
                    // Below Android M overlay permission needs no runtime grant, so the overlay is
                    // enabled directly; from M on, Settings.canDrawOverlays must pass first.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        ThemeUtils.clearWallpaper(SettingsActivity.this);
                        // Unchecking here fires the wallpaper listener's off branch, which clears
                        // the wallpaper again and resets wallpaperActive.
                        wallpaperSwitch.setChecked(false);
                        // lastAppliedTheme is a static field on ApplyWallpaperActivity and may be
                        // null; in that case setDefaultTheme runs instead of the save, notify and
                        // stop steps.
                        ThemeSettings theme1 = ApplyWallpaperActivity.lastAppliedTheme;
                        if (theme1 != null) {
                            ThemeUtils.saveRemoveTheme(SettingsActivity.this, theme1);
                            ThemeUtils.saveTheme(SettingsActivity.this, ApplyWallpaperActivity.lastAppliedTheme);
                            ThemeUtils.notifyThemeUpdateAll(SettingsActivity.this);
                            ThemeUtils.stopWallpaper(SettingsActivity.this);
                        } else {
                            ThemeUtils.setDefaultTheme(SettingsActivity.this);
                        }
                        // The window service is bound after the theme steps, whichever branch ran.
                        ThemeUtils.bindWindowService(SettingsActivity.this);
                    } else if (Settings.canDrawOverlays(SettingsActivity.this)) {
                        ThemeUtils.clearWallpaper(SettingsActivity.this);
                        wallpaperSwitch.setChecked(false);
                        ThemeSettings theme1 = ApplyWallpaperActivity.lastAppliedTheme;
                        if (theme1 != null) {
                            ThemeUtils.saveRemoveTheme(SettingsActivity.this, theme1);
                            ThemeUtils.saveTheme(SettingsActivity.this, ApplyWallpaperActivity.lastAppliedTheme);
                            ThemeUtils.notifyThemeUpdateAll(SettingsActivity.this);
                            ThemeUtils.stopWallpaper(SettingsActivity.this);
                        } else {
                            ThemeUtils.setDefaultTheme(SettingsActivity.this);
                        }
                        ThemeUtils.bindWindowService(SettingsActivity.this);
                    } else {
                        // Without permission nothing starts, and the switch stays checked until
                        // onResume resyncs it from whether WindowManagerService is running.
                        DialogManager.INSTANCE.showOverlayPermissionDialog(SettingsActivity.this);
                    }
                } else {
                    // Also runs when onResume or refreshSwitchStates unchecks the switch.
                    ThemeUtils.stopWindowService(SettingsActivity.this);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The ad views come from the view binding, while the switches are looked up with
        // findViewById; both point into the same inflated layout.
        NativeAdHelper.getInstance(activity).setUpQurekaAd(
                binding.qurekaAd.imgWin,
                binding.qurekaAd.imgPred,
                binding.qurekaAd.getRoot()
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshSwitchStates runs first; the wallpaper check below then sets the wallpaper switch
        // again by package name.
        this.refreshSwitchStates();

        //Native Ad
        AdManager.getInstance(activity).showNativeAd(binding.nativeBig.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG);
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
        // getWallpaperInfo returns null for a static image wallpaper, so both null and another
        // package's live wallpaper leave the wallpaper switch off.
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
        if (wallpaperInfo != null) {
            if (wallpaperInfo.getPackageName().equals(this.getPackageName())) {
                wallpaperSwitch.setChecked(true);
                // If the overlay switch was checked, unchecking it stops the service through its
                // listener; the explicit call below covers the case where it was already
                // unchecked.
                overlaySwitch.setChecked(false);
                ThemeUtils.stopWindowService(this);
            } else {
                wallpaperSwitch.setChecked(false);
            }
        } else {
            wallpaperSwitch.setChecked(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends "run" as the StopWallpaper extra, the counterpart to the "stop" sent from
        // refreshSwitchStates.
        Intent wallpaperIntent = new Intent(AppConstants.SetWallpaper);
        wallpaperIntent.putExtra(AppConstants.StopWallpaper, "run");
        sendBroadcast(wallpaperIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5469 is handled; it repeats the overlay-enable steps from the switch
        // listener and then checks the switch, which fires that listener again only if the switch
        // was unchecked.
        if (requestCode == 5469) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ThemeUtils.clearWallpaper(SettingsActivity.this);
                ThemeSettings theme1 = ApplyWallpaperActivity.lastAppliedTheme;
                if (theme1 != null) {
                    ThemeUtils.saveRemoveTheme(SettingsActivity.this, theme1);
                    ThemeUtils.saveTheme(SettingsActivity.this, ApplyWallpaperActivity.lastAppliedTheme);
                    ThemeUtils.notifyThemeUpdateAll(SettingsActivity.this);
                    ThemeUtils.stopWallpaper(SettingsActivity.this);
                } else {
                    ThemeUtils.setDefaultTheme(SettingsActivity.this);
                }
                ThemeUtils.bindWindowService(SettingsActivity.this);
                overlaySwitch.setChecked(true);
            } else if (Settings.canDrawOverlays(this)) {
                ThemeUtils.clearWallpaper(SettingsActivity.this);
                ThemeSettings theme1 = ApplyWallpaperActivity.lastAppliedTheme;
                if (theme1 != null) {
                    ThemeUtils.saveRemoveTheme(SettingsActivity.this, theme1);
                    ThemeUtils.saveTheme(SettingsActivity.this, ApplyWallpaperActivity.lastAppliedTheme);
                    ThemeUtils.notifyThemeUpdateAll(SettingsActivity.this);
                    ThemeUtils.stopWallpaper(SettingsActivity.this);
                } else {
                    ThemeUtils.setDefaultTheme(SettingsActivity.this);
                }
                ThemeUtils.bindWindowService(SettingsActivity.this);
                overlaySwitch.setChecked(true);
            }
        }
    }

    public void refreshSwitchStates() {
        // wallpaperActive must be set before setChecked(true), because the check fires the
        // wallpaper listener, which tests that flag.
        if (ThemeUtils.isLiveWallpaperActive(this)) {
            wallpaperActive = true;
            wallpaperSwitch.setChecked(true);
            Intent wallpaperIntent = new Intent(AppConstants.SetWallpaper);
            wallpaperIntent.putExtra(AppConstants.StopWallpaper, "stop");
            sendBroadcast(wallpaperIntent);
        } else {
            wallpaperActive = false;
            wallpaperSwitch.setChecked(false);
        }
        // The overlay switch mirrors whether WindowManagerService is running, and any change here
        // fires its listener too.
        overlaySwitch.setChecked(ThemeUtils.isServiceRunning(this, WindowManagerService.class));
    }

    @Override
    public void onBackPressed() {
        // finish runs from the callback whether or not an ad was shown, so Back closes the screen
        // once the ad manager reports completion.
        AdManager.getInstance(activity).showInterstitialAd(
                new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        finish();
                    }
                }, AdPlacement.AdTrigger.BACK_CLICK
        );
    }
}
