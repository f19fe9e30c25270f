package com.galnerel.boostmusic.equalizertools.fragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import callback.AdCallback;
import app.binding.MainHomeBinding;
import app.callback.ActionCallback;
import app.callback.MediaPlayerListener;
import app.callback.PlaybackCallback;
import app.callback.Toggleable;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.Utility.LedView;
import com.galnerel.boostmusic.equalizertools.Utility.LevelMapper;
import com.galnerel.boostmusic.equalizertools.View.AnalogController;
import com.galnerel.boostmusic.equalizertools.View.AnalogControllerBass;
import com.galnerel.boostmusic.equalizertools.View.AnalogControllerVisulize;
import com.galnerel.boostmusic.equalizertools.activities.MainHomeActivity;
import com.galnerel.boostmusic.equalizertools.activities.PlayerMusicActivity;
import com.galnerel.boostmusic.equalizertools.activities.SelectEqualizerEffectsActivity;
import com.galnerel.boostmusic.equalizertools.model.EqualizerModel;
import com.galnerel.boostmusic.equalizertools.model.EqualizerState;
import com.galnerel.boostmusic.equalizertools.model.Track;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.galnerel.boostmusic.equalizertools.services.VolumeBoosterService;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;
import com.progress.progressview.ProgressView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Most views and all three effects sit in static fields so that static methods reached without a
 * fragment reference can update them; each new effect creation or view inflation overwrites those
 * fields, so they belong to whichever instance last ran onCreate or onCreateView.
 */
public class EqualizerFragment extends Fragment implements Toggleable {
    /**
     * Receives the bass text through onTitleChanged, the virtualizer text through onArtistChanged
     * and the combined switch through onShuffleChanged; it is called without a null check, so it
     * must be assigned before any bass or virtualizer toggle runs.
     */
    public static PlaybackCallback infoListener;
    /**
     * Keeps the last RemoteViews passed to toggleFromNotification; the shown code only writes it.
     */
    static RemoteViews notificationViews;
    /**
     * Set in onAttach and used by the static methods for preferences, system services, toasts and
     * PendingIntents; openPlayer casts it to Activity, so it must be an Activity context there.
     */
    static Context appContext;
    /**
     * Set by onCreateView; the static toggle methods reach the bass and virtualizer level bars and
     * switch icons through it, so calling them before the view exists throws a
     * NullPointerException.
     */
    static MainHomeBinding binding;
    /**
     * Holds the same key that newInstance writes and onCreate reads as a literal string.
     */
    public static final String SESSION_ID_KEY = "audio_session_id";
    /**
     * Like equalizer and presetReverb, created in onCreate on audioSessionId and freed by
     * releaseEffects, which also sets it back to null.
     */
    public static BassBoost bassBoost;
    /**
     * The last fragment built by newInstance, which the Builder also goes through.
     */
    static EqualizerFragment instance;
    /**
     * The four LED meters animated by startLedAnimation: ledLeftHandler drives the two top views
     * and ledRightHandler the two bottom views, and both views of a pair get the same random level
     * on each tick.
     */
    public static LedView ledRightTop;
    public static LedView ledRightBottom;
    /**
     * Null until onCreate succeeds and again after releaseEffects; onCreateView finishes the
     * activity when it is still null.
     */
    public static Equalizer equalizer;
    public static LedView ledLeftTop;
    public static LedView ledLeftBottom;
    public static ImageView playButton;
    public static PresetReverb presetReverb;
    /**
     * Only the Builder writes this flag in the shown code.
     */
    static boolean animateOnStart = true;
    public static Handler ledLeftHandler;
    public static Handler ledRightHandler;
    public static TextView titleText;
    public static TextView bandLabel;
    static ImageView volumeBtn100;
    static ImageView volumeBtnMax;
    static ImageView volumeBtn150;
    static ImageView volumeBtn60;
    /**
     * Per-band level as an offset from the lowest band level, in the same units as the band seek
     * bars, indexed 0 to 4.
     */
    static float[] bandLevels;
    static TextView presetNameText;
    /**
     * Its maximum is the music stream's maximum volume, and its listener maps positions onto the
     * 60, 100, 150 and Max buttons.
     */
    static SeekBar volumeSeekBar;
    static AnalogController volumeKnob;
    public static ImageView volumeDial;
    public static ImageView bassDial;
    public static ImageView virtualizerDial;
    static AnalogControllerBass bassKnob;
    static AnalogControllerVisulize virtualizerKnob;
    static SharedPreferences prefs;
    /**
     * Maximum music stream volume read in onCreateView; the seek bar listener divides by it, and
     * the Max button moves the seek bar to it.
     */
    static int maxVolume;
    static ProgressView volumeProgress;
    /**
     * Builder.setAccentColor overwrites this before the fragment exists; onCreateView paints a
     * button background with it.
     */
    public static int accentColor = Color.parseColor("#FFA036");
    /**
     * Filled in onCreateView with the five layout seek bars in band order, so applyPreset can
     * animate them by band index.
     */
    static SeekBar[] bandSeekBars = new SeekBar[5];
    MediaPlayerListener mediaPlayerListener;
    ActionCallback actionCallback;
    View rootView;
    LinearLayout volumeLayout;
    private float touchStartX;
    private float touchStartY;
    private float touchEndX;
    private float touchEndY;
    private FrameLayout containerFrame;
    /**
     * Stays 0 unless the arguments carry "audio_session_id"; the Builder passes -1 when no id was
     * set.
     */
    private int audioSessionId;
    ImageView backButton;
    DrawerLayout drawerLayout;
    /**
     * Mirrors the "myswitch" preference; it decides how the band bars are styled and which
     * equalizer switch icon is shown.
     */
    boolean isEqualizerOn;
    /**
     * Lowest and highest band levels from getBandLevelRange, in millibels; the bars span their
     * difference.
     */
    short minBandLevel;
    LinearLayout equalizerLayout;
    short maxBandLevel;
    ImageView equalizerSwitch;
    ArrayList<String> presetNames;
    ArrayAdapter<String> presetAdapter;
    ImageView openPlayerButton;
    int bassStrengthLevel;
    int reverbLevel;
    ImageView bassTab;
    ImageView vibrateToggle;
    ImageView equalizerTab;
    ImageView settingsButton;
    ImageView volumeTab;
    ImageView tabIndicator;
    ImageView nextButton;
    ImageView prevButton;
    LinearLayout vibrateLayout;
    LinearLayout bandsLayout;
    RelativeLayout rootLayout;
    /**
     * Set when the bind to MusicService completes.
     */
    private MusicService musicService;
    short numberOfBands;
    short currentBand;
    Paint paint;
    float[] points;
    SeekBar bandSeekBar1;
    SeekBar bandSeekBar2;
    SeekBar bandSeekBar3;
    SeekBar bandSeekBar4;
    SeekBar bandSeekBar5;
    SeekBar currentSeekBar;
    ImageView bandDot1;
    ImageView bandDot2;
    ImageView bandDot3;
    ImageView bandDot4;
    ImageView bandDot5;
    ImageView noteIcon;
    ImageView footerIcon;
    TextView leftLabel;
    TextView rightLabel;
    public int[] centerFrequencies = {31500, 63000, 125000, 250000, 500000, 1000000, 2000000, 4000000, 8000000, 16000000};
    SeekBar[] allSeekBars = new SeekBar[10];
    private int bandColumns = 6;
    private int lastPosition = 0;
    private int dragStart = 0;
    private int dragEnd = 0;
    /**
     * Registered in onResume for MusicService.str_receiver and unregistered in onDestroy. Only an
     * intent whose "close" extra equals "close" in any letter case stops MusicService, finishes
     * the task's activities and ends the process; an intent without that extra throws inside the
     * try and is ignored.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getStringExtra("close").equalsIgnoreCase("close")) {
                    EqualizerFragment.this.getActivity().stopService(new Intent(EqualizerFragment.this.getContext(), MusicService.class));
                    EqualizerFragment.this.getActivity().finishAffinity();
                    System.exit(0);
                }
            } catch (Exception e) {}
        }
    };
    /**
     * Bound in onResume; on connect it gives MusicService the two callbacks that
     * setupPlaybackListeners created at the end of onCreateView, before onResume runs.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.e("AAA", "Binder Connected");
            EqualizerFragment.this.musicService = ((MusicService.LocalBinder) iBinder).getService();
            EqualizerFragment.this.musicService.setTrackListener(EqualizerFragment.this.actionCallback);
            EqualizerFragment.this.musicService.setMediaListener(EqualizerFragment.this.mediaPlayerListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("AAA", "Binder Disconnected");
        }
    };
    /**
     * Reverb preset scaled onto the 0 to 19 knob range in onCreateView as preset x 19 / 6 with
     * integer division, so preset 6 gives 19 and preset 3 gives 9.
     */
    int reverbPresetLevel = 0;

    /**
     * Converts the bass dial's rotation to a percent with float division, so 245 degrees gives
     * "100.0 %".
     */
    public static String getBassPercentText() {
        return bassDial.getRotation() / 2.45F + " %";
    }

