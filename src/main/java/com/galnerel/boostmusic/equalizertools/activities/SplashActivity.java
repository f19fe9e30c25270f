/*
 * Runs the launch sequence: it forces immersive fullscreen, opens the "vpn" and "mypref"
 * preferences, calls MusicService.initialize, then checks the network. When a network is
 * available, checkAppStatus passes the package name, app version and device info to
 * requestAppStatus, inherited from BaseAppActivity, and reacts to its LaunchCallback by showing an
 * update or install dialog, opening the maintenance screen, showing the retry dialog, or
 * connecting VpnManager before loading ads. On success, the app-open ad is shown next, and its
 * callback starts the screen chosen by getLaunchScreen. When no network is available, the retry
 * dialog appears, and a retry that is still offline opens system Settings; returning from Settings
 * runs checkNetwork again.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.iten.galnerel.activity.BaseAppActivity;
import com.iten.galnerel.ad.AdMob.BannerAdManager;
import com.iten.galnerel.ad.AdMob.InterstitialAdManager;
import com.iten.galnerel.ad.AdMob.NativeAdManager;
import com.iten.galnerel.utils.AdPlacement;
import com.iten.galnerel.utils.AppConfig;
import com.iten.galnerel.vpn.VpnManager;

import callbacks.LaunchCallback;

import app.binding.NoInternetDialogBinding;
import app.binding.UpdateDialogBinding;

import app.binding.SplashBinding;

public class SplashActivity extends BaseAppActivity {

    private static final String logTag = "SplashActivity";
    /**
     * Static so other classes can read "mypref" without a Context; it stays null until this
     * activity's onCreate has run.
     */
    public static SharedPreferences mainPreferences;
    /**
     * Tags the Settings launch in retryConnection so onActivityResult can tell that return apart
     * from others.
     */
    int settingsRequestCode = 1;
    SharedPreferences vpnPreferences;
    SharedPreferences.Editor vpnPreferencesEditor;
    /**
     * Cached in onCreate and checked in onWindowFocusChanged before the immersive flags are
     * reapplied.
     */
    private int sdkVersion;
    Activity activity;
    SplashBinding binding;


    /**
     * Builds a dialog that can only be left through its button. Type 0, from onAppUpdate, shows
     * the update texts and hides the description. Type 1, from onAppRedirect, shows the install
     * texts with the description. Either way the button dismisses the dialog and opens app_url.
     */
    private void showUpdateDialog(String app_url, int type) {
        Dialog dialog = new Dialog(activity);
        UpdateDialogBinding dialogBinding = UpdateDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // Match parent width
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // With both cancel paths disabled, neither the back key nor an outside tap can close the
        // dialog, so the launch cannot continue past it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (type == 0) {
            dialogBinding.primaryButton.setText(R.string.update_title);
            dialogBinding.subtitleText.setText(R.string.update_sub_title);
            dialogBinding.descriptionText.setText("");
            dialogBinding.descriptionText.setVisibility(View.GONE);
        } else if (type == 1) {
            dialogBinding.primaryButton.setText(R.string.install_title);
            dialogBinding.subtitleText.setText(R.string.install_sub_title);
            dialogBinding.descriptionText.setVisibility(View.VISIBLE);
            dialogBinding.descriptionText.setText(R.string.install_descrption);
        } else {
            dialog.dismiss();
        }

        // The button's view argument is passed through to openStoreLink, which dismisses the
        // dialog before launching the link.
        dialogBinding.primaryButton.setOnClickListener(view -> openStoreLink(dialog, app_url, view));
        dialog.show();
    }


    /**
     * Runs only from the VPN connect callback after a successful status response. Native
     * preloading can be turned off by skipNativePreload, while the interstitial and banner loads
     * are requested every time.
     */
    private void loadAds() {
        if (!AppConfig.sharedPreferencesHelper.skipNativePreload()) {
            NativeAdManager.getInstance(activity).loadAds();
        }
        InterstitialAdManager.getInstance(activity).loadAd();
        BannerAdManager.getInstance(activity).loadAd();
    }

    /**
     * Same window setup as the update dialog, so it can only be closed by the retry button, which
     * hands the decision to retryConnection.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(activity);
        NoInternetDialogBinding dialogBinding = NoInternetDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // Match parent width
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        dialogBinding.retryButton.setOnClickListener(view -> retryConnection(dialog, view));
        dialog.show();
    }

    /**
     * Entry point of the launch flow, called from onCreate and again from onActivityResult after
     * the user returns from Settings.
     */
    private void checkNetwork() {
        if (AdPlacement.isNetworkAvailable(activity)) {
            checkAppStatus();
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * If no installed app can handle the link, the error is logged and the splash finishes,
     * because the dialog has already been dismissed and nothing else would move the launch
     * forward.
     */
    private void openStoreLink(Dialog dialog, String link, View view) {
        dialog.dismiss();
        try {
            Uri marketUri = Uri.parse(link);
            startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (ActivityNotFoundException e) {
            Log.e(logTag, "openStoreLink: no activity can open the link", e);
            finish();
        }
    }

    /**
     * If the network has come back, the status check runs at once. Otherwise Settings opens for a
     * result, and its return goes through onActivityResult to checkNetwork, which can show this
     * dialog again; the loop repeats until a network is found.
     */
    private void retryConnection(Dialog dialog, View view) {
        dialog.dismiss();
        if (AdPlacement.isNetworkAvailable(activity)) {
            checkAppStatus();
        } else {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), settingsRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored here, so only the Settings round trip restarts the
        // network check.
        if (requestCode == settingsRequestCode) {
            checkNetwork();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // An intent carrying CLOSEAPP set to true ends the whole task and the process before any
        // preference, service or network work is done.
        if (getIntent().getBooleanExtra("CLOSEAPP", false)) {
            finishAffinity();
            System.exit(0);
        }
        sdkVersion = Build.VERSION.SDK_INT;
        // The same flag set is reapplied in onWindowFocusChanged and through the listener below,
        // which keeps the splash fullscreen after dialogs or system bars take focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        final View decorView = getWindow().getDecorView();
        // restoreImmersiveMode runs on every system UI visibility change reported for the decor
        // view.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> SplashActivity.restoreImmersiveMode(decorView, visibility));
        vpnPreferences = getSharedPreferences("vpn", Context.MODE_PRIVATE);
        vpnPreferencesEditor = vpnPreferences.edit();
        mainPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The music service is initialized before the network check, so it is set up whether or
        // not the launch gets past the dialogs.
        MusicService.initialize();
        checkNetwork();
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied only when the window gains focus, such as after a dialog closes,
        // and only on API 19 or newer.
        if (sdkVersion >= 19 && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * The next screen opens only from the app-open ad callback, so navigation waits for whatever
     * showAppOpenAd does before calling back.
     */
    private void openNextScreen() {
        AppConfig.appOpenManager.showAppOpenAd(this::onFinished);
    }

    private void onFinished(boolean adClosed) {

        // Values 0 to 5 choose Home, Main, music cutter, edge light, equalizer or volume boost.
        // Any other value starts nothing, yet the splash still finishes. The adClosed flag is not
        // consulted.
        switch (AppConfig.sharedPreferencesHelper.getLaunchScreen()) {
            case 0:
                startActivity(new Intent(activity, HomeActivity.class));
                break;
            case 1:
                startActivity(new Intent(activity, MainActivity.class));
                break;
            case 2:
                startActivity(new Intent(activity, MusicCutterStartActivity.class));
                break;
            case 3:
                startActivity(new Intent(activity, EdgeLightStartActivity.class));
                break;
            case 4:
                startActivity(new Intent(activity, EqulizerStartActivity.class));
                break;
            case 5:
                startActivity(new Intent(activity, VolumeBoostStartActivity.class));
                break;
        }
        // Finishing removes the splash from the back stack, so backing out of the next screen does
        // not return here.
        finish();
    }

    // Re-applies the immersive flags once the system clears fullscreen mode
    private static void restoreImmersiveMode(View view, int i) {
        if ((i & 4) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * The package name is given twice: once as the app id and once to read the installed version.
     */
    private void checkAppStatus() {
        requestAppStatus(
                activity,
                "com.galnerel.boostmusic.equalizertools",
                AdPlacement.getAppVersion(activity, "com.galnerel.boostmusic.equalizertools"),
                AdPlacement.getDeviceInfo(activity),
                false,
                new LaunchCallback() {
                    @Override
                    public void onAppUpdate(String app_url) {
                        Log.d(logTag, "onAppUpdate: ");
                        showUpdateDialog(app_url, 0);
                    }


                    @Override
                    public void onAppRedirect(String app_url) {
                        Log.d(logTag, "onAppRedirect: ");
                        showUpdateDialog(app_url, 1);
                    }


                    @Override
                    public void onUnderMaintenance() {
                        // The maintenance path also waits for the app-open ad. The lambda's
                        // parameter is named activity and shadows the field, which is why the
                        // intent uses SplashActivity.this.activity.
                        AppConfig.appOpenManager.showAppOpenAd(activity -> {
                            startActivity(new Intent(SplashActivity.this.activity, UnderMaintenanceActivity.class));
                            finish();
                        });
                    }

                    @Override
                    public void onStatusChange() {
                        // A status change only logs, so the launch stays on the splash unless
                        // another callback fires.
                        Log.d(logTag, "onStatusChange: ");
                    }

                    @Override
                    public void onResponseFail() {
                        Log.d(logTag, "onResponseFail: ");
                        // The retry dialog lets the user start another attempt, so failures do not
                        // repeat the request on their own.
                        showNoInternetDialog();
                    }

                    @Override
                    public void onResponseSuccess() {
                        Log.d(logTag, "onResponseSuccess: ");
                        // The callback loads ads and opens the next screen whatever value
                        // connected has, so a failed VPN connection does not stop the launch.
                        VpnManager.getInstance(activity).connect(connected -> {
                            loadAds();
                            openNextScreen();
                        });
                    }
                }
        );
    }
}
