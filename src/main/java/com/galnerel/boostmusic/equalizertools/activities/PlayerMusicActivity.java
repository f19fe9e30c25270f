/*
 * Runs the music player screen. It reads the device's audio library into the shared static
 * songList and passes that list to MusicService, both when starting the service and on every bind.
 * The service reports back through songListener and playerListener. These are attached when the
 * binding connects or the activity resumes, and detached on pause and destroy. The play button,
 * those callbacks and the saved "path" preference all feed updateDisplay, which fills the bottom
 * panel's title, artist and thumbnail. A SongsFragment is added to the frame container on
 * creation.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.fragments.EqualizerFragment;
import com.galnerel.boostmusic.equalizertools.fragments.SongsFragment;
import com.galnerel.boostmusic.equalizertools.model.Track;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.binding.UreActivityPlayerBinding;

import app.callback.ActionCallback;
import app.callback.MediaPlayerListener;

public class PlayerMusicActivity extends BaseActivity {

    Activity activity;
    Context context;
    MediaPlayer mediaPlayer = null;
    FrameLayout frameLayout;
    ConstraintLayout panelLayout;
    /**
     * Static, so the list outlives any one activity instance; loadSongs clears it before each
     * scan, so a recreated activity does not append duplicates.
     */
    public static ArrayList<Track> songList = new ArrayList<>();
    /**
     * Static view references, reassigned by initViews on each onCreate; the service callbacks and
     * updateDisplay write to whichever views were set last.
     */
    public static ImageView playButton, thumbView;
    public static TextView titleView, artistView;
    UreActivityPlayerBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UreActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        this.context = this;
        initViews();
        initListeners();
        // Must run before the service intent below is built, because songList is attached to it as
        // the "all" extra.
        loadSongs();
        // An AppPrefs instance is created before the static AppPrefs.pref is read on the next
        // line.
        new AppPrefs(context);
        String path = AppPrefs.pref.getString("path", null);
        // Restores the panel from the last saved path: the file name is used as the title and the
        // artist reads "Unknown".
        if (path != null) {
            updateDisplay(new File(path).getName(), "Unknown", path);
        }
        Intent intent = new Intent(context, MusicService.class);
        intent.setAction("CREATE");
        intent.putParcelableArrayListExtra("all", songList);
        // From API 26 a service started while the app may leave the foreground is launched with
        // startForegroundService; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        getSupportFragmentManager().
                beginTransaction().
                add(R.id.frame, new SongsFragment(this)).
                commit();
    }

    private void initViews() {
        frameLayout = findViewById(R.id.frame);
        panelLayout = findViewById(R.id.laypanel);
        titleView = findViewById(R.id.setname);
        artistView = findViewById(R.id.setartist);
        playButton = findViewById(R.id.btnplay);
        thumbView = findViewById(R.id.setthumb);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play/pause goes to the service as a "TOGGLE" intent sent through a
                // PendingIntent, not through the binding.
                Intent intent = new Intent(context, MusicService.class);
                intent.setAction("TOGGLE");
                int flag = PendingIntent.FLAG_MUTABLE;
                PendingIntent pendTogglePlay = PendingIntent.getService(
                        context, 0, intent, flag
                );
                try {
                    pendTogglePlay.send();

                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }

                // The state is read right after send and the icon is set to its opposite: a player
                // still playing gets the play icon and the LED animation stops; otherwise pause is
                // shown and the animation starts.
                if (MusicService.mediaPlayer != null) {
                    if (MusicService.mediaPlayer.isPlaying()) {
                        playButton.setImageResource(R.drawable.play_button);
                        EqualizerFragment.stopLedAnimation();
                    } else {
                        playButton.setImageResource(R.drawable.pause_button);
                        EqualizerFragment.startLedAnimation();
                    }
                }
            }
        });
        // The empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        panelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Queries MediaStore on the calling thread for audio lasting at least one second, newest
     * first, and adds one Track to songList for each row with a non-zero size.
     */
    private void loadSongs() {
        songList.clear();
            Uri collection;
            // From API 29 the external volume is named explicitly; earlier versions use the fixed
            // external audio URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            String[] projection = new String[]{
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATE_ADDED,
                    MediaStore.Audio.Media.DATA,
            };
            // Show only audio that is at least 1 second long.
            String selection = MediaStore.Audio.Media.DURATION + " >= ?";
            // One second converted to milliseconds gives "1000", matching the millisecond unit of
            // the DURATION column.
            String[] selectionArgs = new String[]{
                    String.valueOf(TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS))
            };

            // DATE_ADDED counts seconds since the epoch, so DESC puts the most recently added
            // files first.
            String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";

            // try-with-resources closes the cursor when the loop ends or throws.
            try (Cursor cursor = context.getApplicationContext().getContentResolver().query(
                    collection, projection, selection, selectionArgs, sortOrder)) {
                // Cache column indices.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                int nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
                int durationColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
                int sizeColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
                int addedDate =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED);
                int songPath =
                        cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);

                while (cursor.moveToNext()) {
                    // Get values of columns for a given audio file.
                    long id = cursor.getLong(idColumn);
                    String name = cursor.getString(nameColumn);
                    int duration = cursor.getInt(durationColumn);
                    int size = cursor.getInt(sizeColumn);
                    String dateAddedStr = cursor.getString(addedDate);
                    // The raw DATE_ADDED string goes through DateFormatter with this pattern, and
                    // the formatted text is what the Track stores.
                    String dateAdded = DateFormatter.format(dateAddedStr, "dd/MM/yyyy hh:mm:ss");
                    // The URI is the external audio URI with the row id appended; for example, id
                    // 42 gives .../audio/media/42.
                    Uri contentUri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    // DATA is the file path that updateDisplay and the callbacks later use to
                    // fetch album art.
                    String path = cursor.getString(songPath);

                    // Stores column values and the contentUri in a local object
                    // that represents the media file; empty files are skipped.
                    if (size != 0) {
                        Track audioModal = new Track();
                        audioModal.setUri(contentUri);
                        audioModal.setName(name);
                        audioModal.setDuration(duration);
                        audioModal.setSize(size);
                        audioModal.setDateAdded(dateAdded);
                        audioModal.setData(path);
                        songList.add(audioModal);
                    }
                }
            }
    }

    /**
     * Builds the two callbacks handed to MusicService; they have no effect until attached in
     * onServiceConnected or onResume.
     */
    private void initListeners() {
        playerListener = new MediaPlayerListener() {
            @Override
            public void onPlayerPrepared(MediaPlayer player) {
                // Stores the prepared player in this activity's own field, separate from the
                // static MusicService.mediaPlayer read by the button and onResume.
                mediaPlayer = player;
            }
        };
        songListener = new ActionCallback() {
            @Override
            public void onItemToggled(Boolean isPlaying, Object item) {
                // A null item skips every update, the icon included.
                Track track = (Track) item;
                if (track != null) {
                    if (isPlaying) {
                        playButton.setImageResource(R.drawable.pause_button);
                    } else {
                        playButton.setImageResource(R.drawable.play_button);
                    }
                    // The artist is cleared to an empty string here, unlike the "Unknown" shown
                    // when restoring from the saved path.
                    updateDisplay(track.getName(), "", track.getData());
                }
            }

            @Override
            public void onItemClicked(Object item) {
                // The pause icon is set before the null check, so even a null item leaves the
                // button showing pause.
                playButton.setImageResource(R.drawable.pause_button);
                Track track = (Track) item;
                if (track != null) {
                    // Only the title and thumbnail change; the artist text keeps whatever it
                    // showed before.
                    titleView.setText(track.getName());
                    Bitmap thumbnail = AppPrefs.getAlbumArt(track.getData());
                    if (thumbnail != null) {
                        thumbView.setImageBitmap(thumbnail);
                    } else {
                        thumbView.setImageResource(R.drawable.tap_to_open_music_icon);
                    }
                }
            }

            @Override
            public void onItemLongClicked(Object item) {
                // Handles a long click exactly as onItemClicked does.
                playButton.setImageResource(R.drawable.pause_button);
                Track track = (Track) item;
                if (track != null) {
                    titleView.setText(track.getName());
                    Bitmap thumbnail = AppPrefs.getAlbumArt(track.getData());
                    if (thumbnail != null) {
                        thumbView.setImageBitmap(thumbnail);
                    } else {
                        thumbView.setImageResource(R.drawable.tap_to_open_music_icon);
                    }
                }
            }

            // Position selections are ignored.
            @Override
            public void onPositionSelected(int track) {

            }
        };
    }

    @Override
    protected void onDestroy() {
        Log.e("AAA", "onDestroy: player");
        // The listeners are cleared before unbinding, so the service stops calling into this
        // destroyed activity.
        if (musicService != null) {
            musicService.setTrackListener(null);
            musicService.setMediaListener(null);
        }
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.e("AAA", "OnPause");
        // Callbacks are removed while paused. They are attached again in onServiceConnected or onResume.
        if (musicService != null) {
            musicService.setTrackListener(null);
            musicService.setMediaListener(null);
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Binds on every resume with the same "CREATE" intent and song list; onServiceConnected
        // then attaches the listeners.
        Intent intent = new Intent(context, MusicService.class);
        intent.setAction("CREATE");
        intent.putParcelableArrayListExtra("all", songList);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // After the first connection musicService is already set, so the listeners are reattached
        // here without waiting for a new connection callback.
        if (musicService != null) {
            musicService.setTrackListener(songListener);
            musicService.setMediaListener(playerListener);
        }
        // Here the icon reflects the player state directly, because no toggle is pending.
        if (MusicService.mediaPlayer != null) {
            if (MusicService.mediaPlayer.isPlaying()) {
                playButton.setImageResource(R.drawable.pause_button);
            } else {
                playButton.setImageResource(R.drawable.play_button);
            }
            // Runs only when a player exists; the refresh from the saved "path" is posted 150 ms
            // later on the main thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String path = AppPrefs.pref.getString("path", null);
                    if (path != null) {
                        updateDisplay(new File(path).getName(), "Unknown", path);
                    }
                }
            }, 150);
        }


        // Requests a native ad into the small ad layout on every resume.
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    /**
     * Sets the panel text, then loads album art for path; a null bitmap falls back to the default
     * icon.
     */
    public void updateDisplay(String title, String artist, String path) {
        titleView.setText(title);
        artistView.setText(artist);
        Bitmap thumbnail = AppPrefs.getAlbumArt(path);
        if (thumbnail != null) {
            thumbView.setImageBitmap(thumbnail);
        } else {
            thumbView.setImageResource(R.drawable.tap_to_open_music_icon);
        }
    }

    /**
     * Null until the first onServiceConnected, and never reset on disconnect, so it keeps the last
     * bound service.
     */
    MusicService musicService;
    MediaPlayerListener playerListener;
    ActionCallback songListener;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.e("AAA", "Binder Connected");
            // The binder is cast to MusicService.LocalBinder, so this works only with the service
            // running in the same process.
            musicService = ((MusicService.LocalBinder) iBinder).getService();
            musicService.setTrackListener(songListener);
            musicService.setMediaListener(playerListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("AAA", "Binder Disconnected");
        }
    };

    /**
     * Adds nothing to the default back behaviour.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
