/*
 * Foreground music service that owns a static MediaPlayer shared with the equalizer screen, plus a
 * custom notification whose buttons send actions back to onStartCommand. playTrack takes a track
 * from the playlist and saves its path in AppPrefs. It then prepares and starts the player and
 * creates new equalizer, bass boost and reverb effects on the player's audio session, stored in
 * EqualizerFragment's static fields. While playing, a Handler runnable hands the player to the
 * registered media listener every 500 ms. Bound clients get the instance through LocalBinder and
 * register listeners that receive track and session updates.
 */
package com.galnerel.boostmusic.equalizertools.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.TaskStackBuilder;

import app.callback.ActionCallback;
import app.callback.MediaPlayerListener;
import app.callback.PlaybackCallback;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.Utility.EqualizerSettings;
import com.galnerel.boostmusic.equalizertools.activities.PlayerMusicActivity;
import com.galnerel.boostmusic.equalizertools.activities.SplashActivity;
import com.galnerel.boostmusic.equalizertools.fragments.EqualizerFragment;
import com.galnerel.boostmusic.equalizertools.model.EqualizerModel;
import com.galnerel.boostmusic.equalizertools.model.EqualizerState;
import com.galnerel.boostmusic.equalizertools.model.Track;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MusicService extends Service {
    /**
     * Tick chain. The runnable re-posts itself on this handler, so it keeps running until
     * removeCallbacks is called in pausePlayback, startPlayback or onDestroy.
     */
    Runnable runnable;
    Handler handler;
    /**
     * The same ID is used to create the channel and to build the notification, so the two must
     * match.
     */
    private final static String CHANNEL_ID = "New";
    String TAG = MusicService.class.getSimpleName();
    /**
     * These fields are static so that the static refreshNotification and the callback from
     * bindNotificationListener can reach them. They are assigned in setupNotification, so they are
     * usable only after onCreate has run.
     */
    public static RemoteViews mRemoteViews;
    public static NotificationManager mmNotificationManager;
    /**
     * Shared by startForeground, notify and cancel, so every refresh replaces the same
     * notification.
     */
    private static final int NOTIF_ID = 1234;
    static Notification.Builder mBuilder;
    /**
     * Current playlist. pos indexes into it, and playNext and playPrevious wrap pos around its
     * ends.
     */
    private ArrayList<Track> allaudio = new ArrayList<>();
    private final IBinder binder = new LocalBinder();
    /**
     * Audio session of the player, re-read after each start. Listeners receive it through
     * onPositionSelected.
     */
    int currentSessionId = 0;
    /**
     * In TOGGLE, decides between resuming the prepared track and preparing the track at pos from
     * scratch. It becomes true after prepare and false on a player error or IOException.
     */
    Boolean isSongPrepared = false;
    public static MediaPlayer mediaPlayer;
    /**
     * Action of the broadcast sent when the notification's close button is pressed.
     */
    public static String str_receiver = "com.countdowntimerservice.receiver";

    MediaPlayerListener ureOnMediaListener = null;
    ActionCallback ureOnTrackListener = null;

    private int pos = 0;
    /**
     * Delay between ticks in milliseconds.
     */
    Long updateTimer = 500L;
    SwitchCompat switchCompat;

    /**
     * Called by SplashActivity at app start. Nothing has to be prepared ahead: the service creates
     * its player, notification and playlist in onCreate and on its actions.
     */
    public static void initialize() {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Clients cast the returned binder to LocalBinder and call getService to reach this
        // instance directly.
        Log.e("AAA", "onBind");
        return binder;
    }

    public class LocalBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        createNotificationChannel();
        setupNotification();

        Log.e("AAA", "oncreate");
        // The equalizer screen may have created the shared player, with its effects on its session.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Created in onCreate, which runs on the main thread, so the ticks run on the main looper.
        handler = new Handler();

        // Each tick passes the player to the media listener through onPlayerPrepared, so the
        // listener can read the position periodically. The run then schedules the next tick, and a
        // null listener just skips the call.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (ureOnMediaListener != null) {
                    ureOnMediaListener.onPlayerPrepared(mediaPlayer);
                }
                handler.postDelayed(runnable, updateTimer);
            }
        };
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            // Low importance posts the notification without sound.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {

        super.onTaskRemoved(rootIntent);

        Log.d(TAG, "onTaskRemoved: MusicService");

    }

    @Override
    public void onDestroy() {
        Log.e("AAA", "Ondestroy Service");
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            handler.removeCallbacks(runnable);
            stopForeground(true);
            mmNotificationManager.cancel(NOTIF_ID);
        }
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: MusicService");
        String action = null;
        try {
            action = intent.getAction();
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (action != null) {
            // STOP removes the notification and foreground state and broadcasts the close extra.
            // It does not pause the player or stop the service.
            if (action.equalsIgnoreCase("STOP")) {
                EqualizerFragment.stopLedAnimation();
                stopForeground(true);

                mmNotificationManager.cancel(NOTIF_ID);
                //---send the close broadcast---
                Intent broadcastIntent = new Intent(str_receiver);
                broadcastIntent.putExtra("close", "close");
                sendBroadcast(broadcastIntent);
                return START_STICKY;
            } else if (action.equalsIgnoreCase("SWITCH")) {

                // Hands the RemoteViews to the equalizer screen's toggle and then re-posts the
                // notification so the change shows.
                EqualizerFragment.toggleFromNotification(mRemoteViews);

                refreshNotification();

                return START_STICKY;
            } else if (action.equalsIgnoreCase("TOGGLE")) {
                // With an empty playlist, a one-item list is rebuilt from the last saved path, so
                // the play button works after a restart. For example, a saved path "/music/a.mp3"
                // gives a Track named "a.mp3" at pos 0. With no saved path the list stays empty,
                // and playTrack returns without doing anything.
                if (allaudio.size() == 0) {
                    Track t = new Track();
                    String path = new AppPrefs(this).pref.getString("path", null);
                    if (path != null) {
                        File f = new File(path);
                        t.setData(path);
                        t.setName(f.getName());
                        allaudio.add(t);
                        pos = 0;
                    }
                }

                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        pausePlayback();
                        if (allaudio.size() > 0 && ureOnTrackListener != null) {
                            ureOnTrackListener.onItemToggled(false, allaudio.get(pos));
                        }
                    } else {
                        if (isSongPrepared) {
                            startPlayback();
                        } else {
                            playTrack(pos);
                        }
                        if (allaudio.size() > 0 && ureOnTrackListener != null) {
                            ureOnTrackListener.onItemToggled(true, allaudio.get(pos));
                        }
                    }
                    refreshNotification();
                }
                return START_STICKY;
            }
            else if (action.equalsIgnoreCase("PLAY")) {
                // PLAY replaces the playlist with the "all" extra and starts at the "pos" extra,
                // which defaults to 0.
                allaudio = intent.getParcelableArrayListExtra("all");
                pos = intent.getIntExtra("pos", 0);
                playTrack(pos);
                if (allaudio.size() > 0 && ureOnTrackListener != null) {
                    ureOnTrackListener.onItemToggled(true, allaudio.get(pos));
                }
                return START_STICKY;
            } else if (action.equalsIgnoreCase("NEXT")) {

                playNext();
                if (allaudio.size() > 0 && ureOnTrackListener != null) {
                    // NEXT reports the new track through onItemLongClicked and PREV through
                    // onItemClicked, so a listener tells the two apart by which method fires.
                    ureOnTrackListener.onItemLongClicked(allaudio.get(pos));
                }
                return START_STICKY;
            } else if (action.equalsIgnoreCase("PREV")) {

                playPrevious();
                if (allaudio.size() > 0 && ureOnTrackListener != null) {
                    ureOnTrackListener.onItemClicked(allaudio.get(pos));
                }
                return START_STICKY;
            } else if (action.equalsIgnoreCase("CREATE")) {
                // CREATE only replaces the playlist; nothing is played.
                allaudio = intent.getParcelableArrayListExtra("all");
                Log.e("AAA", "");
                return START_STICKY;
            } else if (action.equalsIgnoreCase("EQ")) {

                EqualizerState.ureEqualizerModel = (EqualizerModel) intent.getSerializableExtra("eq");
                if (EqualizerState.ureEqualizerModel != null) {
                    // The equalizer exists only after a track has been played. Before that, the
                    // model is stored but the saved settings are not applied.
                    if (EqualizerFragment.equalizer == null) return START_STICKY;

                    loadEqualizerSettings();
                }
                Log.e("AAA", "");
                return START_STICKY;
            }

        }
        return START_STICKY;
    }

    /**
     * Builds the RemoteViews and gives each button its own PendingIntent aimed at this service,
     * with an action that onStartCommand handles. All of them use request code 0, but their
     * actions differ, so the system keeps them as separate PendingIntents.
     */
    private void setupNotification() {

        mmNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        mRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_music_layout);
        bindNotificationListener();

        mRemoteViews.setImageViewResource(R.id.setthumb, R.drawable.ic_baseline_music_note_24);

        Intent stopIntent = new Intent(this, MusicService.class);
        stopIntent.setAction("STOP");
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_MUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btnclose, stopPendingIntent);


        Intent playPauseIntent = new Intent(this, MusicService.class);
        playPauseIntent.setAction("SWITCH");
        PendingIntent playPausePendingIntent = PendingIntent.getService(this, 0, playPauseIntent, PendingIntent.FLAG_MUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.notiSwitch, playPausePendingIntent);


        Intent play_intent = new Intent(this, MusicService.class);
        play_intent.setAction("TOGGLE");
        PendingIntent play_pending = PendingIntent.getService(this, 0, play_intent, PendingIntent.FLAG_MUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btnplay, play_pending);


        Intent prev_intent = new Intent(this, MusicService.class);
        prev_intent.setAction("PREV");
        PendingIntent prev_pending = PendingIntent.getService(this, 0, prev_intent, PendingIntent.FLAG_MUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btnprev, prev_pending);


        Intent next_intent = new Intent(this, MusicService.class);
        next_intent.setAction("NEXT");
        PendingIntent next_pending = PendingIntent.getService(this, 0, next_intent, PendingIntent.FLAG_MUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.btnnext, next_pending);
        mBuilder = new Notification.Builder(this, CHANNEL_ID);
        // Tapping the notification body opens SplashActivity with its parent stack, replacing any
        // copy above it.
        Intent resultIntent = new Intent(this, SplashActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(resultIntent);

        int strFlag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;


        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, strFlag);

        // The notification is ongoing and not auto-cancelled, so the user cannot swipe it away
        // while the service is in the foreground.
        mBuilder.setSmallIcon(R.drawable.noti_small_icon)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(resultPendingIntent)
                .setContent(mRemoteViews)
                .setTicker(getResources().getString(R.string.app_name));
        startForeground(NOTIF_ID, mBuilder.build());

    }

    /**
     * Wraps to the first track. For example, with 3 tracks pos goes 2 → 0. With an empty list pos
     * becomes 0 and playTrack returns at once.
     */
    public void playNext() {
        pos++;
        if (pos >= allaudio.size()) pos = 0;
        playTrack(pos);
    }

    /**
     * Parses the "equalizer" preference as JSON with Gson. The default "{}" yields an object with
     * default field values. The values are copied into EqualizerState, and the shared equalizer is
     * then enabled or disabled. The caller must ensure EqualizerFragment.equalizer is non-null.
     */
    private void loadEqualizerSettings() {

        EqualizerSettings sm = (new com.google.gson.Gson()).fromJson(
                PreferenceManager.getDefaultSharedPreferences(this).getString("equalizer", "{}"), EqualizerSettings.class);

        EqualizerState.isEqualizerReloaded = true;

        EqualizerState.bassStrength = sm.bassStrength;
        EqualizerState.presetPos = sm.presetPos;
        EqualizerState.reverbPreset = sm.reverbPreset;
        EqualizerState.seekbarpos = sm.seekbarpos;
        EqualizerFragment.equalizer.setEnabled(EqualizerState.isEqualizerEnabled);
    }

    /**
     * Wraps to the last track. For example, with 3 tracks pos goes 0 → 2.
     */
    private void playPrevious() {
        pos--;

        if (pos < 0) pos = allaudio.size() - 1;
        playTrack(pos);
    }


    /**
     * Loads the track at position into the player, updates the notification and rebuilds the audio
     * effects on the new session.
     */
    private void playTrack(int position) {
        if (allaudio.size() <= 0) return;
        int POS = position;
        // A null entry is skipped by moving once to the following index, and pos is updated to
        // match.
        if (allaudio.get(POS) == null) {
            POS += 1;
            pos = POS;
        }
        if (allaudio.size() > 0) {
            String pth = allaudio.get(POS).getData();
            Bitmap image = AppPrefs.getAlbumArt(pth);

             // Saving the path comes before startPlayback, which reads this preference to set the
             // title views. TOGGLE also reads it after a restart.
             new AppPrefs(this).editor.putString("path", pth).apply();

            if (image != null) {
                mRemoteViews.setImageViewBitmap(R.id.setthumb, image);
            } else {
                mRemoteViews.setImageViewResource(R.id.setthumb, R.drawable.ic_baseline_music_note_24);
            }

            try {

                mRemoteViews.setTextViewText(R.id.setname, allaudio.get(POS).getName());

                // reset returns the player to the idle state, the only state in which
                // setDataSource may be called.
                mediaPlayer.reset();
                // Completing a track plays the next one, so the playlist advances on its own and
                // wraps around.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playNext();
                    }
                });

                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        isSongPrepared = false;
                        playNext();
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener. The next track is started only once.
                        return true;
                    }
                });
                mediaPlayer.setDataSource(pth);
                // prepare is synchronous and blocks the main thread until the file is ready. A
                // failure lands in the IOException handler below.
                mediaPlayer.prepare();
                isSongPrepared = true;
                startPlayback();
                currentSessionId = mediaPlayer.getAudioSessionId();
                // The previous effects are released once the new ones hold the session, so the
                // session's effects keep their settings and no instance is left behind.
                AudioEffect[] previous = {EqualizerFragment.equalizer, EqualizerFragment.bassBoost, EqualizerFragment.presetReverb};
                try {
                    // Create equalizer, bass boost and reverb objects
                    EqualizerFragment.equalizer = new Equalizer(0, currentSessionId);
                    EqualizerFragment.bassBoost = new BassBoost(0, currentSessionId);
                    EqualizerFragment.presetReverb = new PresetReverb(0, currentSessionId);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        EqualizerFragment.equalizer = new Equalizer(0, currentSessionId);
                        EqualizerFragment.bassBoost = new BassBoost(0, currentSessionId);
                        EqualizerFragment.presetReverb = new PresetReverb(0, currentSessionId);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Runs after the new effects are assigned. An old effect that is still one of the
                // shared fields, because its replacement failed, is kept.
                releaseEffects(previous);


                if (allaudio.size() > 0 && ureOnTrackListener != null) {
                    ureOnTrackListener.onPositionSelected(currentSessionId);
                }
                Log.e("AAA", "session id : " + currentSessionId);

                refreshNotification();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the track counts as unprepared, so the next TOGGLE prepares it again
                // instead of resuming it.
                isSongPrepared = false;
                Log.e("mediaissu", "playMusic: " + e.getMessage());
                AppPrefs.showMessage(this, "MediaPlayer Issue");
            }
        }
    }


    /** Releases each of the effects that is no longer one of the shared ones. */
    private void releaseEffects(AudioEffect... effects) {
        for (AudioEffect effect : effects) {
            // An effect is released only if it is non-null and differs from all three shared
            // fields. For example, if the new Equalizer was created, the old one no longer matches
            // and is released.
            if (effect != null && effect != EqualizerFragment.equalizer && effect != EqualizerFragment.bassBoost && effect != EqualizerFragment.presetReverb) {
                effect.release();
            }
        }
    }

    /**
     * Removing the tick stops the media listener's updates while paused. startPlayback restarts
     * them.
     */
    private void pausePlayback() {
        mediaPlayer.pause();
        EqualizerFragment.stopLedAnimation();
        handler.removeCallbacks(runnable);
    }

    /**
     * Shows the saved file's name on any title view that exists, starts the player, re-reads the
     * session ID and starts the LED animation. It then restarts the tick chain.
     */
    private void startPlayback() {
        String pth = new AppPrefs(this).pref.getString("path", null);
        if (pth != null && !TextUtils.isEmpty(pth)) {
            if (EqualizerFragment.titleText != null) {
                EqualizerFragment.titleText.setText(new File(pth).getName());
            }
            if (PlayerMusicActivity.titleView != null) {
                PlayerMusicActivity.titleView.setText(new File(pth).getName());
            }
        }


        mediaPlayer.start();
        currentSessionId = mediaPlayer.getAudioSessionId();
        try {
            EqualizerFragment.startLedAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any pending run is removed first, so only one chain runs at a time.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, updateTimer);
    }


    public void seekPlayback(int value) {
        try {
            if (mediaPlayer != null) {
                // Takes a position in milliseconds. Exceptions, such as seeking in a state the
                // player rejects, are logged and ignored.
                mediaPlayer.seekTo(value);
            }
        } catch (Exception e) {
            Log.e("EEE", "Seel Error");
        }
    }

    /**
     * Installs a PlaybackCallback in EqualizerFragment that mirrors its state into the
     * notification. The shuffle flag picks the toggle image on notiSwitch, the title is written to
     * tvBass and the artist to tvVirtualize. Each change then re-posts the notification.
     */
    public static void bindNotificationListener() {

        EqualizerFragment.infoListener = new PlaybackCallback() {
            @Override
            public void onShuffleChanged(boolean shuffling) {

                if (shuffling) {
                    mRemoteViews.setImageViewResource(R.id.notiSwitch, R.drawable.toggle_on);
                } else {
                    mRemoteViews.setImageViewResource(R.id.notiSwitch, R.drawable.toggle_off);
                }
                refreshNotificationViews();
            }

            @Override
            public void onTitleChanged(String name) {
                mRemoteViews.setTextViewText(R.id.tvBass, name);
                refreshNotificationViews();
            }

            @Override
            public void onArtistChanged(String name) {
                mRemoteViews.setTextViewText(R.id.tvVirtualize, name);
                refreshNotificationViews();
            }

            @Override
            public void onRepeatChanged(boolean repeating) {
                /** Do nothing.. */
            }
        };
    }

    /**
     * Package-visible entry point to the private refresh.
     */
    static void refreshNotificationViews() {
        refreshNotification();
    }

    /**
     * Sets the play or pause image from the player's current state and posts the notification
     * again under the same ID. Rebuilding picks up every change made to mRemoteViews.
     */
    private static void refreshNotification() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mRemoteViews.setImageViewResource(R.id.btnplay, R.drawable.pause_button);
            } else {
                mRemoteViews.setImageViewResource(R.id.btnplay, R.drawable.play_button);
            }
        }
        mmNotificationManager.notify(NOTIF_ID, mBuilder.build());
    }


    /**
     * Stores the listener and, if the playlist is not empty, replays the current state to it right
     * away: the session ID and whether the track at pos is playing. A null listener simply clears
     * the field.
     */
    public void setTrackListener(ActionCallback dataCallback) {

        ureOnTrackListener = dataCallback;

        if (dataCallback != null && allaudio.size() > 0) {

            if (mediaPlayer != null) {
                dataCallback.onPositionSelected(currentSessionId);
                dataCallback.onItemToggled(mediaPlayer.isPlaying(), allaudio.get(pos));
            } else {
                dataCallback.onItemToggled(false, allaudio.get(pos));
            }
        }
    }

    public void setMediaListener(MediaPlayerListener dataCallback) {

        // Read by each tick. Setting it to null stops the callbacks but not the tick chain.
        ureOnMediaListener = dataCallback;

    }

}
