/*
 * Runs a two-deck beat mixer screen built on two looping deck MediaPlayers, twelve pad buttons
 * that play short sounds, and a microphone recorder with an on-screen timer. onCreate inflates the
 * layout, shows the intro panel on first launch and calls bindViews. bindViews releases whatever
 * the static player arrays still hold, then recreates the deck and effect players. onCreate then
 * fills trackNames from assets or from a folder and wires the pads, the record button and the
 * mixes-list button. A tap on deck A's add view opens LibraryActivity, and the returned intent
 * reaches onActivityResult, which swaps that deck's player, rebuilds its equalizer and starts a
 * polling thread. The player arrays and resume flags are static, so they outlive one instance and
 * are read again by onResume and the next bindViews.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.SocialShareHelper;
import com.galnerel.boostmusic.equalizertools.Utility.ActivityFlags;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.utils.AdPlacement;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import callback.AdCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.binding.BiteMusicBinding;

public class BeatMainActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Index into deckPlayers (0 for A, 1 for B) that onActivityResult loads the returned track
     * into; onTouch sets it to 0 before opening the library.
     */
    public static int selectedDeck;
    /**
     * While false, a press on deck A's play view does not toggle playback; it becomes true on
     * library permission grant and again when a track comes back.
     */
    public static boolean deckALoaded;
    public static boolean deckBLoaded;
    /**
     * Static view and animation references are assigned in bindViews on every create and point at
     * the latest instance's views.
     */
    public static ImageView playButtonA;
    public static Animation discAnimationA;
    public static Animation discAnimationB;
    public static TextView musicATitle;
    /**
     * Set to this in onCreate before any ad, permission or intent code runs, because those calls
     * use it as their context.
     */
    public static Activity hostActivity;
    /**
     * One flag per deck; onResume starts every deck whose flag is true and clears it, and
     * bindViews clears all of them.
     */
    public static boolean[] resumeDeck = new boolean[2];
    /**
     * Slot 0 is deck A and slot 1 is deck B; bindViews fills both from deckTracks,
     * onActivityResult replaces one, and releaseAllPlayers sets released slots to null.
     */
    public static MediaPlayer[] deckPlayers = new MediaPlayer[2];
    /**
     * One flag per effect slot, read and cleared by onResume the same way as resumeDeck.
     */
    public static boolean[] resumeEffect = new boolean[12];
    /**
     * Twelve players, one per effectTracks entry at the same index, created in bindViews.
     */
    public static MediaPlayer[] effectPlayers = new MediaPlayer[12];

    /**
     * Read from the "fromAsset" extra with a default of true; it decides whether trackNames holds
     * asset names or absolute file paths and how playAssetTrack opens them.
     */
    boolean fromAssets;
    protected LinearLayout addMusicAButton;
    protected ImageView backButton;
    protected LinearLayout mixesListLayout;
    LinearLayout mixesListButton;
    LinearLayout secondaryLayout;
    /**
     * Computed in bindViews as maxVolume * 2 + 1, so a stream maximum of 15 gives 31.
     */
    protected int volumeSteps;
    private int maxVolume;
    /**
     * Holds only the most recent pad player; each pad tap replaces the reference, while earlier
     * players keep playing until their own completion releases them.
     */
    MediaPlayer effectPlayer;
    /**
     * A new recorder is built for each recording and released by stopRecorder, so it cannot be
     * reused across recordings.
     */
    private MediaRecorder recorder;
    /**
     * Minutes of the recording display, advanced by formatDuration when seconds reaches 60 and
     * reset to 0 on stop.
     */
    int minutes;
    private int bandCountA;
    private int bandCountB;
    String folderPath;
    ImageView recordButton;
    protected String selectedMusicPath;
    public TextView durationText;
    public TextView recordText;
    /**
     * Text layout used while idle; it has a 5 px top margin and goes with a text size of 15.
     */
    LinearLayout.LayoutParams stoppedTextParams;
    /**
     * Text layout used while recording; it has no margins and goes with a text size of 8 so the
     * duration text fits beside it.
     */
    LinearLayout.LayoutParams recordingTextParams;
    private LinearLayout bottomLayout;
    public ProgressDialog progressDialog;
    private Intent launchIntent;
    RelativeLayout rootLayout;
    protected AudioManager audioManager;
    protected int sessionIdA;
    protected int sessionIdB;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    ImageView backImage;
    LinearLayout btn1Layout;
    LinearLayout btn2Layout;
    LinearLayout btn3Layout;
    LinearLayout btn4Layout;
    LinearLayout btn5Layout;
    LinearLayout btn6Layout;
    LinearLayout btn7Layout;
    LinearLayout btn8Layout;
    LinearLayout btn9Layout;
    LinearLayout btn10Layout;
    LinearLayout btn11Layout;
    LinearLayout btn12Layout;
    /**
     * Replaced by each startRecordingTimer call and cancelled by every stop path before the
     * recorder is stopped.
     */
    protected CountDownTimer timer;
    private Equalizer equalizerA;
    BiteMusicBinding binding;
    private Equalizer equalizerB;
    /**
     * Overwritten by Equalizer.getBandLevelRange in setupEqualizerA with the minimum and maximum
     * band level in millibels.
     */
    short[] bandLevelRangeA = new short[2];
    short[] bandLevelRangeB = new short[2];
    protected RelativeLayout[] deckLayouts = new RelativeLayout[2];
    private double pendingSeek = 0.0;
    private float speedA = 1.0f;
    private float speedB = 1.0f;
    /**
     * Deck index rotateAndSeek seeks on; it starts at -1, so it has to hold 0 or 1 before a call
     * reaches a seek.
     */
    private int activeDeck = -1;
    /**
     * Default raw track per deck, at the same index as deckPlayers; onActivityResult also falls
     * back to it when a chosen file cannot be set as the data source.
     */
    private int[] deckTracks = {R.raw.record1_beat, R.raw.record2_beat};
    /**
     * Counts rotateAndSeek calls from 0 to 3 and is reset to 0 on the call that performs a seek.
     */
    private int seekCounter = 0;
    /**
     * Set true just before LibraryActivity is started from onTouch and set false on every
     * onActivityResult, with or without data.
     */
    protected boolean launchingLibrary = false;
    public int[] bandFrequencies = {15, 30, 60, 125, 250, 500, 1000, 1500, 2000, 3000, 6000, 12000, 24000, 48000};
    private boolean deckATouched = false;
    private boolean deckBTouched = false;
    private boolean isRecording = false;
    private boolean effectsMuted = false;
    public boolean positionSavedA = false;
    public boolean positionSavedB = false;
    /**
     * Raw sound resources for the effect players; entry i becomes effectPlayers[i] in bindViews.
     */
    final int[] effectTracks = new int[]{
            R.raw.bust_dat_groove, R.raw.let_go, R.raw.oh_yeah, R.raw.wassup_all,

            R.raw.crowd, R.raw.ah_yeah, R.raw.vocal_wub, R.raw.dirty_wub,
            R.raw.drop, R.raw.dub_siren, R.raw.filth_wobble, R.raw.wobble};
    protected double savedRotation = 0.0;

    /**
     * pos is the 1-based pad number. trackNames must hold at least the resulting index plus one
     * entries, because only IOException is caught. For example pad 3 reads index 2, or index 14
     * when useSecondBank is set. Each call builds and synchronously prepares its own MediaPlayer,
     * so rapid taps overlap instead of restarting one sound.
     */
    public void playAssetTrack(int pos) {
        try {
            // The second bank shifts every pad by twelve, so pads 1 to 12 reach entries 13 to 24.
            if (useSecondBank) {
                pos += 12;
            }
            String filePath = trackNames.get(pos - 1);
            effectPlayer = new MediaPlayer();
            if (fromAssets) {
                // openFd works only on assets stored uncompressed in the package; any other asset
                // throws an IOException, which the catch below handles.
                AssetFileDescriptor fileDescriptor = getAssets().openFd(filePath);
                try {
                    // The offset and length are needed because the descriptor points into the
                    // package file as a whole, not at the single asset.
                    effectPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                } finally {
                    // The player keeps its own reference after setDataSource returns, so the
                    // descriptor is closed right away even if setDataSource throws.
                    fileDescriptor.close();
                }
            } else {
                effectPlayer.setDataSource(filePath);
            }
            effectPlayer.prepare();
            effectPlayer.start();
            // The player releases itself once a non-looping sound ends, so no pad player needs to
            // be tracked afterwards.
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed open or prepare, the half-built player is released so it does not hold
            // native resources.
            effectPlayer.release();
        }
    }

    /**
     * Walks the asset tree depth first, recursing into each listed child before testing its name,
     * and adds every child whose name ends in "wav". Only the bare child name is stored, not the
     * joined path. A file lists no children, so its recursive call falls through and returns true.
     * An IOException returns false and stops the walk at every level above; onCreate ignores the
     * result.
     */
    private boolean collectWavAssets(String path) {
        try {
            String[] fileList = getAssets().list(path);
            if (fileList.length > 0) {
                for (String childPath : fileList) {
                    if (!collectWavAssets(path + "/" + childPath)) {
                        return false;
                    }
                    // The test is case-sensitive and has no dot, so "beat.wav" matches but
                    // "beat.WAV" does not.
                    if (childPath.endsWith("wav")) {
                        this.trackNames.add(childPath);
                    }
                }
                return true;
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }


    /**
     * Carries a full minute from seconds into minutes and wraps minutes back to 0 at 60, then pads
     * both to two digits. For example, minutes 1 and seconds 60 become "02:00". Because it mutates
     * the fields, it has to be called once per tick, as onTick does.
     */
    public String formatDuration() {
        if (this.seconds == 60) {
            this.minutes++;
            this.seconds = 0;
        }
        if (this.minutes == 60) {
            this.minutes = 0;
        }
        Object[] arr = {Integer.valueOf(this.minutes), Integer.valueOf(this.seconds)};
        return String.format("%02d:%02d", arr);
    }

    public void startRecordingTimer() {
        // Long.MAX_VALUE keeps the countdown from finishing, so the timer runs until a stop path
        // cancels it. seconds starts at -1, so the first tick shows "00:00", and the 61st tick
        // carries to "01:00".
        this.timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long j) {
                BeatMainActivity.this.seconds++;
                BeatMainActivity.this.durationText.setText(BeatMainActivity.this.formatDuration());
            }

            @Override
            public void onFinish() {
            }
        };
        this.timer.start();
    }

    /**
     * Treats any returned intent as a track for the deck in selectedDeck and does not check
     * requestCode or resultCode. A null intent only clears launchingLibrary. Otherwise the old
     * player is released, a new one is loaded from the returned path or from the deck's default
     * track, and it is left looping. It starts only if the old one was playing. The slot must not
     * be null on entry, because isPlaying is called on it first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            this.launchingLibrary = false;
            return;
        }
        this.launchingLibrary = false;
        // The returned path is kept in selectedMusicPath and used as the data source below.
        this.selectedMusicPath = intent.getStringExtra("selected_music_path");
        if (selectedDeck == 0) {
            String musicName = intent.getStringExtra("selected_music_name");
            Uri.parse(intent.getStringExtra("selected_music_album"));
            // Only deck A has a title view, so only the deck 0 branch updates text and the loaded
            // flag.
            musicATitle.setText(musicName);
            deckALoaded = true;
        } else {
            intent.getStringExtra("selected_music_name");
            Uri.parse(intent.getStringExtra("selected_music_album"));
        }
        // The playing state is captured before release, so the replacement continues or stays
        // paused as the old player did.
        boolean isPlaying = deckPlayers[selectedDeck].isPlaying();
        releasePlayer(deckPlayers[selectedDeck]);
        deckPlayers[selectedDeck] = new MediaPlayer();

        try {
            deckPlayers[selectedDeck].setDataSource(selectedMusicPath);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            deckPlayers[selectedDeck].release();
            // MediaPlayer.create falls back to the deck's default raw track, so the slot never
            // stays empty after a bad path.
            deckPlayers[selectedDeck] = MediaPlayer.create(this, this.deckTracks[selectedDeck]);
            Toast.makeText(this, "Unable to load this track", Toast.LENGTH_SHORT).show();
        }

        // The stream type has to be set before prepare() to take effect.
        deckPlayers[selectedDeck].setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            deckPlayers[selectedDeck].prepare();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }

        // Decks always loop, which is also what keeps the progress watchers below polling.
        deckPlayers[selectedDeck].setLooping(true);
        if (isPlaying) {
            deckPlayers[selectedDeck].start();
        }

        // The new player has a new audio session, so the deck's watcher thread and equalizer are
        // restarted for it.
        if (selectedDeck == 0) {
            new Thread(progressWatcherA).start();
            setupEqualizerA();
        } else {
            new Thread(progressWatcherB).start();
            setupEqualizerB();
        }
    }


    @Override
    public void onBackPressed() {
        // super runs first, and the stop and release work that follows runs while the activity is
        // finishing.
        super.onBackPressed();
        // An active recording is stopped and released here, so leaving the screen saves what was
        // recorded so far.
        if (this.isRecording) {
            this.timer.cancel();
            this.isRecording = false;
            this.stopRecorder();
        }
        // All deck and effect players are released when leaving, because the static arrays would
        // otherwise keep them alive.
        releaseAllPlayers();
    }

    /** stop() throws when nothing was recorded yet; the recorder is released either way. */
    private void stopRecorder() {
        try {
            this.recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Release runs even when stop threw, so the native recorder is always freed.
        this.recorder.release();
    }

    /**
     * Registered on the back view in bindViews. The back id calls onBackPressed, and the
     * mixes-list id opens MydumpActivity with request code 1 after an ad, stopping and saving a
     * running recording first. Any other id returns without action. Whatever MydumpActivity
     * returns goes through onActivityResult like a library result.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.iv_mixes_list_rkappzia) {
                return;
            }
            if (!this.isRecording) {
                AdManager.getInstance(hostActivity).showAd(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShown) {
                        Intent intent = new Intent(BeatMainActivity.hostActivity, MydumpActivity.class);
                        intent.putExtra("TAG", "MusicMixerActivity");
                        BeatMainActivity.this.startActivityForResult(intent, 1);
                        ActivityFlags.ActivityFlag = "";

                    }
                }, AdPlacement.ClickPlacement.MAIN_CLICK);
                return;
            }

            this.timer.cancel();
            // Resetting seconds to -1 makes the next recording's first tick show "00:00" again.
            this.seconds = -1;
            this.minutes = 0;
            this.durationText.setText("00:00");
            this.isRecording = false;
            this.stopRecorder();
            Toast.makeText(this, "Recording Saved", Toast.LENGTH_LONG).show();
            this.durationText.setVisibility(View.GONE);
            this.recordText.setTextSize(15.0f);
            this.recordText.setLayoutParams(this.stoppedTextParams);
            // The activity is opened inside the ad callback, so it starts only after the ad flow
            // reports completion.
            AdManager.getInstance(hostActivity).showAd(new AdCallback() {
                @Override
                public void onComplete(boolean adShown) {
                    Intent intent = new Intent(BeatMainActivity.hostActivity, MydumpActivity.class);
                    intent.putExtra("TAG", "MusicMixerActivity");
                    BeatMainActivity.this.startActivityForResult(intent, 1);
                    ActivityFlags.ActivityFlag = "";

                }
            }, AdPlacement.ClickPlacement.MAIN_CLICK);
        } else {
            onBackPressed();
        }
    }

    /**
     * The binding must be set as content before any findViewById call, and hostActivity must be
     * set before the ad helpers and listeners use it. bindViews creates the players before any
     * track list exists, and the pad listeners only read trackNames when tapped, so they see the
     * list filled below.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = BiteMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hostActivity = this;
        // Mode 0 is private to this app; the "isFirstTime" key controls whether the intro panel
        // appears.
        preferences = getSharedPreferences("beatMusic", 0);
        preferencesEditor = preferences.edit();
        if (preferences.getBoolean("isFirstTime", true)) {
            // commit writes synchronously, so the intro is marked as seen even if the app closes
            // right after.
            preferencesEditor.putBoolean("isFirstTime", false).commit();
            binding.constraintLayoutDemo.setVisibility(View.VISIBLE);

            binding.tittlee.setVisibility(View.INVISIBLE);
            binding.linearLayoutBottomButton.setVisibility(View.INVISIBLE);
            // The got-it button fades from transparent to opaque over 2000 ms after a 2000 ms
            // delay, so it is fully visible about four seconds after first launch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ObjectAnimator.ofFloat(binding.tvGotIt, View.ALPHA, 0f, 1f).setDuration(2000).start();
                }
            }, 2000);
            binding.tvGotIt.setOnClickListener(v -> {
                hideIntroPanel(v);
            });
            binding.constraintLayoutDemo.setOnClickListener(v -> {
                dismissIntroPanel(v);
            });
        } else {
            binding.constraintLayoutDemo.setVisibility(View.GONE);
            binding.tittlee.setVisibility(View.VISIBLE);
            binding.linearLayoutBottomButton.setVisibility(View.VISIBLE);
        }
        this.backImage = findViewById(R.id.back);
        this.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeatMainActivity.this.onBackPressed();
            }
        });
        // Native ad content is shown in the win image and button views of the layout.
        NativeAdHelper.getInstance(hostActivity).show(binding.imgWin, null, binding.btnQureka);
        bindViews();

        // Screen size in pixels is stored in the static ScreenMetrics fields for other classes to
        // read.
        ScreenMetrics.screenWidth = getResources().getDisplayMetrics().widthPixels;
        ScreenMetrics.screenHeight = getResources().getDisplayMetrics().heightPixels;

        Intent intent = getIntent();
        fromAssets = intent.getBooleanExtra("fromAsset", true);
        if (fromAssets) {
            // The walk starts at the asset root, so wav names from every asset folder end up in
            // one list, in listing order.
            collectWavAssets("");
        } else {
            // The "path" extra must name a readable directory; every entry it lists, including
            // subfolders, becomes a pad source in listFiles order.
            folderPath = intent.getStringExtra("path");
            File folder = new File(folderPath);
            for (File file : folder.listFiles()) {
                this.trackNames.add(file.getAbsolutePath());
            }
        }
        Log.e("size", "" + trackNames.size());
        btn1Layout = findViewById(R.id.btn1);
        btn2Layout = findViewById(R.id.btn2);
        btn3Layout = findViewById(R.id.btn3);
        btn4Layout = findViewById(R.id.btn4);
        btn5Layout = findViewById(R.id.btn5);
        btn6Layout = findViewById(R.id.btn6);
        btn7Layout = findViewById(R.id.btn7);
        btn8Layout = findViewById(R.id.btn8);
        btn9Layout = findViewById(R.id.btn9);
        btn10Layout = findViewById(R.id.btn10);
        btn11Layout = findViewById(R.id.btn11);
        btn12Layout = findViewById(R.id.btn12);
        recordButton = findViewById(R.id.record_rec);
        mixesListButton = findViewById(R.id.iv_mixes_list_rkappzia);
        durationText = findViewById(R.id.tv_duration);
        recordText = findViewById(R.id.txtRecord);
        // The two layouts differ only in the top margin; the stop paths use the first and
        // recording start uses the second.
        stoppedTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        stoppedTextParams.setMargins(0, 5, 0, 0);
        recordingTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recordingTextParams.setMargins(0, 0, 0, 0);
        // Repeats the mixes-list branch of onClick without an ad, and also switches the record
        // icon back to stopped when it ends a recording.
        mixesListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BeatMainActivity.this.isRecording) {
                    Intent intent = new Intent(BeatMainActivity.this, MydumpActivity.class);
                    intent.putExtra("TAG", "MusicMixerActivity");
                    BeatMainActivity.this.startActivityForResult(intent, 1);
                    ActivityFlags.ActivityFlag = "";
                    return;
                }
                BeatMainActivity.this.timer.cancel();
                BeatMainActivity.this.seconds = -1;
                BeatMainActivity.this.minutes = 0;
                BeatMainActivity.this.durationText.setText("00:00");
                BeatMainActivity.this.isRecording = false;
                BeatMainActivity.this.stopRecorder();
                Toast.makeText(BeatMainActivity.this, "Recording Saved", Toast.LENGTH_LONG).show();
                BeatMainActivity.this.recordButton.setImageResource(R.drawable.ic_recording_stopped);
                BeatMainActivity.this.durationText.setVisibility(View.GONE);
                BeatMainActivity.this.recordText.setTextSize(15.0f);
                BeatMainActivity.this.recordText.setLayoutParams(BeatMainActivity.this.stoppedTextParams);
                Intent intent2 = new Intent(BeatMainActivity.this, MydumpActivity.class);
                intent2.putExtra("TAG", "MusicMixerActivity");
                BeatMainActivity.this.startActivityForResult(intent2, 1);
                ActivityFlags.ActivityFlag = "";
            }
        });
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permission is missing, the tap only requests it, so the user must tap again after granting.
                if (ContextCompat.checkSelfPermission(BeatMainActivity.hostActivity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(BeatMainActivity.hostActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
                    return;
                }
                // Shows a hint toast when neither deck is playing and nothing is recording, but it
                // does not block starting the recording below.
                MediaPlayer[] players = BeatMainActivity.deckPlayers;
                if ((players[0] == null || !players[0].isPlaying()) && (players[1] == null || !players[1].isPlaying())) {
                    if (!BeatMainActivity.this.isRecording) {
                        Toast.makeText(BeatMainActivity.this, "Start Playing a Song", Toast.LENGTH_SHORT).show();
                    }
                }
                if (!BeatMainActivity.this.isRecording) {
                    try {
                        // Recordings go into a folder under the public Music directory named from
                        // the app name string; mkdir creates only that last level.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + File.separator + BeatMainActivity.this.getResources().getString(R.string.app_name) + BeatMainActivity.this.getResources().getString(R.string.app_name));
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        String path = file.getPath();
                        // The name ends in .mp3, but output format and encoder are the platform
                        // defaults, so the container is whatever the device picks. The timestamp
                        // uses the default locale.
                        File file2 = new File(path, BeatMainActivity.this.getResources().getString(R.string.app_name) + " " + new SimpleDateFormat("yyyy_MM_dd hh_mm_ss").format(new Date()) + ".mp3");
                        BeatMainActivity.this.recorder = new MediaRecorder();
                        // The recorder is configured, prepared and then started; a throw anywhere
                        // in that chain falls to the catch, which releases it.
                        BeatMainActivity.this.recorder.reset();
                        // The microphone is recorded, not the decks' output directly.
                        BeatMainActivity.this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        BeatMainActivity.this.recorder.setOutputFile(file2.getAbsolutePath());
                        BeatMainActivity.this.recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                        BeatMainActivity.this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
                        // Requests 128000 bit/s, two channels and 44100 Hz; the device encoder may
                        // still adjust these values.
                        BeatMainActivity.this.recorder.setAudioEncodingBitRate(128000);
                        BeatMainActivity.this.recorder.setAudioChannels(2);
                        BeatMainActivity.this.recorder.setAudioSamplingRate(44100);
                        BeatMainActivity.this.recorder.prepare();
                        BeatMainActivity.this.recorder.start();
                        Toast.makeText(BeatMainActivity.this, "Recording Started", Toast.LENGTH_LONG).show();
                        BeatMainActivity.this.startRecordingTimer();
                        // isRecording becomes true only after start succeeded, so a failed start
                        // leaves every stop path inactive.
                        BeatMainActivity.this.isRecording = true;
                        BeatMainActivity.this.recordButton.setImageResource(R.drawable.ic_recording_started);
                        BeatMainActivity.this.durationText.setVisibility(View.VISIBLE);
                        BeatMainActivity.this.recordText.setTextSize(8.0f);
                        BeatMainActivity.this.recordText.setLayoutParams(BeatMainActivity.this.recordingTextParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (BeatMainActivity.this.recorder != null) {
                            BeatMainActivity.this.recorder.release();
                        }
                        Toast.makeText(BeatMainActivity.this, "Recording could not be started", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The stop sequence cancels the timer before releasing the recorder, so no
                    // further tick updates the duration text once stopped.
                    BeatMainActivity.this.timer.cancel();
                    BeatMainActivity.this.seconds = -1;
                    BeatMainActivity.this.minutes = 0;
                    BeatMainActivity.this.durationText.setText("00:00");
                    BeatMainActivity.this.isRecording = false;
                    BeatMainActivity.this.stopRecorder();
                    Toast.makeText(BeatMainActivity.this, "Recording Saved", Toast.LENGTH_LONG).show();
                    BeatMainActivity.this.recordButton.setImageResource(R.drawable.ic_recording_stopped);
                    BeatMainActivity.this.durationText.setVisibility(View.GONE);
                    BeatMainActivity.this.recordText.setTextSize(15.0f);
                    BeatMainActivity.this.recordText.setLayoutParams(BeatMainActivity.this.stoppedTextParams);
                }
            }
        });

        // Pads 1 to 12 map to playAssetTrack with the same number, which picks the matching
        // trackNames entry.
        btn1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(1);
            }
        });
        btn2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(2);
            }
        });
        btn3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(3);
            }
        });
        btn4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(4);
            }
        });
        btn5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(5);
            }
        });
        btn6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(6);
            }
        });
        btn7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(7);
            }
        });
        btn8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(8);
            }
        });
        btn9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(9);
            }
        });
        btn10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(10);
            }
        });
        btn11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(11);
            }
        });
        btn12Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAssetTrack(12);
            }
        });
        // Replaces the listener set on the same view above with one that has the same effect.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeatMainActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Hides the intro panel and shows the title and bottom buttons, the same end state as a later
     * launch.
     */
    private void hideIntroPanel(View view) {
        binding.constraintLayoutDemo.setVisibility(View.GONE);
        binding.tittlee.setVisibility(View.VISIBLE);
        binding.linearLayoutBottomButton.setVisibility(View.VISIBLE);

    }

    /**
     * Same result as hideIntroPanel, used when the panel background is tapped instead of the
     * got-it button.
     */
    private void dismissIntroPanel(View view) {
        binding.constraintLayoutDemo.setVisibility(View.GONE);
        binding.tittlee.setVisibility(View.VISIBLE);
        binding.linearLayoutBottomButton.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The bottom native ad is requested again on every resume.
        AdManager.getInstance(hostActivity).showNativeAd(binding.nativeSmall.nativeAdLayout, AdPlacement.NativePlacement.NATIVE_BOTTOM_BANNER);
        // Each deck whose resume flag is set is started and its flag cleared; a set flag requires
        // that slot to hold a player.
        int i = 0;
        while (true) {
            MediaPlayer[] players = deckPlayers;
            if (i >= players.length) {
                break;
            }
            if (resumeDeck[i]) {
                players[i].start();
                resumeDeck[i] = false;
            }
            i++;
        }
        // Effect players are resumed the same way, and the method returns from inside this loop
        // once all twelve slots are checked.
        int i2 = 0;
        while (true) {
            MediaPlayer[] effects = effectPlayers;
            if (i2 >= effects.length) {
                return;
            }
            if (resumeEffect[i2]) {
                effects[i2].start();
                resumeEffect[i2] = false;
            }
            i2++;
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the press is handled. Returning true consumes the whole gesture, and no click fires on these views.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Only deck A's add and play views reach this listener; every other id does nothing
            // but still consumes the press.
            int id = view.getId();
            if (id != R.id.iv_add_musicA_rkappzia) {
                if (id == R.id.iv_play_musicA_rkappzia) {
                    if (!deckALoaded) {
                        // With deck A not loaded, the press only sets the activity flag when
                        // storage permission is already held.
                        if (SocialShareHelper.checkStoragePermission(this)) {
                            ActivityFlags.ActivityFlag = "MusicLibraryActivityA";

                        }
                    } else {
                        togglePlayback(R.id.iv_play_musicA_rkappzia, 0);
                    }
                }
            } else {
                // The library opens only after both storage permissions are granted; selectedDeck
                // and deckALoaded are set in the same callback, before any track has returned.
                Permissions.check(hostActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        BeatMainActivity.this.launchingLibrary = true;
                        BeatMainActivity.this.startActivityForResult(new Intent(BeatMainActivity.hostActivity, LibraryActivity.class), 1);
                        BeatMainActivity.selectedDeck = 0;
                        BeatMainActivity.deckALoaded = true;
                        ActivityFlags.ActivityFlag = "";

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> arrayList) {
                        // A denial keeps the library's default handling, and the library does not
                        // open.
                        super.onDenied(context, arrayList);
                    }
                });
            }
        }
        return true;
    }


    /**
     * Caches the main views and rebuilds every player from raw resources, releasing first whatever
     * the static arrays held from an earlier instance. Afterwards it resets the resume flags,
     * computes volumeSteps, loads the two disc animations and attaches this class as touch
     * listener for deck A's views. It has to run before any deck or effect player is used.
     */
    public void bindViews() {
        this.backButton = findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(this);
        this.durationText = findViewById(R.id.tv_duration);
        this.mixesListLayout = findViewById(R.id.iv_mixes_list_rkappzia);
        musicATitle = findViewById(R.id.tv_musicA);
        for (int i = 0; i < this.deckLayouts.length; i++) {
        }
        this.addMusicAButton = findViewById(R.id.iv_add_musicA_rkappzia);
        playButtonA = findViewById(R.id.iv_play_musicA_rkappzia);
        setVolumeControlStream(3);
        // Players left by an earlier instance in the static arrays are released here before the
        // slots are refilled.
        releaseAllPlayers();
        // addAll appends, so each call adds all fourteen beat labels again.
        this.speedLabels.addAll(Arrays.asList(this.beatFractions));
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int i2 = 0;
        while (true) {
            MediaPlayer[] players = effectPlayers;
            if (i2 >= players.length) {
                break;
            }
            players[i2] = MediaPlayer.create(this, effectTracks[i2]);
            // The stream type is set right after create, so the pad players use the music stream
            // like the decks.
            effectPlayers[i2].setAudioStreamType(AudioManager.STREAM_MUSIC);
            i2++;
        }
        Arrays.fill(resumeEffect, false);
        int i3 = 0;
        while (true) {
            MediaPlayer[] players = deckPlayers;
            if (i3 < players.length) {
                players[i3] = MediaPlayer.create(this, this.deckTracks[i3]);
                deckPlayers[i3].setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Decks loop from the start, which keeps the progress watchers running and lets
                // onActivityResult keep the same looping behaviour.
                deckPlayers[i3].setLooping(true);
                i3++;
            } else {
                Arrays.fill(resumeDeck, false);
                this.volumeSteps = (this.maxVolume * 2) + 1;
                discAnimationA = AnimationUtils.loadAnimation(this, R.anim.rotate_disk_anim);
                discAnimationB = AnimationUtils.loadAnimation(this, R.anim.rotate_disk_anim);
                musicATitle.setSelected(true);
                this.addMusicAButton.setOnTouchListener(this);
                playButtonA.setOnTouchListener(this);
                return;
            }
        }
    }


    /**
     * Stops, releases and nulls each deck player, then releases and nulls each effect player. Each
     * slot has its own try, so a failure in one slot is logged and the loop moves on. A slot whose
     * stop or release threw keeps its reference and is not set to null.
     */
    private void releaseAllPlayers() {
        int i = 0;
        while (true) {
            MediaPlayer[] players = deckPlayers;
            if (i < players.length) {
                if (players[i] != null) {
                    try {
                        players[i].stop();
                        deckPlayers[i].release();
                        deckPlayers[i] = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                i++;
            } else {
                int i2 = 0;
                while (true) {
                    MediaPlayer[] effects = effectPlayers;
                    if (i2 < effects.length) {
                        if (effects[i2] != null) {
                            try {
                                effects[i2].release();
                                effectPlayers[i2] = null;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        i2++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Stops and releases one player and ignores null; the caller must overwrite its own reference,
     * since the slot is not cleared here.
     */
    private void releasePlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    // Looping is turned off first, so the player does not wrap around while it is
                    // being stopped.
                    mediaPlayer.setLooping(false);
                }
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records deck A's position in milliseconds only the first time, until positionSavedA is
     * cleared; the string argument is not used.
     */
    private void savePositionA(String str) {
        if (!this.positionSavedA) {
            this.savedPositionA = deckPlayers[0].getCurrentPosition();
            this.positionSavedA = true;
        }
    }


    /**
     * Same as savePositionA for deck B, guarded by positionSavedB.
     */
    private void savePositionB(String str) {
        if (!this.positionSavedB) {
            this.savedPositionB = deckPlayers[1].getCurrentPosition();
            this.positionSavedB = true;
        }
    }

    /**
     * Needs API 23 for PlaybackParams and returns false below it without touching the player.
     * Speed and pitch are set to the same factor, so 1.5 plays faster and higher. Deck A also
     * switches its play icon to pause.
     */
    private boolean setDeckSpeedA(float speed) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        PlaybackParams playbackParams = deckPlayers[0].getPlaybackParams();
        playbackParams.setSpeed(speed);
        playbackParams.setPitch(speed);
        deckPlayers[0].setPlaybackParams(playbackParams);
        playButtonA.setImageResource(R.drawable.mic_pause);
        return true;
    }


    /**
     * Same as setDeckSpeedA for deck B, without an icon change.
     */
    private boolean setDeckSpeedB(float speed) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        PlaybackParams playbackParams = deckPlayers[1].getPlaybackParams();
        playbackParams.setSpeed(speed);
        playbackParams.setPitch(speed);
        deckPlayers[1].setPlaybackParams(playbackParams);
        return true;
    }

    /**
     * position is in milliseconds and deck is the deckPlayers index.
     */
    private void seekPlayer(int position, int deck) {
        deckPlayers[deck].seekTo(position);
    }

    // Every fourth call moves the active deck 800 ms back or forward, depending on z2.
    private void rotateAndSeek(double d, double d2, boolean z, boolean z2) {
        RotateAnimation rotateAnimation = new RotateAnimation((float) d, (float) d2, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(0L);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);

        try {
            // Both SDK branches do the same counting. The counter cycles 0, 1, 2, 3, and the call
            // that finds 3 resets it and seeks 800 ms. For example, four calls with z2 true at
            // 10000 ms leave the active deck at 10800 ms.
            if (Build.VERSION.SDK_INT <= 23) {
                if (!z2) {
                    int i = this.seekCounter;
                    if (i == 3) {
                        this.seekCounter = 0;
                        MediaPlayer[] players = deckPlayers;
                        int i2 = this.activeDeck;
                        players[i2].seekTo(players[i2].getCurrentPosition() - 800);
                    } else {
                        this.seekCounter = i + 1;
                    }
                } else {
                    int i3 = this.seekCounter;
                    if (i3 == 3) {
                        this.seekCounter = 0;
                        MediaPlayer[] players = deckPlayers;
                        int i4 = this.activeDeck;
                        players[i4].seekTo(players[i4].getCurrentPosition() + 800);
                    } else {
                        this.seekCounter = i3 + 1;
                    }
                }
            } else if (!z2) {
                int i5 = this.seekCounter;
                if (i5 == 3) {
                    this.seekCounter = 0;
                    MediaPlayer[] players = deckPlayers;
                    int i6 = this.activeDeck;
                    players[i6].seekTo(players[i6].getCurrentPosition() - 800);
                } else {
                    this.seekCounter = i5 + 1;
                }
            } else {
                int i7 = this.seekCounter;
                if (i7 == 3) {
                    this.seekCounter = 0;
                    MediaPlayer[] players = deckPlayers;
                    int i8 = this.activeDeck;
                    players[i8].seekTo(players[i8].getCurrentPosition() + 800);
                    return;
                }
                this.seekCounter = i7 + 1;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches an Equalizer with priority 0 to deck A's current audio session and enables it. The
     * previous equalizer is released first, because it belongs to the old session. The band count
     * and level range are read back for later use.
     */
    private void setupEqualizerA() {
        this.sessionIdA = deckPlayers[0].getAudioSessionId();
        int i = this.sessionIdA;
        if (i != -1) {
            if (this.equalizerA != null) {
                this.equalizerA.release();
            }
            this.equalizerA = new Equalizer(0, i);
            this.bandCountA = this.equalizerA.getNumberOfBands();
            this.bandLevelRangeA = this.equalizerA.getBandLevelRange();
            this.equalizerA.setEnabled(true);
        }
    }

    /**
     * Same as setupEqualizerA for deck B, writing the B fields.
     */
    private void setupEqualizerB() {
        this.sessionIdB = deckPlayers[1].getAudioSessionId();
        int i = this.sessionIdB;
        if (i != -1) {
            if (this.equalizerB != null) {
                this.equalizerB.release();
            }
            this.equalizerB = new Equalizer(0, i);
            this.bandCountB = this.equalizerB.getNumberOfBands();
            this.bandLevelRangeB = this.equalizerB.getBandLevelRange();
            this.equalizerB.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Equalizers are released here; the players are released by onBackPressed and by the next
        // bindViews instead.
        if (this.equalizerA != null) {
            this.equalizerA.release();
        }
        if (this.equalizerB != null) {
            this.equalizerB.release();
        }
        super.onDestroy();
    }

    /**
     * buttonId is the view id of the deck's play button, and deck is the deck index, 0 for A and 1
     * for B.
     */
    private void togglePlayback(int buttonId, int deck) {
        ImageView imageView = findViewById(buttonId);
        // Pausing also cancels the deck's disc animation and shows the play icon; starting only
        // switches the icon to pause.
        if (deckPlayers[deck].isPlaying()) {
            deckPlayers[deck].pause();
            imageView.setImageResource(R.drawable.mic_play);
            if (deck == 0) {
                discAnimationA.cancel();
            } else if (deck == 1) {
                discAnimationB.cancel();
            }
        } else {
            deckPlayers[deck].start();
            imageView.setImageResource(R.drawable.mic_pause);
        }
    }

    // Polls the deck position once a second until the track ends.
    Runnable progressWatcherA = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = BeatMainActivity.deckPlayers[0];
            int currentPosition = player.getCurrentPosition();
            int duration = player.getDuration();
            // Decks are set to loop, so the position normally stays below the duration. The loop
            // then ends only when the slot no longer holds this player or a call throws. The
            // duration is read once, at the start.
            while (BeatMainActivity.deckPlayers[0] == player && currentPosition < duration) {
                try {
                    Thread.sleep(1000L);
                    currentPosition = player.getCurrentPosition();
                } catch (Exception e) {
                    return;
                }
            }
        }
    };

    /**
     * Same polling as progressWatcherA, for the player in slot 1.
     */
    Runnable progressWatcherB = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = BeatMainActivity.deckPlayers[1];
            int currentPosition = player.getCurrentPosition();
            int duration = player.getDuration();
            while (BeatMainActivity.deckPlayers[1] == player && currentPosition < duration) {
                try {
                    Thread.sleep(1000L);
                    currentPosition = player.getCurrentPosition();
                } catch (Exception e) {
                    return;
                }
            }
        }
    };
    /**
     * Seconds of the recording display; it starts at -1 so the first tick shows "00:00", and every
     * stop path sets it back to -1.
     */
    int seconds = -1;
    /**
     * Pad sound sources, holding asset names when fromAssets is true or absolute file paths
     * otherwise; playAssetTrack reads it by pad number minus one.
     */
    ArrayList<String> trackNames = new ArrayList<>();
    /**
     * When true, playAssetTrack maps pads 1 to 12 onto entries 13 to 24 of trackNames.
     */
    boolean useSecondBank = false;
    /**
     * Filled from beatFractions in bindViews, in the same order.
     */
    public ArrayList<String> speedLabels = new ArrayList<>();
    /**
     * Deck positions in milliseconds, written by savePositionA and savePositionB.
     */
    public int savedPositionA = 0;
    public int savedPositionB = 0;
    /**
     * Fourteen labels, copied in this order into speedLabels.
     */
    private String[] beatFractions = {"1/64", "1/32", "1/16", "1/8", "1/4", "1/2", "1", "2", "4", "8", "16", "32", "64", "128"};
    protected int progressA = 0;
    protected int progressB = 0;

}