    /**
     * Applies the bass on or off state to the knob, dial, level bar, the "bass" flag in notiPrefs
     * and the listener text; it changes no audio effect itself. Turning on restores the knob
     * position saved as "bassSave" (default 10).
     */
    public static void setBassEnabled(boolean enable) {
        // Both branches reset the bar to green, yellow and red; the knob listener swaps in the
        // theme color once the user turns the knob.
        binding.progressViewBass.setProgressColors(new int[]{Color.GREEN, Color.YELLOW, Color.RED});
        if (enable) {
            int level = MainHomeActivity.notiPrefs.getInt("bassSave", 10);
            bassKnob.setProgress(level);
            binding.progressViewBass.setAnimationDuration(2200);
            ProgressView view = binding.progressViewBass;
            float levelF = level;
            // The bar fills 3.9 percent per knob step: level 10 gives 0.39 and level 19 about
            // 0.74.
            view.setProgress(3.9F * levelF / 100.0F);
            // Level 1 is shown as empty, so its bar is set to 0 instead of 0.039.
            if (level == 1) {
                binding.progressViewBass.setProgress(0.0F);
            }
            // 13 degrees per step over 2200 ms: the default level 10 turns the dial to 130
            // degrees, the same as the default saved rotation read below.
            bassDial.animate().rotation(levelF * 13.0F).setDuration(2200L);
            MainHomeActivity.notiEditor.putBoolean("bass", true).commit();
            // The text comes from the saved rotation, not from the dial, whose animation has only
            // just started; the default 130 degrees gives 130 / 2.43 = 53.5, truncated to 53 %.
            int percent = (int) (MainHomeActivity.notiPrefs.getFloat("imgBassRotateSave", 130.0F) / 2.43F);
            infoListener.onTitleChanged(percent + " %");
        } else {
            // Off animates the dial back to 0, runs the knob animation to 0 and drains the bar
            // over a longer 3000 ms.
            bassDial.animate().rotation(0.0F).setDuration(2200L);
            animateBassKnob(0, bassKnob);
            binding.progressViewBass.setAnimationDuration(3000);
            binding.progressViewBass.setProgress(0.0F);
            MainHomeActivity.notiEditor.putBoolean("bass", false).commit();
            infoListener.onTitleChanged("off");
        }
    }

