/*
 * Previews one audio file whose path arrives in the SAVERINGTONEPATH extra, and lets the user
 * share it, delete it or make it the default ringtone. onCreate wires the views, points the
 * VideoView at the path and calls findMediaUri. findMediaUri stores the file's MediaStore row in
 * currentUri, which share sends and setAsRingtone updates or replaces. Playback state is shared by
 * the play/pause listener, the self-reposting progressUpdater and the completion listener through
 * isPlaying, durationMs and the seek bar. Back navigation closes the screen only from the
 * interstitial callback.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.beatepack.AudioIdReader;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import callback.AdCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import app.binding.RingtonePlayerBinding;

/**
 * Plays one audio file through a VideoView, with a seek bar polled every 500 ms and MediaStore
 * actions to delete, share or set it as the default ringtone. Trim's Save opens it on the file it
 * wrote.
 */
public class RingtonePreviewActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

    public static final int DEFAULT_SELECTION = 0;
    RingtonePlayerBinding binding;
    ImageButton forwardButton, rewindButton;
    SeekBar seekBar;
    ImageView playButton, shareButton;
    /**
     * Stays 0 until PlaybackPreparedListener reads the real duration; progressUpdater compares the
     * current position with it to detect the end.
     */
    int durationMs = 0;
    TextView fileNameText;
    VideoView videoView;
    Handler progressHandler = new Handler();
    /**
     * Toggled only by playPauseClickListener and cleared by the completion listener;
     * progressUpdater never changes it.
     */
    boolean isPlaying = false;
    Activity activity;
    View.OnClickListener playPauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isPlaying) {
                videoView.pause();
                progressHandler.removeCallbacks(progressUpdater);
                playButton.setImageResource(R.drawable.playerplay);
            } else {
                // Resumes from the seek bar position, which the completion listener resets to 0,
                // so a finished file plays again from the start.
                videoView.seekTo(seekBar.getProgress());
                videoView.start();
                // The first poll comes after 500 ms; from then on progressUpdater re-posts itself
                // for as long as the player reports playing.
                progressHandler.postDelayed(progressUpdater, 500);
                // Undoes the GONE set by the completion listener.
                videoView.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.drawable.playerpause);
            }
            isPlaying = !isPlaying;
        }
    };
    private ImageView thumbnailView;
    private View lastClickedView;
    private ImageView backButton;
    Button setRingtoneButton;
    Runnable progressUpdater = new Runnable() {
        public void run() {
            if (videoView.isPlaying()) {
                int position = videoView.getCurrentPosition();
                seekBar.setProgress(position);
                // Exact equality is required, so a last poll that lands slightly before the
                // duration takes the re-post branch instead.
                if (position == durationMs) {
                    seekBar.setProgress(0);
                    playButton.setImageResource(R.drawable.playerplay);
                    progressHandler.removeCallbacks(progressUpdater);
                } else {
                    progressHandler.postDelayed(progressUpdater, 500);
                }
            } else {
                seekBar.setProgress(durationMs);
                progressHandler.removeCallbacks(progressUpdater);
            }
        }
    };

    private Dialog dialog;
    private ProgressDialog progressDialog;
    private boolean wasPlaying = false;
    /**
     * Replaced in onCreate by the intent extra; delete, set-ringtone and the MediaStore lookup all
     * work on this path.
     */
    String filePath = "";
    Context hostContext;
    /**
     * Holds the file's MediaStore row from findMediaUri, or the row setAsRingtone wrote; stays
     * null when no row has this path.
     */
    Uri currentUri;

    /**
     * Cancel does nothing, and setCancelable(true) lets back or an outside tap dismiss the dialog
     * the same way.
     */
    public void showDeleteConfirmation() {
        new AlertDialog.Builder(this).setTitle("Are you sure?").setMessage("Delete Ringtone").setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Nothing happens when the file is missing; otherwise the screen closes once the
                // file is removed, with a message if its MediaStore row could not be removed.
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                    try {
                        // getContentUriForPath picks the external or the internal audio table by
                        // the path's location, so the row is deleted from the table it would have
                        // been inserted into.
                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(filePath);
                        Log.e("", "=====Enter ====" + uri);
                        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { filePath });
                        finish();
                    } catch (Exception e) {
                        Toast.makeText(hostContext, "Could not remove the ringtone from the media library", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setCancelable(true).show();

    }

    /**
     * Derives the title from the last path segment without its last extension, e.g.
     * "/x/Ringtones/my.tone.mp3" gives "my.tone". A name with no dot makes substring throw here,
     * outside the try.
     */
    public void setAsRingtone(String path) {
        String title = path.substring(path.lastIndexOf("/") + 1);
        title = title.substring(0, title.lastIndexOf("."));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.TITLE, title);
        // File.length() gives 0 when the file does not exist.
        values.put(MediaStore.MediaColumns.SIZE, new File(path).length());
        // The MIME type is fixed to audio/mp3 whatever the file's extension is.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

        values.put(MediaStore.Audio.Media.ARTIST, getResources().getString(R.string.app_name));
        // The flags mark the row as a ringtone only, so it is not listed as music, alarm or
        // notification.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        try {
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
            // Updates the file's own row (found by findMediaUri) so that one file keeps one entry;
            // deleting that row first would make MediaStore delete the file itself.
            Uri newUri = currentUri != null && getContentResolver().update(currentUri, values, null, null) > 0
                    ? currentUri : this.getApplicationContext().getContentResolver().insert(uri, values);
            // Keeping the new row means a second set, and a later share, reuse it instead of
            // inserting again.
            currentUri = newUri;
            Log.e("", "=====Enter ====" + newUri);
            // This writes a system setting; when the app may not write settings the call throws
            // and the catch shows the failure toast.
            RingtoneManager.setActualDefaultRingtoneUri(this.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
            Toast.makeText(hostContext, "Ringtone Set Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("", "Error" + e.getMessage());
            Toast.makeText(hostContext, "Ringtone could not be set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Walks every matching row and overwrites currentUri each time, so the last row visited wins.
     * With the descending order that is the lowest _id: rows 42 and 17 leave currentUri at
     * .../audio/media/17. With no match currentUri keeps its value.
     */
    public void findMediaUri(Context mContext, String filePath) {
        Cursor cursorIds;
        Uri external_uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID };
        // Matches rows whose DATA is exactly the path, newest _id first.
        cursorIds = managedQuery(external_uri, projection, MediaStore.MediaColumns.DATA + " = ?", new String[] { filePath }, " _id DESC");
        int count = cursorIds.getCount();
        Log.e("", "count" + count);
        if (count > 0) {
            cursorIds.moveToFirst();
            for (int i = 0; i < count; i++) {
                String toneId = AudioIdReader.readId(cursorIds);
                Uri tone = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, toneId);
                Log.e("", "=== uri ===" + tone);
                currentUri = tone;
                cursorIds.moveToNext();
            }
        }
    }

    public void assignToContact(String filePath) {
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int groupId = item.getItemId();
        // Id 0 is the one entry that onCreateContextMenu adds, and it sets the default ringtone
        // from filePath.
        switch (groupId) {
            case 0:
                setAsRingtone(filePath);
                return true;
            case 1:
                assignToContact(filePath);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RingtonePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        this.hostContext = this;

        // allow file:// URIs to be passed to other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is not public API, so it is looked up by reflection and invoked as a
                // static method; any failure is only printed.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent intent = getIntent();
        filePath = intent.getStringExtra("SAVERINGTONEPATH");
        fileNameText = findViewById(R.id.txt_file);
        // Shows the name up to its first dot, so "my.tone.mp3" shows "my"; any exception, such as
        // from a null path, leaves the text unchanged.
        try {
            String filename = new File(filePath).getName();
            String fname = filename.split("\\.")[0];
            fileNameText.setText(fname);
        } catch (Exception e) {

        }
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        playButton = findViewById(R.id.btnPlayVideo);
        playButton.setImageResource(R.drawable.playerplay);
        seekBar = findViewById(R.id.sbVideo);
        seekBar.setOnSeekBarChangeListener(this);
        videoView = findViewById(R.id.vvScreen);
        // Preparation is asynchronous; the duration and the seek bar maximum are set later in
        // PlaybackPreparedListener.
        videoView.setVideoPath(filePath);
        Log.e("", "=====Enter OLd==== " + Uri.parse(filePath));
        playButton.setOnClickListener(playPauseClickListener);
        videoView.setOnErrorListener(new PlaybackErrorListener());
        videoView.setOnPreparedListener(new PlaybackPreparedListener());
        videoView.setOnCompletionListener(new PlaybackCompletionListener());
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(new ShareClickListener());
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener());
        setRingtoneButton = findViewById(R.id.btn_set_ringtone);
        // Registering means a long press on this button opens the menu built in
        // onCreateContextMenu.
        registerForContextMenu(setRingtoneButton);
        // Must run before share or set-ringtone, which both depend on the row it stores in
        // currentUri.
        findMediaUri(this, filePath);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        LayoutInflater inflater = getLayoutInflater();
        View titleView = inflater.inflate(R.layout.popup_title, null);
        TextView titleText = titleView.findViewById(R.id.txt_display_title);
        titleText.setText("Set As Ringtone");
        // A custom header view replaces a plain title, using the popup_title layout.
        menu.setHeaderView(titleView);
        menu.add(0, 0, 0, "Set as Default Ringtone");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume, so the bottom native ad is requested again every time the screen
        // returns.
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmallAd.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onBackPressed() {
        // The real back step runs only inside the ad callback, whatever isContinue is; the
        // on-screen back button also comes through here.
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean isContinue) {
                RingtonePreviewActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickAdType.BACK_CLICK);
    }

    public void onProgressChanged(SeekBar seekBAr, int progress, boolean changed) {
    }

    public void onStartTrackingTouch(SeekBar sBAr) {
    }

    /**
     * Seeks only when the drag ends; onProgressChanged is empty, so the setProgress calls in
     * progressUpdater never cause a seek.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        videoView.seekTo(seekBar.getProgress());
    }

    /**
     * Minutes are not capped at 59: 125000 ms gives 2 min and 125 - 120 = 5 s, so "02:05", while
     * 3725000 ms gives "62:05".
     */
    public static String formatTime(long millis) throws ParseException {
        String output = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        return output;
    }

    class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

        public boolean onError(MediaPlayer player, int arg1, int arg2) {
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // the completion listener is not called.
            return true;
        }
    }

    class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
        public void onPrepared(MediaPlayer mp) {
            durationMs = videoView.getDuration();
            seekBar.setMax(durationMs);
        }
    }

    class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Hiding the view is undone by the play listener, which makes it visible again.
            videoView.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.playerplay);
            videoView.seekTo(0);
            seekBar.setProgress(0);
            progressHandler.removeCallbacks(progressUpdater);
            isPlaying = false;
        }
    }

    class DeleteClickListener implements View.OnClickListener {
        public void onClick(View v) {
            showDeleteConfirmation();
        }
    }

    class ShareClickListener implements View.OnClickListener {
        public void onClick(View v) {
            try {
                Intent intent;
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/*");
                // Sends the MediaStore content URI found by findMediaUri instead of a file path.
                intent.putExtra(Intent.EXTRA_STREAM, currentUri);
                startActivity(Intent.createChooser(intent, "Share File"));
            } catch (Exception e) {
                Log.d("EEE", "Error : ");
            }
        }
    }

    class CloseClickListener implements View.OnClickListener {
        public void onClick(View v) {
            finish();
        }
    }

    class ExitConfirmListener implements View.OnClickListener {
        /**
         * Shows the customview layout in a dialog that an outside tap cannot dismiss; its OK
         * button calls finishAffinity, which closes this activity and the ones below it in the
         * task that share its affinity.
         */
        public void onClick(View v) {
            lastClickedView = v;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RingtonePreviewActivity.this);
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            View dialogView = inflater.inflate(R.layout.customview, findViewById(android.R.id.content), false);
            dialogBuilder.setView(dialogView);
            Button buttonOk = dialogView.findViewById(R.id.buttonOk);
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAffinity();
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            return;
        }
    }

    /**
     * Downloads the URL given to execute into <external storage>/<package>/<name>.mp3, with the
     * name taken from filePath up to its first dot, then adds it to MediaStore and makes it the
     * default for ringtoneType.
     */
    class DownloadRingtoneTask extends AsyncTask<String, String, String> {
        private final int ringtoneType;

        public DownloadRingtoneTask(int ringtoneType) {
            this.ringtoneType = ringtoneType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(RingtonePreviewActivity.this);
            progressDialog.setMessage("Loading... Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = null;
                try {
                    String filename = new File(filePath).getName();
                    String fname = filename.split("\\.")[0];
                    // The package folder must already exist; otherwise opening the stream throws
                    // and the outer catch only logs it.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/" + getPackageName() + "/" + fname + ".mp3");
                    Log.d("RingtoneDownload", "doInBackground: " + output);
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Percent of the reported length, e.g. 51200 of 102400 bytes gives 50. A
                        // length of 0 throws ArithmeticException, which the outer catch only logs.
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                } finally {
                    if (output != null) {
                        output.close();
                    }
                    input.close();
                }
                // Rebuilds the same path that the download was written to, so the row points at
                // the downloaded file.
                String path = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/" + new File(filePath).getName().split("\\.")[0] + ".mp3";
                Log.d("RingtoneDownload", "doInBackground: " + path);
                final File tempRingtoneFile = new File(path);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, tempRingtoneFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, tempRingtoneFile.getName());
                values.put(MediaStore.MediaColumns.SIZE, tempRingtoneFile.length());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                values.put(MediaStore.Audio.Media.ARTIST, "artist");
                values.put(MediaStore.Audio.Media.DURATION, 500);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(tempRingtoneFile.getAbsolutePath()), values);
                RingtoneManager.setActualDefaultRingtoneUri(RingtonePreviewActivity.this, ringtoneType, newUri);
                return null;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String file_url) {
            // doInBackground returns null on success and on failure alike, so the dialog is
            // dismissed either way.
            progressDialog.dismiss();
        }
    }
}
