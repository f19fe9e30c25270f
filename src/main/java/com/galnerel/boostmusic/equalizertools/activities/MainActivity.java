/*
 * Landing screen with start, share, update and policy buttons, each wired to its action once in
 * onCreate. onCreate inflates the view binding, stores the activity reference and only then wires
 * the listeners, because they pass that reference on. Start and Back both route through an
 * interstitial ad, and the next step runs inside the ad callback rather than right after the
 * click. Each onResume reloads the two native ad slots, and a static helper fetches a bitmap over
 * HTTP.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConstants;
import com.iten.galnerel.utils.ExitAdHelper;

import callback.AdCallback;

import listener.ExitDialogListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.binding.UreActivityMainBinding;

public class MainActivity extends BaseActivity {
    UreActivityMainBinding binding;
    Activity activity;

    private FrameLayout bannerContainer;

    /**
     * Relies on binding and activity already being set, which onCreate does before calling this.
     */
    private void setupClickListeners() {
        NativeAdHelper.getInstance(activity).showQurekaAd(binding.qurekaAd.winImage,
                binding.qurekaAd.predictionImage,
                binding.qurekaAd.getRoot());

        binding.btnStart.setOnClickListener(v -> {
            // The callback ignores isLoaded, so HomeActivity opens whenever AdManager reports
            // completion, whether or not an ad was shown.
            AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
                @Override
                public void onComplete(boolean isLoaded) {
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                }
            }, AdConstants.AdPlacement.MAIN_CLICK);
        });

        binding.btnShare.setOnClickListener(v -> {
            AppPrefs.shareApp(activity);
        });

        binding.btnUpdate.setOnClickListener(v -> {
            AppPrefs.openPlayStore(activity);
        });

        binding.btnPolicy.setOnClickListener(v -> {
            startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        });
    }

    /**
     * Returns null on any IOException, or when BitmapFactory cannot decode the bytes. Runs network
     * I/O on the calling thread, so it needs a background thread.
     */
    public static Bitmap loadBitmap(String strURL) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the stream even if decoding throws; the finally block then
            // releases the connection.
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UreActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = MainActivity.this;
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume, not once in onCreate, so the slots are requested again each time
        // the screen comes back into view.
        AdManager.getInstance(activity).showNativeAd(binding.nativeBig.nativeAdLayout, AdConstants.NativeAdType.NATIVE_BIG);
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmall.nativeAdLayout, AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER);
    }



    @Override
    public void onBackPressed() {
        // The dialog reports one of three outcomes: dismiss keeps the screen, continue leaves
        // through an ad, and exit opens ExitActivity.
        ExitAdHelper.getInstance(activity).showExitDialog(new ExitDialogListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onContinue() {
                AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean isLoaded) {
                        // The qualified super call runs the default back handling from inside the
                        // anonymous callback, after the ad finishes.
                        MainActivity.super.onBackPressed();
                    }
                }, AdConstants.AdPlacement.BACK_CLICK);
            }

            @Override
            public void onExit() {

                startActivity(new Intent(activity, ExitActivity.class));

                // Finishing after starting ExitActivity removes this screen, so Back from the exit
                // screen does not return here.
                MainActivity.this.finish();
            }
        }, 1);
    }

    public void closeApp() {
        finishAffinity(); // Finish this activity and all parent activities
    }
}