    /**
     * Applies the stored bass and virtualizer states and installs their switch handlers. It runs
     * from the one-second delayed task in onCreateView, once binding, the knobs and their
     * listeners exist, and it needs infoListener already set.
     */
    private void setupEffectSwitches() {
        SharedPreferences.Editor editor = prefs.edit();
        // The combined "switch" flag is on only when both "visu" and "bass" are on; missing keys
        // count as on, so a fresh install reports it on.
        if (MainHomeActivity.notiPrefs.getBoolean("visu", true) && MainHomeActivity.notiPrefs.getBoolean("bass", true)) {
            infoListener.onShuffleChanged(true);
            MainHomeActivity.notiEditor.putBoolean("switch", true).commit();
        } else {
            infoListener.onShuffleChanged(false);
            MainHomeActivity.notiEditor.putBoolean("switch", false).commit();
        }
        // Only the exact string "true" counts as on, and a missing key defaults to on. The switch
        // handlers below write "false" and "true" back, as the notification paths do.
        if (prefs.getString("bassPer", "true").equals("true")) {
            binding.ivBassEnable.setImageResource(R.drawable.toggle_on);
            setBassEnabled(true);
            bassKnob.setEnable(true);
        } else {
            binding.ivBassEnable.setImageResource(R.drawable.toggle_off);
            setBassEnabled(false);
            bassKnob.setEnable(false);
        }
        if (prefs.getString("VirtualizePer", "true").equals("true")) {
            binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_on);
            setVirtualizerEnabled(true);
            virtualizerKnob.setEnable(true);
        } else {
            binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_off);
            setVirtualizerEnabled(false);
            virtualizerKnob.setEnable(false);
        }
        // The toggle runs inside onComplete and ignores adShow. It applies the same way whether or
        // not an ad was shown.
        binding.ivBassEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        // The current state is read from "bassPer" rather than from the icon, so a
                        // state written by toggleFromNotification or syncNotificationSwitch is
                        // what gets flipped.
                        if (EqualizerFragment.prefs.getString("bassPer", "true").equals("true")) {
                            EqualizerFragment.binding.ivBassEnable.setImageResource(R.drawable.toggle_off);
                            editor.putString("bassPer", "false").commit();
                            EqualizerFragment.setBassEnabled(false);
                            EqualizerFragment.bassKnob.setEnable(false);
                            // Here setBassEnabled(false) has already written "bass" = false, so
                            // the test sees the new bass value.
                            if (!MainHomeActivity.notiPrefs.getBoolean("visu", true)
                                    && !MainHomeActivity.notiPrefs.getBoolean("bass", true)) {
                                // With both effects off the combined switch is reported off; with
                                // the virtualizer still on it is left as it was.
                                EqualizerFragment.infoListener.onShuffleChanged(false);
                                MainHomeActivity.notiEditor.putBoolean("switch", false).commit();
                            }
                        } else {
                            EqualizerFragment.binding.ivBassEnable.setImageResource(R.drawable.toggle_on);
                            editor.putString("bassPer", "true").commit();
                            EqualizerFragment.setBassEnabled(true);
                            EqualizerFragment.bassKnob.setEnable(true);
                            // setBassEnabled(true) has just stored "bass" as true, so the combined
                            // switch turns on only if "visu" is also on.
                            if (MainHomeActivity.notiPrefs.getBoolean("visu", true)
                                    && MainHomeActivity.notiPrefs.getBoolean("bass", true)) {
                                MainHomeActivity.notiEditor.putBoolean("switch", true).commit();
                                EqualizerFragment.infoListener.onShuffleChanged(true);
                            }
                        }
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        binding.ivVirtualizeEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        // Same flip as the bass switch, keyed on "VirtualizePer" and applied
                        // through setVirtualizerEnabled.
                        if (EqualizerFragment.prefs.getString("VirtualizePer", "true").equals("true")) {
                            EqualizerFragment.binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_off);
                            editor.putString("VirtualizePer", "false").commit();
                            EqualizerFragment.setVirtualizerEnabled(false);
                            EqualizerFragment.virtualizerKnob.setEnable(false);
                            // setVirtualizerEnabled(false) has already stored "visu" as false, so
                            // only the stored bass flag decides whether the combined switch goes
                            // off.
                            if (!MainHomeActivity.notiPrefs.getBoolean("visu", true)
                                    && !MainHomeActivity.notiPrefs.getBoolean("bass", true)) {
                                EqualizerFragment.infoListener.onShuffleChanged(false);
                                MainHomeActivity.notiEditor.putBoolean("switch", false).commit();
                            }
                        } else {
                            EqualizerFragment.binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_on);
                            editor.putString("VirtualizePer", "true").commit();
                            EqualizerFragment.setVirtualizerEnabled(true);
                            EqualizerFragment.virtualizerKnob.setEnable(true);
                            // setVirtualizerEnabled(true) has just stored "visu", so the combined
                            // switch turns on only if bass is also on.
                            if (MainHomeActivity.notiPrefs.getBoolean("visu", true)
                                    && MainHomeActivity.notiPrefs.getBoolean("bass", true)) {
                                MainHomeActivity.notiEditor.putBoolean("switch", true).commit();
                                EqualizerFragment.infoListener.onShuffleChanged(true);
                            }
                        }
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
    }

    /**
     * Mirror of setBassEnabled for the virtualizer: it uses "visSave", "visu" and
     * "imgVirRotateSave", reports through onArtistChanged, and also calls setEnabled on the knob
     * view in both branches.
     */
    public static void setVirtualizerEnabled(boolean enable) {
        binding.progressViewVirtulizer.setProgressColors(new int[]{Color.GREEN, Color.YELLOW, Color.RED});
        if (enable) {
            virtualizerKnob.setEnabled(true);
            int level = MainHomeActivity.notiPrefs.getInt("visSave", 10);
            virtualizerKnob.setProgress(level);
            binding.progressViewVirtulizer.setAnimationDuration(2200);
            ProgressView view = binding.progressViewVirtulizer;
            float levelF = level;
            // Same scale as bass: the default saved level 10 fills 0.39 of the bar and turns the
            // dial to 130 degrees.
            view.setProgress(3.9F * levelF / 100.0F);
            if (level == 1) {
                binding.progressViewVirtulizer.setProgress(0.0F);
            }
            virtualizerDial.animate().rotation(levelF * 13.0F).setDuration(2200L);
            MainHomeActivity.notiEditor.putBoolean("visu", true).commit();
            // With nothing saved, 130 / 2.43 gives 53 %; once the knob has been turned, the value
            // is the rotation its listener saved.
            int percent = (int) (MainHomeActivity.notiPrefs.getFloat("imgVirRotateSave", 130.0F) / 2.43F);
            infoListener.onArtistChanged(percent + " %");
        } else {
            virtualizerKnob.setEnabled(false);
            virtualizerDial.animate().rotation(0.0F).setDuration(2200L);
            animateVirtualizerKnob(0, virtualizerKnob);
            binding.progressViewVirtulizer.setAnimationDuration(3000);
            binding.progressViewVirtulizer.setProgress(0.0F);
            MainHomeActivity.notiEditor.putBoolean("visu", false).commit();
            infoListener.onArtistChanged("off");
        }
    }

    /**
     * Installs the bass knob listener. Each progress change saves the position, may vibrate,
     * redraws the bar and dial, saves the dial rotation, updates the text, stores a strength in
     * EqualizerState and finally sets equalizer band 1.
     */
    private void setupBassKnob() {
        // The first bar color comes from the theme's colorOnPrimary while the knob is being
        // turned, replacing the green set by setBassEnabled.
        int[] colors = {getActivity().getResources().getColor(R.color.colorOnPrimary), Color.YELLOW,
                Color.RED};
        bassKnob.setOnProgressChangedListener(new AnalogControllerBass.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                Log.e("TAG", "onProgressChangedBasss: " + progress);
                // Saved on every step so setBassEnabled(true) can restore the same position later.
                MainHomeActivity.notiEditor.putInt("bassSave", progress).commit();
                // The vibrate setting is re-read on each change, so the vibrate switch takes
                // effect at once; the buzz is 100 ms at the default amplitude (-1) on API 26 and
                // up, with the older call below that.
                if (EqualizerFragment.this.getContext().getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                EqualizerFragment.binding.progressViewBass.setProgressColors(colors);
                // Zero duration makes the bar follow the knob without lag.
                EqualizerFragment.binding.progressViewBass.setAnimationDuration(0);
                ProgressView view = EqualizerFragment.binding.progressViewBass;
                float progressF = progress;
                view.setProgress(3.9F * progressF / 100.0F);
                if (progress == 1) {
                    EqualizerFragment.binding.progressViewBass.setProgress(0.0F);
                }
                // 12.8 degrees per step: progress 19 gives 243.2 degrees, which the text below
                // shows as 243.2 / 2.43 = 100.08, truncated to 100 %.
                EqualizerFragment.bassDial.setRotation(12.8F * progressF);
                // The saved rotation is what setBassEnabled and the notification paths later turn
                // into their percent text.
                MainHomeActivity.notiEditor.putFloat("imgBassRotateSave", EqualizerFragment.bassDial.getRotation()).commit();
                int percent = (int) (EqualizerFragment.bassDial.getRotation() / 2.43F);
                EqualizerFragment.infoListener.onTitleChanged(percent + " %");
                Log.e("TAG", "onProgressChanged: " + EqualizerFragment.equalizer.getNumberOfBands());
                // The mapped level is scaled as (value x 10 - 10) x 52.63158 and cast to short, so
                // a value of 2 gives 526. It is only stored here; bassBoost is not changed in this
                // listener.
                EqualizerState.bassStrength = (short) ((LevelMapper.Level.fromProgress(Math.round(progressF))
                        .getValue() * 10 - 10) * 52.63158F);
                try {
                    // Band 1 gets progress x 100 mB, capped at the band maximum, so progress 19
                    // sets 1900 mB or the maximum if lower. Because this is the last step, the
                    // prefs, dial and text above are already updated.
                    EqualizerFragment.equalizer.setBandLevel((short) 1, (short) Math.min(progress * 100, EqualizerFragment.this.maxBandLevel));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Flips the combined switch from a notification action: when "switch" is on, bass and
     * virtualizer are both turned off, otherwise both on. The switch icon is changed only on the
     * given RemoteViews, which is not republished here; binding, the knobs, prefs and infoListener
     * must already exist.
     */
    public static void toggleFromNotification(RemoteViews remoteViews) {
        notificationViews = remoteViews;
        SharedPreferences.Editor editor = prefs.edit();
        AppWidgetManager.getInstance(appContext);
        // The default true means a first call with no stored flag switches everything off.
        if (MainHomeActivity.notiPrefs.getBoolean("switch", true)) {
            remoteViews.setImageViewResource(R.id.notiSwitch, R.drawable.toggle_off);
            MainHomeActivity.notiEditor.putBoolean("switch", false).commit();
            binding.ivBassEnable.setImageResource(R.drawable.toggle_off);
            editor.putString("bassPer", "false").commit();
            setBassEnabled(false);
            bassKnob.setEnable(false);
            MainHomeActivity.notiEditor.putBoolean("bass", false).commit();
            infoListener.onTitleChanged("off");
            binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_off);
            editor.putString("VirtualizePer", "false").commit();
            setVirtualizerEnabled(false);
            virtualizerKnob.setEnable(false);
            MainHomeActivity.notiEditor.putBoolean("visu", false).commit();
            infoListener.onArtistChanged("off");
        } else {
            remoteViews.setImageViewResource(R.id.notiSwitch, R.drawable.toggle_on);
            MainHomeActivity.notiEditor.putBoolean("switch", true).commit();
            binding.ivBassEnable.setImageResource(R.drawable.toggle_on);
            editor.putString("bassPer", "true").commit();
            setBassEnabled(true);
            bassKnob.setEnable(true);
            MainHomeActivity.notiEditor.putBoolean("bass", true).commit();
            // The percent comes from the rotation the knob listener last saved; with none saved,
            // 130 / 2.43 gives 53 %.
            int bassPercent = (int) (MainHomeActivity.notiPrefs.getFloat("imgBassRotateSave", 130.0F) / 2.43F);
            infoListener.onTitleChanged(bassPercent + " %");
            binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_on);
            editor.putString("VirtualizePer", "true").commit();
            setVirtualizerEnabled(true);
            virtualizerKnob.setEnable(true);
            MainHomeActivity.notiEditor.putBoolean("visu", true).commit();
            int virtualizerPercent = (int) (MainHomeActivity.notiPrefs.getFloat("imgVirRotateSave", 130.0F) / 2.43F);
            infoListener.onArtistChanged(virtualizerPercent + " %");
        }
    }

    /**
     * Installs the virtualizer knob listener, which follows the bass one except that it vibrates
     * after the visual update and drives equalizer band 3 with no cap.
     */
    private void setupVirtualizerKnob() {
        int[] colors = {getActivity().getResources().getColor(R.color.colorOnPrimary), Color.YELLOW,
                Color.RED};
        virtualizerKnob.setOnProgressChangedListener(new AnalogControllerVisulize.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Saved on every step for setVirtualizerEnabled(true) to restore.
                MainHomeActivity.notiEditor.putInt("visSave", progress).commit();
                EqualizerFragment.binding.progressViewVirtulizer.setProgressColors(colors);
                EqualizerFragment.binding.progressViewVirtulizer.setAnimationDuration(0);
                ProgressView view = EqualizerFragment.binding.progressViewVirtulizer;
                float progressF = progress;
                view.setProgress(3.9F * progressF / 100.0F);
                // Progress 10 turns the dial to 128 degrees and progress 19 to 243.2 degrees,
                // shown as 100 %.
                EqualizerFragment.virtualizerDial.setRotation(progressF * 12.8F);
                if (progress == 1) {
                    EqualizerFragment.binding.progressViewVirtulizer.setProgress(0.0F);
                }
                MainHomeActivity.notiEditor.putFloat("imgVirRotateSave", EqualizerFragment.virtualizerDial.getRotation()).commit();
                int percent = (int) (EqualizerFragment.virtualizerDial.getRotation() / 2.43F);
                EqualizerFragment.infoListener.onArtistChanged(percent + " %");
                if (EqualizerFragment.this.getContext().getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                try {
                    // Band 3 gets progress x 150 mB: progress 10 sets 1500 and progress 19 sets
                    // 2850. Any exception from setBandLevel is printed and the listener ends,
                    // after every visual update above has already run.
                    EqualizerFragment.equalizer.setBandLevel((short) 3, (short) (progress * 150));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Installs the volume knob listener and the bar colors. Each change may vibrate, redraws the
     * bar and dial, hands the knob position to VolumeBoosterService and lights a volume button
     * according to the knob range.
     */
    private void setupVolumeKnob() {
        int[] colors = {getActivity().getResources().getColor(R.color.colorOnPrimary), Color.YELLOW,
                Color.RED};
        volumeProgress.setProgressColors(colors);
        volumeKnob.setOnProgressChangedListener(new AnalogController.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                if (EqualizerFragment.this.getContext().getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                Log.e("TAG", "onProgressChanged: " + progress);
                EqualizerFragment.volumeProgress.setAnimationDuration(0);
                ProgressView progressView = EqualizerFragment.volumeProgress;
                float progressF = progress;
                // 3.7 percent of the bar and 12.6 degrees per step: progress 10 gives 0.37 and 126
                // degrees.
                progressView.setProgress(3.7F * progressF / 100.0F);
                EqualizerFragment.volumeDial.setRotation(progressF * 12.6F);
                // Read on every change because the top range below replaces the knob value with
                // this stream maximum.
                int streamMaxVolume = ((AudioManager) EqualizerFragment.appContext.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                VolumeBoosterService.setVolumeLevel(progress, progress, EqualizerFragment.appContext);
                // Buttons change only while the volume seek bar is at 7 or more. Tested in order:
                // 19 and up lights Max and resends the stream maximum, replacing the value just
                // sent; 4 to 5 lights 60; 6 to 10 lights 100; 11 to 15 lights 150; 3 reaches the
                // last branch and also lights 60; 0 to 2 and 16 to 18 leave the buttons as they
                // were.
                if (progress >= 19 && EqualizerFragment.volumeSeekBar.getProgress() >= 7) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_pressed);
                    VolumeBoosterService.setVolumeLevel(streamMaxVolume, streamMaxVolume, EqualizerFragment.appContext);
                } else if (progress > 3 && progress <= 5 && EqualizerFragment.volumeSeekBar.getProgress() >= 7) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_pressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (progress >= 6 && progress <= 10 && EqualizerFragment.volumeSeekBar.getProgress() >= 7) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_pressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (progress >= 11 && progress <= 15 && EqualizerFragment.volumeSeekBar.getProgress() >= 7) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_pressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (progress >= 3 && progress <= 3 && EqualizerFragment.volumeSeekBar.getProgress() >= 7) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_pressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                }
            }
        });
    }

    /**
     * Animates the bar's progress from 0 to target over 1500 ms. Each animated value goes through
     * setProgress, so the band listener attached in onCreateView runs on every frame and writes
     * the equalizer, and the last frame leaves the band at target or at the listener's clamp.
     * clearAnimation affects view animations only, so this animator still runs to its end.
     */
    private static void animateSeekBar(int target, SeekBar seekBar) {
        ObjectAnimator animator = ObjectAnimator.ofInt(seekBar, "progress", new int[]{0, target});
        animator.setDuration(1500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        seekBar.clearAnimation();
    }

    /**
     * Same pattern for the volume knob over 3000 ms, starting from 0 each time, so the knob sweeps
     * up from empty.
     */
    private static void animateVolumeKnob(int target, AnalogController volumeKnob) {
        ObjectAnimator animator = ObjectAnimator.ofInt(volumeKnob, "progress", new int[]{0, target});
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        volumeKnob.clearAnimation();
    }

    /**
     * Bass knob version; setBassEnabled(false) uses it with target 0, which keeps the knob at 0
     * for the whole animation.
     */
    private static void animateBassKnob(int target, AnalogControllerBass knobBass) {
        ObjectAnimator animator = ObjectAnimator.ofInt(knobBass, "progress", new int[]{0, target});
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        knobBass.clearAnimation();
    }

    /**
     * Virtualizer knob version, used with target 0 by setVirtualizerEnabled(false).
     */
    private static void animateVirtualizerKnob(int target, AnalogControllerVisulize knobVirtualizer) {
        ObjectAnimator animator = ObjectAnimator.ofInt(knobVirtualizer, "progress", new int[]{0, target});
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        knobVirtualizer.clearAnimation();
    }

    /**
     * Builds a LoudnessEnhancer on session 0 and returns null when the platform refuses, so
     * callers must check for null.
     */
    public static LoudnessEnhancer createLoudnessEnhancer() {
        try {
            return new LoudnessEnhancer(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the session id under the key onCreate reads and remembers the fragment in instance.
     */
    public static EqualizerFragment newInstance(int sessionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("audio_session_id", sessionId);
        (instance = new EqualizerFragment()).setArguments(bundle);
        return instance;
    }

    /**
     * Sends the current EqualizerState.ureEqualizerModel to MusicService with action "EQ".
     * applyPreset, the end of a band drag and the equalizer switch each call it, so the service
     * sees each of those changes.
     */
    public static void sendEqualizerToService() {
        Intent intent = new Intent(appContext, MusicService.class);
        intent.setAction("EQ");
        intent.putExtra("eq", EqualizerState.ureEqualizerModel);
        try {
            // Request code 0 and action "EQ" reuse one PendingIntent and replace its extras, so the service receives the latest
            // model. send() then delivers it like startService.
            PendingIntent.getService(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches give the bar the same drawables; the enabled branch also turns leftLabel and
     * rightLabel white (-1 is opaque white), and the bar and preset name follow the flag.
     */
    private void styleSeekBar(View view, boolean enabled, SeekBar seekBar, TextView label) {
        if (enabled) {
            seekBar.setProgressDrawable(getResources()
                    .getDrawable(R.drawable.seek_progress_copy));
            seekBar.setThumb(getResources().getDrawable(R.drawable.untitled));
            leftLabel.setTextColor(-1);
            rightLabel.setTextColor(-1);
            seekBar.setEnabled(true);
            presetNameText.setEnabled(true);
            return;
        }
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seek_progress_copy));
        seekBar.setThumb(getResources().getDrawable(R.drawable.untitled));
        seekBar.setEnabled(false);
        presetNameText.setEnabled(false);
    }

    // Position 0 is the custom preset; other positions map to the equalizer's built-in presets
    public static void applyPreset(int position, String name) {
        // A non-zero position loads a built-in preset and copies its levels into the bars,
        // bandLevels, EqualizerState and the model; position 0 pushes the stored custom levels
        // back into the equalizer. Both paths then save the model, notify the service and store
        // the name and position.
        if (position != 0) {
            try {
                // The list skips presets (e.g. "Flat"), so the equalizer's preset of the same name
                // is used; position - 1 only when it has none. An index the equalizer does not
                // have throws, and the catch below handles it.
                short preset = (short) (position - 1);
                // Every preset is scanned and the last name match wins: a position of 3 whose name
                // matches preset index 5 uses 5 instead of 2.
                for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
                    if (equalizer.getPresetName(i).equalsIgnoreCase(name)) {
                        preset = i;
                    }
                }
                equalizer.usePreset(preset);
                EqualizerState.presetPos = position;
                short minLevel = equalizer.getBandLevelRange()[0];
                // Exactly five bands are copied, matching the five bars; an exception anywhere in
                // this block shows the toast, and the save, send and name updates after the if
                // still run.
                for (short band = 0; band < 5; band++) {
                    // Bars hold levels relative to the minimum: with a minimum of -1500 mB, a
                    // preset level of 300 mB animates the bar to 1800.
                    animateSeekBar(equalizer.getBandLevel(band) - minLevel, bandSeekBars[band]);
                    bandLevels[band] = equalizer.getBandLevel(band) - minLevel;
                    // seekbarpos and the model keep absolute millibels while bandLevels keeps the
                    // offset from the minimum, so the two must not be mixed.
                    EqualizerState.seekbarpos[band] = equalizer.getBandLevel(band);
                    EqualizerState.ureEqualizerModel.getSeekbarpos()[band] = equalizer.getBandLevel(band);
                }
            } catch (Exception e) {
                Toast.makeText(appContext, "Error while updating Equalizer", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Custom: every band the equalizer reports is set from seekbarpos, which the band
            // listeners keep current while the user drags.
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                equalizer.setBandLevel(band, (short) EqualizerState.seekbarpos[band]);
            }
        }
        // Runs for both branches, even after the preset failure toast.
        MainHomeActivity.saveEqualizerModel(appContext);
        sendEqualizerToService();
        // The name is shown and stored as given, with the position, so the next onCreateView
        // reapplies the same pair.
        presetNameText.setText(name);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("txt_preset", name);
        editor.putInt("presetpos", position);
        editor.apply();
        EqualizerState.ureEqualizerModel.setPresetPos(position);
    }

    /**
     * Creates the two callbacks that serviceConnection hands to MusicService; the media listener
     * ignores onPlayerPrepared.
     */
    private void setupPlaybackListeners() {
        mediaPlayerListener = new MediaPlayerListener() {
            @Override
            public void onPlayerPrepared(MediaPlayer mediaPlayer) {}
        };
        actionCallback = new ActionCallback() {
            @Override
            public void onItemToggled(Boolean playing, Object obj) {
                // The object is cast to Track; null leaves the title as it was, and the icon shows
                // pause while playing and play otherwise.
                Track track = (Track) obj;
                if (playing) {
                    EqualizerFragment.playButton.setImageResource(R.drawable.pause_button);
                } else {
                    EqualizerFragment.playButton.setImageResource(R.drawable.play_button);
                }
                if (track != null) {
                    EqualizerFragment.titleText.setText(track.getName());
                }
            }

            @Override
            public void onItemClicked(Object obj) {
                // Click and long click both expect a non-null Track and always show the pause
                // icon.
                EqualizerFragment.playButton.setImageResource(R.drawable.pause_button);
                EqualizerFragment.titleText.setText(((Track) obj).getName());
            }

            @Override
            public void onItemLongClicked(Object obj) {
                EqualizerFragment.playButton.setImageResource(R.drawable.pause_button);
                EqualizerFragment.titleText.setText(((Track) obj).getName());
            }

            @Override
            public void onPositionSelected(int position) {}
        };
    }

    /**
     * Starts two main-thread loops, each first run after 10 ms and reposted every 150 ms while
     * appContext is a MainHomeActivity; a tick with any other context does not repost, which ends
     * that loop. Each runnable reposts through the static handler field, so
     * removeCallbacksAndMessages on those fields in stopLedAnimation ends both loops.
     */
    public static void startLedAnimation() {
        (ledLeftHandler = new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextInt(1412) + 88 lies between 88 and 1499; dividing by 87.5 and truncating
                // gives 1 (88 / 87.5 = 1.006) up to 17 (1499 / 87.5 = 17.13).
                int level = (int) ((new Random().nextInt(1412) + 88) / 87.5F);
                if (EqualizerFragment.appContext instanceof MainHomeActivity) {
                    LedView leftTop = EqualizerFragment.ledLeftTop;
                    leftTop.increaseValue = level;
                    leftTop.postInvalidate();
                    LedView rightTop = EqualizerFragment.ledRightTop;
                    rightTop.increaseValue = level;
                    rightTop.postInvalidate();
                    EqualizerFragment.ledLeftHandler.postDelayed(this, 150L);
                }
            }
        }, 10L);
        (ledRightHandler = new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (EqualizerFragment.appContext instanceof MainHomeActivity) {
                    // The bottom pair gets its own random level, drawn the same way.
                    int level = (int) ((new Random().nextInt(1412) + 88) / 87.5F);
                    LedView leftBottom = EqualizerFragment.ledLeftBottom;
                    leftBottom.increaseValue = level;
                    leftBottom.postInvalidate();
                    LedView rightBottom = EqualizerFragment.ledRightBottom;
                    rightBottom.increaseValue = level;
                    rightBottom.postInvalidate();
                    EqualizerFragment.ledRightHandler.postDelayed(this, 150L);
                }
            }
        }, 10L);
        // The play icons on this screen and on the player screen switch to pause, each only if its
        // view exists.
        ImageView button = EqualizerFragment.playButton;
        if (button != null) {
            button.setImageResource(R.drawable.pause_button);
        }
        ImageView playerButton = PlayerMusicActivity.playButton;
        if (playerButton != null) {
            playerButton.setImageResource(R.drawable.pause_button);
        }
    }

    /**
     * Acts only when all four LED views and both handlers exist; otherwise it returns without
     * touching the LEDs or the play icons. The LEDs are zeroed and redrawn before the pending
     * ticks are removed.
     */
    public static void stopLedAnimation() {
        LedView leftTop = ledLeftTop;
        if (leftTop != null && ledRightTop != null && EqualizerFragment.ledLeftBottom != null && ledRightBottom != null && ledLeftHandler != null && ledRightHandler != null) {
            leftTop.increaseValue = 0;
            leftTop.postInvalidate();
            LedView rightTop = ledRightTop;
            rightTop.increaseValue = 0;
            rightTop.postInvalidate();
            LedView leftBottom = EqualizerFragment.ledLeftBottom;
            leftBottom.increaseValue = 0;
            leftBottom.postInvalidate();
            LedView rightBottom = ledRightBottom;
            rightBottom.increaseValue = 0;
            rightBottom.postInvalidate();
            ledLeftHandler.removeCallbacksAndMessages(null);
            ledRightHandler.removeCallbacksAndMessages(null);
            ImageView button = EqualizerFragment.playButton;
            if (button != null) {
                button.setImageResource(R.drawable.play_button);
            }
            ImageView playerButton = PlayerMusicActivity.playButton;
            if (playerButton != null) {
                playerButton.setImageResource(R.drawable.play_button);
            }
        }
    }

    /**
     * Applies the stored "switch" value from the "noti" preferences instead of flipping it: off
     * turns bass and virtualizer off, on turns both on. It does nothing while
     * MusicService.mRemoteViews is null.
     */
    public static void syncNotificationSwitch() {
        if (MusicService.mRemoteViews != null) {
            SharedPreferences.Editor editor = prefs.edit();
            SharedPreferences notificationPrefs = appContext.getSharedPreferences("noti", 0);
            SharedPreferences.Editor notificationEditor = notificationPrefs.edit();
            if (!notificationPrefs.getBoolean("switch", true)) {
                // Only the RemoteViews object is changed here; the notification itself is not
                // reposted by this method.
                MusicService.mRemoteViews.setImageViewResource(R.id.notiSwitch, R.drawable.toggle_off);
                notificationEditor.putBoolean("switch", false).commit();
                binding.ivBassEnable.setImageResource(R.drawable.toggle_off);
                editor.putString("bassPer", "false").commit();
                setBassEnabled(false);
                bassKnob.setEnable(false);
                notificationEditor.putBoolean("bass", false).commit();
                infoListener.onTitleChanged("off");
                binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_off);
                editor.putString("VirtualizePer", "false").commit();
                setVirtualizerEnabled(false);
                virtualizerKnob.setEnable(false);
                notificationEditor.putBoolean("visu", false).commit();
                infoListener.onArtistChanged("off");
            } else {
                MusicService.mRemoteViews.setImageViewResource(R.id.notiSwitch, R.drawable.toggle_on);
                notificationEditor.putBoolean("switch", true).commit();
                binding.ivBassEnable.setImageResource(R.drawable.toggle_on);
                editor.putString("bassPer", "true").commit();
                setBassEnabled(true);
                bassKnob.setEnable(true);
                notificationEditor.putBoolean("bass", true).commit();
                int bassPercent = (int) (notificationPrefs.getFloat("imgBassRotateSave", 130.0F) / 2.43F);
                infoListener.onTitleChanged(bassPercent + " %");
                binding.ivVirtualizeEnable.setImageResource(R.drawable.toggle_on);
                editor.putString("VirtualizePer", "true").commit();
                setVirtualizerEnabled(true);
                virtualizerKnob.setEnable(true);
                notificationEditor.putBoolean("visu", true).commit();
                int virtualizerPercent = (int) (notificationPrefs.getFloat("imgVirRotateSave", 130.0F) / 2.43F);
                infoListener.onArtistChanged(virtualizerPercent + " %");
            }
        }
    }

    /**
     * appContext is set here, before onCreateView and the static methods use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
    }

    /**
     * Marks EqualizerState as editing, reads the session id, creates a default model when none
     * exists and then builds the three effects, trying a second time if the first attempt throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EqualizerState.isEditing = true;
        if (getArguments() != null && getArguments().containsKey("audio_session_id")) {
            audioSessionId = getArguments().getInt("audio_session_id");
        }
        // A model already set elsewhere keeps its values; a new one starts with reverb preset 0
        // and bass strength 52.
        if (EqualizerState.ureEqualizerModel == null) {
            (EqualizerState.ureEqualizerModel = new EqualizerModel())
                    .setReverbPreset((short) 0);
            EqualizerState.ureEqualizerModel.setBassStrength((short) 52);
        }
        try {
            // Effects attach to audioSessionId with priority 0. onCreateView calls
            // equalizer.getBandLevelRange(), so without an Equalizer it closes the screen.
            releaseEffects();
            // The call above frees the effects an earlier instance left in the static fields; if a
            // later constructor here throws, the ones already built stay in their fields until the
            // retry frees them.
            equalizer = new Equalizer(0, audioSessionId);
            (bassBoost = new BassBoost(0, audioSessionId)).setEnabled(EqualizerState.isEqualizerEnabled);
            // The settings are parsed from the current properties string and only strength is
            // replaced, so other fields stay as the effect reported them; the default model gives
            // strength 52.
            BassBoost.Settings settings = new BassBoost.Settings(bassBoost.getProperties().toString());
            settings.strength = EqualizerState.ureEqualizerModel.getBassStrength();
            bassBoost.setProperties(settings);
            (presetReverb = new PresetReverb(0, audioSessionId))
                    .setPreset(EqualizerState.ureEqualizerModel.getReverbPreset());
            // Each effect is enabled only if EqualizerState.isEqualizerEnabled is set; the
            // equalizer switch later flips all three together.
            presetReverb.setEnabled(EqualizerState.isEqualizerEnabled);
            equalizer.setEnabled(EqualizerState.isEqualizerEnabled);
        } catch (Exception e) {
            e.printStackTrace();
            // Retry once if the audio effects could not be created
            try {
                // If the retry also throws, whatever was built before the failure stays, and
                // equalizer may still be null, which onCreateView checks.
                releaseEffects();
                equalizer = new Equalizer(0, audioSessionId);
                (bassBoost = new BassBoost(0, audioSessionId))
                        .setEnabled(EqualizerState.isEqualizerEnabled);
                BassBoost.Settings settings = new BassBoost.Settings(bassBoost.getProperties().toString());
                settings.strength = EqualizerState.ureEqualizerModel.getBassStrength();
                bassBoost.setProperties(settings);
                (presetReverb = new PresetReverb(0, audioSessionId))
                        .setPreset(EqualizerState.ureEqualizerModel.getReverbPreset());
                presetReverb.setEnabled(EqualizerState.isEqualizerEnabled);
                equalizer.setEnabled(EqualizerState.isEqualizerEnabled);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Builds the screen: binds views into fields, forces the music stream to full volume, reads
     * the band range, wires knobs, switches, tabs, band bars and buttons, and finally reapplies
     * the stored preset. It returns null after finishing the activity when onCreate could not
     * create an Equalizer.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Both tries in onCreate failed: without an Equalizer the screen closes with a message.
        if (equalizer == null) {
            Toast.makeText(appContext, "Equalizer is not supported on this device", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return null;
        }
        // The binding is inflated from appContext rather than the inflater passed in, and is not
        // attached to the container.
        LayoutInflater inflater = LayoutInflater.from(appContext);
        binding = MainHomeBinding.inflate(inflater, container, false);
        // The "mypref" store held in the static prefs is the same one the knob and button
        // listeners reopen to read "vibrate".
        prefs = getActivity().getSharedPreferences("mypref", 0);
        // The stored switch state is read before the band bars and the switch icon are styled.
        isEqualizerOn = prefs.getBoolean("myswitch", true);
        MainHomeBinding views = binding;
        bandSeekBar1 = views.seekBar1;
        bandSeekBar2 = views.seekBar2;
        bandSeekBar3 = views.seekBar3;
        bandSeekBar4 = views.seekBar4;
        bandSeekBar5 = views.seekBar5;
        rightLabel = views.txVir;
        leftLabel = views.txBass;
        bassTab = views.icBass;
        volumeBtnMax = views.icMax;
        volumeBtn150 = views.icOnfifty;
        volumeBtn100 = views.icHun;
        volumeBtn60 = views.icSixtyBtn;
        volumeSeekBar = views.volSeek;
        equalizerLayout = views.eqLayer;
        volumeLayout = views.volLayer;
        volumeTab = views.icVol;
        equalizerTab = views.icEq;
        drawerLayout = views.drawerLayout;
        vibrateToggle = views.icEnable;
        vibrateLayout = views.linearLayout8;
        equalizerSwitch = views.equalizerSwitch;
        presetNameText = views.txtPreset;
        prevButton = views.ivPrevious;
        nextButton = views.ivNext;
        playButton = views.play;
        TextView titleView = titleText = views.songTxt;
        tabIndicator = views.eqSwitch;
        noteIcon = views.icVolIcon;
        openPlayerButton = views.tapIcon;
        bandDot1 = views.seekDot1;
        bandDot2 = views.seekDot2;
        bandDot3 = views.seekDot3;
        bandDot4 = views.seekDot4;
        bandDot5 = views.seekDot5;
        ledLeftTop = views.ledLeft1;
        ledRightTop = views.ledRight1;
        ledLeftBottom = views.ledLeft2;
        ledRightBottom = views.ledRight2;
        EqualizerFragment.volumeDial = views.imgVolumeKnob;
        volumeKnob = views.volumeKnob;
        bassKnob = views.knobBass;
        bassDial = views.imgBassKnob;
        virtualizerKnob = views.knobVirtualizer;
        virtualizerDial = views.imgVirtualizerKnob;
        volumeProgress = views.progressView;
        titleView.setSelected(true);
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // The music stream is set to its maximum with no UI flags each time the view is built, so
        // the seek bar below starts at maxVolume. With a maximum of 15 none of the initial button
        // ranges match; with 16 the Max button lights.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For a range of -1500 to 1500 mB the band bars get a maximum of 3000.
        minBandLevel = equalizer.getBandLevelRange()[0];
        maxBandLevel = equalizer.getBandLevelRange()[1];
        // The volume panel is shown first.
        volumeLayout.setVisibility(View.VISIBLE);
        equalizerLayout.setVisibility(View.GONE);
        // This runs one second later on the main thread. It reads "myswitch" into isEqualizerOn again
        // and then sets up both effect switches, which need binding, the knobs and infoListener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EqualizerFragment.this.isEqualizerOn = EqualizerFragment.prefs.getBoolean("myswitch", true);
                EqualizerFragment.this.setupEffectSwitches();
            }
        }, 1000L);
        // The knob listeners are installed now; the delayed task above sets the knobs from stored
        // values a second later.
        setupVolumeKnob();
        setupBassKnob();
        setupVirtualizerKnob();
        // Flips the equalizer master switch after the interstitial. The current state comes from
        // "myswitch", all three effects follow it (a missing effect only prints a stack trace),
        // then the state is saved, sent to MusicService and applied to the five band bars.
        equalizerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        if (EqualizerFragment.prefs.getBoolean("myswitch", true)) {
                            EqualizerFragment.this.isEqualizerOn = false;
                            try {
                                EqualizerState.isEqualizerEnabled = false;
                                EqualizerState.ureEqualizerModel.setEqualizerEnabled(false);
                                EqualizerFragment.equalizer.setEnabled(false);
                                EqualizerFragment.bassBoost.setEnabled(false);
                                EqualizerFragment.presetReverb.setEnabled(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            EqualizerFragment.presetNameText.setEnabled(false);
                            EqualizerFragment.this.equalizerSwitch.setImageResource(R.drawable.toggle_off);
                        } else {
                            EqualizerFragment.this.isEqualizerOn = true;
                            try {
                                EqualizerState.isEqualizerEnabled = true;
                                EqualizerState.ureEqualizerModel.setEqualizerEnabled(true);
                                EqualizerFragment.equalizer.setEnabled(true);
                                EqualizerFragment.bassBoost.setEnabled(true);
                                EqualizerFragment.presetReverb.setEnabled(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            EqualizerFragment.presetNameText.setEnabled(true);
                            EqualizerFragment.this.equalizerSwitch.setImageResource(R.drawable.toggle_on);
                        }
                        SharedPreferences.Editor editor = EqualizerFragment.prefs.edit();
                        editor.putBoolean("myswitch", EqualizerFragment.this.isEqualizerOn);
                        editor.apply();
                        EqualizerState.ureEqualizerModel.setEqualizerEnabled(EqualizerFragment.this.isEqualizerOn);
                        EqualizerFragment.sendEqualizerToService();
                        EqualizerFragment fragment = EqualizerFragment.this;
                        if (fragment.isEqualizerOn) {
                            fragment.bandSeekBar1.setEnabled(true);
                            EqualizerFragment.this.bandSeekBar2.setEnabled(true);
                            EqualizerFragment.this.bandSeekBar3.setEnabled(true);
                            EqualizerFragment.this.bandSeekBar4.setEnabled(true);
                            EqualizerFragment.this.bandSeekBar5.setEnabled(true);
                            return;
                        }
                        fragment.bandSeekBar1.setEnabled(false);
                        EqualizerFragment.this.bandSeekBar2.setEnabled(false);
                        EqualizerFragment.this.bandSeekBar3.setEnabled(false);
                        EqualizerFragment.this.bandSeekBar4.setEnabled(false);
                        EqualizerFragment.this.bandSeekBar5.setEnabled(false);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        paint = new Paint();
        // On the first load the current effect values are scaled to the knob range as strength x
        // 19 / 1000 and preset x 19 / 6, so preset 6 gives 19. After this block bassStrengthLevel
        // ends at 0 and reverbLevel equals reverbPresetLevel.
        if (!EqualizerState.isEqualizerReloaded) {
            BassBoost boost = bassBoost;
            if (boost != null) {
                try {
                    bassStrengthLevel = boost.getRoundedStrength() * 19 / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PresetReverb reverb = EqualizerFragment.presetReverb;
                if (reverb != null) {
                    try {
                        reverbPresetLevel = reverb.getPreset() * 19 / 6;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                reverbLevel = reverbPresetLevel;
            }
            bassStrengthLevel = 0;
            reverbLevel = reverbPresetLevel;
        } else {
            // On later loads only reverbPresetLevel is set, from EqualizerState.reverbPreset on
            // the same scale.
            int savedBassLevel = EqualizerState.bassStrength * 19 / 1000;
            reverbPresetLevel = EqualizerState.reverbPreset * 19 / 6;
        }
        TextView headerText = new TextView(getContext());
        headerText.setText("Equalizer");
        headerText.setTextSize(20.0F);
        headerText.setGravity(1);
        // The band loop is fixed at five, one per layout bar, whatever number of bands the
        // equalizer reports.
        numberOfBands = 5;
        bandLevels = new float[5];
        // minLevel is captured by each band listener below for its clamping; maxLevel only sizes
        // the bars.
        short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];
        for (short band = 0; band < numberOfBands; band++) {
            TextView freqText = new TextView(getContext());
            freqText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            freqText.setGravity(1);
            freqText.setTextColor(Color.parseColor("#FFFFFF"));
            freqText.setText(equalizer.getCenterFreq(band) / 1000 + "Hz");
            new LinearLayout(getContext()).setOrientation(1);
            TextView minText = new TextView(getContext());
            minText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            minText.setTextColor(Color.parseColor("#FFFFFF"));
            minText.setText(minLevel / 100 + "dB");
            TextView maxText = new TextView(getContext());
            minText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            maxText.setTextColor(Color.parseColor("#FFFFFF"));
            maxText.setText(maxLevel / 100 + "dB");
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).weight = 1.0F;
            this.currentSeekBar = new SeekBar(getContext());
            bandLabel = new TextView(getContext());
            // Each band takes its layout bar and label; a band past 4 cannot occur with five
            // bands.
            if (band == 0) {
                MainHomeBinding bandViews = binding;
                this.currentSeekBar = bandViews.seekBar1;
                bandLabel = bandViews.textView1;
            } else if (band == 1) {
                MainHomeBinding bandViews = binding;
                this.currentSeekBar = bandViews.seekBar2;
                bandLabel = bandViews.textView2;
            } else if (band == 2) {
                MainHomeBinding bandViews = binding;
                this.currentSeekBar = bandViews.seekBar3;
                bandLabel = bandViews.textView3;
            } else if (band == 3) {
                MainHomeBinding bandViews = binding;
                this.currentSeekBar = bandViews.seekBar4;
                bandLabel = bandViews.textView4;
            } else if (band == 4) {
                MainHomeBinding bandViews = binding;
                this.currentSeekBar = bandViews.seekBar5;
                bandLabel = bandViews.textView5;
            }
            SeekBar seekBar = this.currentSeekBar;
            bandSeekBars[band] = seekBar;
            // Styling uses isEqualizerOn read from "myswitch" above, so a stored off state
            // disables every bar.
            styleSeekBar(rootView, isEqualizerOn, seekBar, bandLabel);
            // The bar id is its band index, which the listener uses to index bandLevels and
            // seekbarpos.
            this.currentSeekBar.setId(band);
            this.currentSeekBar.setMax(maxLevel - minLevel);
            // Restoring from EqualizerState: the bar shows seekbarpos minus the minimum, capped at
            // 2730, so with a minimum of -1500 a stored 1500 gives 3000 and is shown as 2730. The
            // listener is attached further down, so these setProgress calls do not write to the
            // equalizer.
            if (EqualizerState.isEqualizerReloaded) {
                int[] seekbarpos = EqualizerState.seekbarpos;
                bandLevels[band] = seekbarpos[band] - minLevel;
                if (seekbarpos[band] - minLevel >= 2730) {
                    this.currentSeekBar.setProgress(2730);
                } else {
                    this.currentSeekBar.setProgress(seekbarpos[band] - minLevel);
                }
            } else {
                // First load: the bar and EqualizerState take the level the equalizer currently
                // has, and the reload flag is set.
                bandLevels[band] = equalizer.getBandLevel(band) - minLevel;
                this.currentSeekBar.setProgress(equalizer.getBandLevel(band) - minLevel);
                EqualizerState.seekbarpos[band] = equalizer.getBandLevel(band);
                EqualizerState.isEqualizerReloaded = true;
            }
            // A dot is red when its bar sits at or below 240, the lower clamp of the band
            // listener, and purple otherwise; all five are rechecked on every pass, so the last
            // pass leaves them matching all bars.
            if (bandSeekBar1.getProgress() <= 240) {
                bandDot1.setImageResource(R.drawable.red_dot);
            } else {
                bandDot1.setImageResource(R.drawable.purple_dot);
            }
            if (bandSeekBar2.getProgress() <= 240) {
                bandDot2.setImageResource(R.drawable.red_dot);
            } else {
                bandDot2.setImageResource(R.drawable.purple_dot);
            }
            if (bandSeekBar3.getProgress() <= 240) {
                bandDot3.setImageResource(R.drawable.red_dot);
            } else {
                bandDot3.setImageResource(R.drawable.purple_dot);
            }
            if (bandSeekBar4.getProgress() <= 240) {
                bandDot4.setImageResource(R.drawable.red_dot);
            } else {
                bandDot4.setImageResource(R.drawable.purple_dot);
            }
            if (bandSeekBar5.getProgress() <= 240) {
                bandDot5.setImageResource(R.drawable.red_dot);
            } else {
                bandDot5.setImageResource(R.drawable.purple_dot);
            }
            // A final copy of the band index for the listener below.
            int bandIndex = band;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Keep the band level between 240 and (max - 270)
                    int upperLimit = bar.getMax() - 270;
                    // With a bar maximum of 3000 the upper limit is 2730, and any progress of 2490
                    // or more snaps to it, setting the band to minLevel + 2730 (1230 mB for a
                    // minimum of -1500). The setProgress call re-enters this listener with the
                    // clamped value, which repeats the same writes.
                    if (bar.getProgress() >= upperLimit - 240) {
                        bar.setProgress(upperLimit);
                        EqualizerFragment.equalizer.setBandLevel((short) bandIndex, (short) (minLevel + upperLimit));
                        // bandLevels is read back from the equalizer, so it holds the level the
                        // device kept, while seekbarpos and the model take the requested value.
                        EqualizerFragment.bandLevels[bar.getId()] = EqualizerFragment.equalizer.getBandLevel((short) bandIndex) - minLevel;
                        EqualizerState.seekbarpos[bar.getId()] = minLevel + upperLimit;
                        EqualizerState.ureEqualizerModel.getSeekbarpos()[bar.getId()] = upperLimit + minLevel;
                    } else if (bar.getProgress() <= 240) {
                        // At or below 240 the bar is pinned at 240, which is minLevel + 240 on the
                        // equalizer (-1260 mB for a minimum of -1500).
                        bar.setProgress(240);
                        EqualizerFragment.equalizer.setBandLevel((short) bandIndex, (short) (minLevel + 240));
                        EqualizerFragment.bandLevels[bar.getId()] = EqualizerFragment.equalizer.getBandLevel((short) bandIndex) - minLevel;
                        EqualizerState.seekbarpos[bar.getId()] = minLevel + 240;
                        EqualizerState.ureEqualizerModel.getSeekbarpos()[bar.getId()] = minLevel
                                + 240;
                    } else {
                        // Between the limits the level is minLevel + progress; with a minimum of
                        // -1500, progress 1500 sets 0 mB.
                        EqualizerFragment.equalizer.setBandLevel((short) bandIndex, (short) (minLevel + progress));
                        EqualizerFragment.bandLevels[bar.getId()] = EqualizerFragment.equalizer.getBandLevel((short) bandIndex) - minLevel;
                        EqualizerState.seekbarpos[bar.getId()] = minLevel + progress;
                        EqualizerState.ureEqualizerModel.getSeekbarpos()[bar.getId()] = progress + minLevel;
                    }
                }

                // Any drag marks the preset as Custom at position 0, which applyPreset treats as
                // restoring these stored levels.
                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    EqualizerFragment.presetNameText.setText("Custom");
                    SharedPreferences.Editor editor = EqualizerFragment.prefs.edit();
                    editor.putString("txt_preset", "Custom");
                    editor.putInt("presetpos", 0);
                    editor.apply();
                    EqualizerState.presetPos = 0;
                    EqualizerState.ureEqualizerModel.setPresetPos(0);
                }

                // Saving and sending to MusicService happen once per drag, on release, not on
                // every move; the dots are refreshed at the same time.
                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    MainHomeActivity.saveEqualizerModel(EqualizerFragment.this.getContext());
                    EqualizerFragment.sendEqualizerToService();
                    if (EqualizerFragment.this.bandSeekBar1.getProgress() <= 240) {
                        EqualizerFragment.this.bandDot1.setImageResource(R.drawable.red_dot);
                    } else {
                        EqualizerFragment.this.bandDot1.setImageResource(R.drawable.purple_dot);
                    }
                    if (EqualizerFragment.this.bandSeekBar2.getProgress() <= 240) {
                        EqualizerFragment.this.bandDot2.setImageResource(R.drawable.red_dot);
                    } else {
                        EqualizerFragment.this.bandDot2.setImageResource(R.drawable.purple_dot);
                    }
                    if (EqualizerFragment.this.bandSeekBar3.getProgress() <= 240) {
                        EqualizerFragment.this.bandDot3.setImageResource(R.drawable.red_dot);
                    } else {
                        EqualizerFragment.this.bandDot3.setImageResource(R.drawable.purple_dot);
                    }
                    if (EqualizerFragment.this.bandSeekBar4.getProgress() <= 240) {
                        EqualizerFragment.this.bandDot4.setImageResource(R.drawable.red_dot);
                    } else {
                        EqualizerFragment.this.bandDot4.setImageResource(R.drawable.purple_dot);
                    }
                    if (EqualizerFragment.this.bandSeekBar5.getProgress() <= 240) {
                        EqualizerFragment.this.bandDot5.setImageResource(R.drawable.red_dot);
                    } else {
                        EqualizerFragment.this.bandDot5.setImageResource(R.drawable.purple_dot);
                    }
                }
            });
        }
        // The preset name opens SelectEqualizerEffectsActivity after the interstitial.
        presetNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.this.startActivity(new Intent(EqualizerFragment.this.getActivity(), SelectEqualizerEffectsActivity.class));
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        paint.setColor(Color.parseColor("#555555"));
        // Stroke width scales with EqualizerState.ratio: a ratio of 2 gives 2.2.
        paint.setStrokeWidth((float) (EqualizerState.ratio * 1.1));
        Button button = new Button(getContext());
        button.setBackgroundColor(EqualizerFragment.accentColor);
        button.setTextColor(-1);
        // Shows the stored preset name, or "Normal" when none was stored.
        presetNameText.setText(prefs.getString("txt_preset", "Normal"));
        // The three tab handlers show one panel (equalizer, volume or bass), hide the other two,
        // and give only the chosen tab its pressed image.
        equalizerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.this.volumeLayout.setVisibility(View.GONE);
                        EqualizerFragment.binding.clBass.setVisibility(View.GONE);
                        EqualizerFragment.this.equalizerLayout.setVisibility(View.VISIBLE);
                        EqualizerFragment.this.equalizerTab.setImageResource(R.drawable.btn_visulizer_press);
                        EqualizerFragment.this.volumeTab.setImageResource(R.drawable.btn_volume_unpress);
                        EqualizerFragment.this.bassTab.setImageResource(R.drawable.btn_bass_unpress);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        volumeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.this.volumeLayout.setVisibility(View.VISIBLE);
                        EqualizerFragment.this.equalizerLayout.setVisibility(View.GONE);
                        EqualizerFragment.binding.clBass.setVisibility(View.GONE);
                        EqualizerFragment.this.volumeTab.setImageResource(R.drawable.btn_volume_press);
                        EqualizerFragment.this.equalizerTab.setImageResource(R.drawable.btn_equlizer_unpress);
                        EqualizerFragment.this.bassTab.setImageResource(R.drawable.btn_bass_unpress);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        bassTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.this.volumeLayout.setVisibility(View.GONE);
                        EqualizerFragment.this.equalizerLayout.setVisibility(View.GONE);
                        EqualizerFragment.binding.clBass.setVisibility(View.VISIBLE);
                        EqualizerFragment.this.volumeTab.setImageResource(R.drawable.btn_volume_unpress);
                        EqualizerFragment.this.equalizerTab.setImageResource(R.drawable.btn_equlizer_unpress);
                        EqualizerFragment.this.bassTab.setImageResource(R.drawable.btn_bass_press);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        // The vibrate flag is a string compared ignoring case; any value other than "true" counts
        // as off.
        if (prefs.getString("vibrate", "true").equalsIgnoreCase("true")) {
            vibrateToggle.setImageResource(R.drawable.toggle_on);
        } else {
            vibrateToggle.setImageResource(R.drawable.toggle_off);
        }
        // Flips the flag with apply; the listeners re-read it on every use, so the next knob or
        // button vibration already follows it.
        vibrateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vibrate = EqualizerFragment.prefs.getString("vibrate", "true");
                SharedPreferences.Editor editor = EqualizerFragment.prefs.edit();
                if (vibrate.equalsIgnoreCase("true")) {
                    editor.putString("vibrate", "false");
                    editor.apply();
                    EqualizerFragment.this.vibrateToggle.setImageResource(R.drawable.toggle_off);
                    return;
                }
                editor.putString("vibrate", "true");
                editor.apply();
                EqualizerFragment.this.vibrateToggle.setImageResource(R.drawable.toggle_on);
            }
        });
        // Read right after the stream was forced to its maximum, so this normally equals
        // maxVolume. The button ranges here (3 to 5, 6 to 8, 12 to 14, 16) differ from those in
        // the seek bar listener.
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(streamVolume);
        if (streamVolume >= 3 && streamVolume <= 5) {
            volumeBtn60.setImageResource(R.drawable.btn_60_pressed);
        } else if (streamVolume >= 6 && streamVolume <= 8) {
            volumeBtn100.setImageResource(R.drawable.btn_100_pressed);
        } else if (streamVolume >= 12 && streamVolume <= 14) {
            volumeBtn150.setImageResource(R.drawable.btn_150_pressed);
        } else if (streamVolume == 16) {
            volumeBtnMax.setImageResource(R.drawable.btn_max_pressed);
        }
        // Every branch below starts the same animation: knob from 0 to 3, dial to 13 degrees over
        // 2000 ms and the bar to 0.05 over 2700 ms, whatever the current volume.
        if (volumeSeekBar.getProgress() == 0) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else if (volumeSeekBar.getProgress() > 0 && volumeSeekBar.getProgress() <= 2) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else if (volumeSeekBar.getProgress() >= 3 && volumeSeekBar.getProgress() <= 5) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else if (volumeSeekBar.getProgress() >= 7 && volumeSeekBar.getProgress() <= 8) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else if (volumeSeekBar.getProgress() >= 8) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else if (volumeSeekBar.getProgress() >= 8) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else if (volumeSeekBar.getProgress() < 8) {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        } else {
            animateVolumeKnob(3, volumeKnob);
            EqualizerFragment.volumeDial.animate().rotation(13.0F).setDuration(2000L);
            volumeProgress.setAnimationDuration(2700);
            volumeProgress.setProgress(0.05F);
        }
        // Runs for user drags and for the setProgress calls made by the volume buttons. It may
        // vibrate, moves the bar and dial in proportion to maxVolume, passes the step to
        // VolumeBoosterService and lights one button.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (EqualizerFragment.this.getContext().getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                int maxVol = EqualizerFragment.maxVolume;
                // 245 / maxVol is integer division: a maximum of 15 gives 16 degrees per step, so
                // full volume turns the dial to 240 degrees. The bar scale 0.7 / maxVol is
                // floating point, so full volume fills 0.7.
                float degreesPerStep = 245 / maxVol;
                EqualizerFragment.volumeProgress.setProgress((float) bar.getProgress() * (float) (0.7 / maxVol));
                EqualizerFragment.volumeDial.animate().rotation(bar.getProgress() * degreesPerStep).setDuration(2000L);
                VolumeBoosterService.setVolumeLevel(progress, progress, EqualizerFragment.this.getContext());
                // Ranges in order: 0 lights none, 1 to 4 lights 60, 5 to 8 lights 100, 9 to 12
                // lights 150 (12 stops there before the last test), and 13 and up lights Max.
                if (bar.getProgress() == 0) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (bar.getProgress() > 0 && bar.getProgress() <= 4) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_pressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (bar.getProgress() >= 5 && bar.getProgress() <= 8) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_pressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (bar.getProgress() >= 9 && bar.getProgress() <= 12) {
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_pressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                } else if (bar.getProgress() >= 12) {
                    EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                    EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                    EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                    EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_pressed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        // The tap vibrates at once, before the interstitial; the volume change waits for
        // onComplete.
        volumeBtn60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EqualizerFragment.appContext.getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.appContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_pressed);
                        EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                        EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                        EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                        // When the bar was not already at 4, setProgress(4) runs the seek bar
                        // listener, which sends 4 to VolumeBoosterService and starts its own dial
                        // animation; the lines below then replace the dial target with 60 degrees,
                        // animate the knob to 5 and send 6, the last value sent.
                        EqualizerFragment.volumeSeekBar.setProgress(4);
                        EqualizerFragment.volumeProgress.setAnimationDuration(2700);
                        EqualizerFragment.volumeProgress.setProgress(0.17F);
                        EqualizerFragment.volumeDial.animate().rotation(60.0F).setDuration(2000L);
                        EqualizerFragment.animateVolumeKnob(5, EqualizerFragment.volumeKnob);
                        EqualizerFragment.volumeSeekBar.invalidate();
                        VolumeBoosterService.setVolumeLevel(6, 6, EqualizerFragment.appContext);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        volumeBtn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EqualizerFragment.appContext.getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.appContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                        EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_pressed);
                        EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                        EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                        // Same order as the 60 button: the seek bar listener sends 8 first, then 8
                        // is sent again below with the dial at 120 degrees and the knob animated
                        // to 9.
                        EqualizerFragment.volumeSeekBar.setProgress(8);
                        EqualizerFragment.volumeProgress.setAnimationDuration(2700);
                        EqualizerFragment.volumeProgress.setProgress(0.35F);
                        EqualizerFragment.volumeDial.animate().rotation(120.0F).setDuration(2000L);
                        EqualizerFragment.animateVolumeKnob(9, EqualizerFragment.volumeKnob);
                        EqualizerFragment.volumeSeekBar.invalidate();
                        VolumeBoosterService.setVolumeLevel(8, 8, EqualizerFragment.appContext);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        volumeBtn150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EqualizerFragment.appContext.getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.appContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                        EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                        EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_pressed);
                        EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_unpressed);
                        // The seek bar goes to 12, which its listener maps to the 150 button; 12
                        // is sent again after the knob animation to 15 starts.
                        EqualizerFragment.volumeSeekBar.setProgress(12);
                        EqualizerFragment.volumeDial.animate().rotation(190.0F).setDuration(2000L);
                        EqualizerFragment.volumeProgress.setAnimationDuration(2700);
                        EqualizerFragment.volumeProgress.setProgress(0.55F);
                        EqualizerFragment.animateVolumeKnob(15, EqualizerFragment.volumeKnob);
                        EqualizerFragment.volumeSeekBar.invalidate();
                        VolumeBoosterService.setVolumeLevel(12, 12, EqualizerFragment.appContext);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        volumeBtnMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EqualizerFragment.appContext.getSharedPreferences("mypref", 0).getString("vibrate", "true").equalsIgnoreCase("true")) {
                    Vibrator vibrator = (Vibrator) EqualizerFragment.appContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
                    } else {
                        vibrator.vibrate(100L);
                    }
                }
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        EqualizerFragment.volumeBtn60.setImageResource(R.drawable.btn_60_unpressed);
                        EqualizerFragment.volumeBtn100.setImageResource(R.drawable.btn_100_unpressed);
                        EqualizerFragment.volumeBtn150.setImageResource(R.drawable.btn_150_unpressed);
                        EqualizerFragment.volumeBtnMax.setImageResource(R.drawable.btn_max_pressed);
                        // The seek bar jumps to maxVolume, so its listener sends that value first;
                        // the call below then sends 21.
                        EqualizerFragment.volumeSeekBar.setProgress(EqualizerFragment.maxVolume);
                        EqualizerFragment.volumeDial.animate().rotation(245.0F).setDuration(2200L);
                        EqualizerFragment.animateVolumeKnob(19, EqualizerFragment.volumeKnob);
                        EqualizerFragment.volumeProgress.setAnimationDuration(2700);
                        EqualizerFragment.volumeProgress.setProgress(0.7F);
                        EqualizerFragment.volumeSeekBar.invalidate();
                        VolumeBoosterService.setVolumeLevel(21, 21, EqualizerFragment.appContext);
                    }
                }, AdPlacement.InterstitialType.MAIN_CLICK);
            }
        });
        // isEqualizerOn holds the stored "myswitch", as it did for the band bars styled above.
        if (isEqualizerOn) {
            equalizerSwitch.setImageResource(R.drawable.toggle_on);
        } else {
            equalizerSwitch.setImageResource(R.drawable.toggle_off);
        }
        // Reapplies the stored preset each time the view is built, with position 1 and "Normal"
        // when nothing is stored. The band listeners are attached by now, so the bar animation
        // also writes levels to the equalizer.
        applyPreset(prefs.getInt("presetpos", 1), prefs.getString("txt_preset", "Normal"));
        openPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EqualizerFragment.this.openPlayer();
            }
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EqualizerFragment.this.openPlayer();
            }
        });
        // The icon shows the state after the toggle: a playing player gets the play icon and the
        // LEDs stop. With no stored "path" only the toast is shown, but the "TOGGLE" intent is
        // still sent.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppPrefs(EqualizerFragment.appContext);
                String path = AppPrefs.pref.getString("path", null);
                if (MusicService.mediaPlayer != null && !TextUtils.isEmpty(path)) {
                    if (MusicService.mediaPlayer.isPlaying()) {
                        EqualizerFragment.playButton.setImageResource(R.drawable.play_button);
                        EqualizerFragment.stopLedAnimation();
                    } else {
                        EqualizerFragment.playButton.setImageResource(R.drawable.pause_button);
                        EqualizerFragment.startLedAnimation();
                    }
                } else {
                    Toast.makeText(EqualizerFragment.appContext, "Please Select Music First", Toast.LENGTH_SHORT).show();
                }
                Intent intent = new Intent(EqualizerFragment.appContext, MusicService.class);
                intent.setAction("TOGGLE");
                try {
                    // There are no extras to refresh, so
                    // FLAG_UPDATE_CURRENT is not needed for this intent.
                    PendingIntent.getService(EqualizerFragment.appContext, 0, intent, PendingIntent.FLAG_MUTABLE).send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        });
        // PREV and NEXT share request code 0 with EQ and TOGGLE but differ by action, and
        // PendingIntent matching compares actions, so none of these replaces another.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EqualizerFragment.appContext, MusicService.class);
                intent.setAction("PREV");
                try {
                    PendingIntent.getService(EqualizerFragment.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EqualizerFragment.appContext, MusicService.class);
                intent.setAction("NEXT");
                try {
                    PendingIntent.getService(EqualizerFragment.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        });
        // Created last; the service bind in onResume hands these callbacks to MusicService.
        setupPlaybackListeners();
        return binding.getRoot();
    }

    /**
     * Frees whatever effects the static fields hold at this time, then unbinds and unregisters;
     * each of those throws when nothing is bound or registered, which the try blocks catch.
     */
    @Override
    public void onDestroy() {
        releaseEffects();
        try {
            getActivity().unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getActivity().unregisterReceiver(closeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        EqualizerState.isEditing = true;
    }

    /**
     * Each effect is released and its field set to null, so a second call skips it and
     * onCreateView's null check sees a freed equalizer as missing.
     */
    private static void releaseEffects() {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        if (bassBoost != null) {
            bassBoost.release();
            bassBoost = null;
        }
        if (presetReverb != null) {
            presetReverb.release();
            presetReverb = null;
        }
    }

    /**
     * Toggleable hook: when the equalizer panel is visible (0 is View.VISIBLE) it switches back to
     * the volume panel and returns true; otherwise it changes nothing and returns false.
     */
    @Override
    public boolean isEnabled() {
        if (equalizerLayout.getVisibility() != 0) {
            return false;
        }
        volumeLayout.setVisibility(View.VISIBLE);
        equalizerLayout.setVisibility(View.GONE);
        equalizerTab.setImageResource(R.drawable.btn_equlizer_unpress);
        volumeTab.setImageResource(R.drawable.btn_volume_press);
        return true;
    }

    @Override
    public void onPause() {
        Log.e("AAA", "onpause player page");
        super.onPause();
    }

    /**
     * Resyncs the play icon with MusicService.mediaPlayer, loads three native ads at 0, 1 and 2
     * seconds, binds to MusicService and registers closeReceiver for its close broadcast.
     */
    @Override
    public void onResume() {
        super.onResume();
        MediaPlayer mediaPlayer = MusicService.mediaPlayer;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                playButton.setImageResource(R.drawable.pause_button);
            } else {
                playButton.setImageResource(R.drawable.play_button);
            }
        }
        Activity activity = getActivity();
        Log.e("TAG", "onResume: ");
        AdManager.getInstance(getActivity()).showNativeAd(binding.nativeAdLayout2, AdPlacement.NativeType.NATIVE_BANNER);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showNativeAd(EqualizerFragment.binding.nativeAdLayout3, AdPlacement.NativeType.NATIVE_BANNER);
            }
        }, 1000L);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance(EqualizerFragment.this.getActivity()).showNativeAd(EqualizerFragment.binding.nativeBig3.nativeAdLayout, AdPlacement.NativeType.NATIVE_MEDIUM);
            }
        }, 2000L);
        activity.bindService(new Intent(appContext, MusicService.class), serviceConnection, 33554433);
        getActivity().registerReceiver(closeReceiver, new IntentFilter(MusicService.str_receiver));
    }

    public static void onPresetChanged(int pos) {}

    /**
     * Starting point for the Builder below.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A null intent is ignored instead of starting anything.
     */
    public static void startActivitySafely(EqualizerFragment fragment, Intent intent) {
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }

    /**
     * Opens PlayerMusicActivity after the interstitial; appContext is cast to Activity for
     * AdManager.
     */
    public void openPlayer() {
        AdManager.getInstance((Activity) appContext).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean adShow) {
                EqualizerFragment.startActivitySafely(EqualizerFragment.this, new Intent(EqualizerFragment.appContext, PlayerMusicActivity.class));
            }
        }, AdPlacement.InterstitialType.MAIN_CLICK);
    }

    /**
     * setAccentColor and setAnimateOnStart write static fields as soon as they are called, not at
     * build; only the session id waits for build, and it stays -1 when never set.
     */
    public static class Builder {
        private int audioSessionId = -1;

        /**
         * Goes through newInstance, so the id is stored in the arguments and the fragment in
         * instance.
         */
        public EqualizerFragment build() {
            return EqualizerFragment.newInstance(audioSessionId);
        }

        public Builder setAccentColor(int color) {
            EqualizerFragment.accentColor = color;
            return this;
        }

        public Builder setAudioSessionId(int sessionId) {
            audioSessionId = sessionId;
            return this;
        }

        public Builder setAnimateOnStart(boolean animate) {
            EqualizerFragment.animateOnStart = animate;
            return this;
        }
    }
}
