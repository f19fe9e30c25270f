/*
 * Shows one audio file passed in by Intent and lets the user play or pause it, set it as the
 * ringtone, notification sound or alarm, give it to a contact as a custom ringtone, or delete it.
 * A MediaPlayer is built in onStart and released in onStop, so playback lives only while the
 * screen is visible. The three sound setters share one pattern: find the MediaStore row whose DATA
 * column equals the file path, flag that row for exactly one use, then hand its content Uri to
 * RingtoneManager. Leaving the screen always goes through an interstitial ad before the activity
 * finishes.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import app.binding.ActivityAudioPlayBinding;
import app.binding.DialogDeleteVideoBinding;
import app.mediaconfig.MediaConfig;

public class AudioPlayActivity extends BaseActivity {


    /**
     * Request code for the contact picker; onActivityResult matches it to know the returned Uri is
     * a contact to update.
     */
    private static final int REQUEST_PICK_CONTACT = 500;
    /**
     * Request code for the system trash confirmation started on API 30 and above; a RESULT_OK
     * answer closes the screen.
     */
    private static final int REQUEST_TRASH = 546;
    ActivityAudioPlayBinding binding;
    Activity activity;
    /**
     * Read from the intent extra in setupViews. Every action here uses its absolute path as the
     * MediaStore lookup key.
     */
    File audioFile;

    /** Opens this screen on an audio file (the File goes under MUSIC_FILE_KEY, "Music_File"). */
    static void start(Activity activity, File file) {
        activity.startActivity(new Intent(activity, AudioPlayActivity.class).putExtra(MediaConfig.MUSIC_FILE_KEY, file));
    }
    /**
     * Recreated in each onStart and released in each onStop. Click handlers therefore rely on the
     * screen being started.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Runs when the user confirms the dialog. It deletes the MediaStore row for the file rather
     * than the file path directly, and at most one row: the first match.
     */
    private void deleteAudioFile(Dialog dialog, View view) {
        dialog.dismiss();

        final String[] projection = new String[] { MediaStore.Audio.Media._ID };
        final String[] selectionArgs = new String[] { audioFile.getAbsolutePath() };
        final Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = activity.getContentResolver();
        // Selects rows whose DATA column equals the absolute path, fetching only _ID, which is all
        // the delete Uri needs.
        Cursor cursor = contentResolver.query(audio, projection, MediaStore.Audio.Media.DATA + " = ?", selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                Uri deleteUri = ContentUris.withAppendedId(audio, id);
                contentResolver.delete(deleteUri, null, null);
            }
            cursor.close();
            // Leaves the screen, through the ad-gated back path, whenever the query returned a
            // cursor, whether or not a row matched.
            onBackPressed();
        }
    }

    /**
     * Any exception from setRingtone is shown to the user as a toast of its message rather than
     * crashing the screen. onNotificationClick and onAlarmClick follow the same pattern.
     */
    private void onRingtoneClick(View view) {
        try {
            setRingtone(audioFile.getAbsolutePath(), activity);
        } catch (Exception e) {
            AppPrefs.showToast(activity, e.getMessage());
        }

    }

    /**
     * Opens the contact picker. The chosen contact is updated only later, in onActivityResult.
     */
    private void onPickContactClick(View view) {
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, REQUEST_PICK_CONTACT);
    }

    private void onNotificationClick(View view) {
        try {
            setNotificationSound(audioFile.getAbsolutePath(), activity);
        } catch (Exception e) {
            AppPrefs.showToast(activity, e.getMessage());
        }
    }

    private void onAlarmClick(View view) {
        try {
            setAlarm(audioFile.getAbsolutePath(), activity);
        } catch (Exception e) {
            AppPrefs.showToast(activity, e.getMessage());
        }

    }

    /**
     * The icon shows the next action: pause while playing, play while paused. The completion
     * listener set in onStart resets it to play when the track ends.
     */
    private void onPlayPauseClick(View view) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.imageViewPlayImage.setImageResource(R.drawable.ic_play);
        } else {
            mediaPlayer.start();
            binding.imageViewPlayImage.setImageResource(R.drawable.ic_pause);
        }

    }

    private void onDeleteClick(View view) {
        // On API 30 and above the delete goes through a user-confirmed trash request keyed by the
        // file's ID from getAudioId. Older versions use the in-app confirmation dialog and a
        // direct MediaStore delete.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            //for Android 11
            long id = getAudioId(audioFile.getAbsolutePath(), activity);
            Uri uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.getContentUri("external"), id);
            // The final true asks for the item to be moved to trash rather than restored; the
            // system shows its own dialog and reports back under REQUEST_TRASH.
            PendingIntent pi = MediaStore.createTrashRequest(getApplicationContext().getContentResolver(),
                    Collections.singleton(uri), true);
            try {
                startIntentSenderForResult(pi.getIntentSender(), REQUEST_TRASH, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            showDeleteDialog();
        }
    }

    /**
     * Must run in onCreate, before onStart. onStart reads audioFile to load the player, so a
     * missing "Music_File" extra would fail there and at the name label below.
     */
    private void setupViews() {
        binding.viewToolbar.imageViewBack.setOnClickListener(this::onBackClick);
        binding.viewToolbar.textViewTitle.setText("Saved");
        NativeAdHelper.getInstance(activity).showToolbarAd(binding.viewToolbar.gifImageView, null, binding.viewToolbar.qurka);
        audioFile = (File) getIntent().getSerializableExtra("Music_File");
        binding.layoutRingtone.setOnClickListener(this::onRingtoneClick);
        binding.layoutContacts.setOnClickListener(this::onPickContactClick);
        binding.layoutNotification.setOnClickListener(this::onNotificationClick);
        binding.layoutAlarm.setOnClickListener(this::onAlarmClick);
        binding.cardView.setOnClickListener(this::onPlayPauseClick);
        binding.textViewVideoName.setText(audioFile.getName());
        binding.textViewDelete.setOnClickListener(this::onDeleteClick);

    }

    /**
     * The dialog is not cancelable by back or outside touch, so only Yes (delete) or No (dismiss)
     * closes it.
     */
    private void showDeleteDialog() {
        Dialog dialog = new Dialog(activity);
        DialogDeleteVideoBinding dialogBinding = DialogDeleteVideoBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialogBinding.textViewTitle.setText("This Will Delete Audio from Catalog\n Are You Sure?");
        dialogBinding.textViewYes.setOnClickListener(v -> deleteAudioFile(dialog, v));
        dialogBinding.textViewNo.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * Finds the file's MediaStore row, marks it as a ringtone only, then sets it as the system
     * default ringtone. If no row matches the path, nothing is changed and no message is shown.
     */
    public void setRingtone(String path, Context context) {
        Uri newUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Sorting by _ID makes moveToFirst pick the lowest ID when several rows share the path.
        Cursor newCursor = context.getContentResolver().query(newUri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, MediaStore.MediaColumns._ID);
        if (newCursor != null && newCursor.moveToFirst()) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, newCursor.getLong(newCursor.getColumnIndex(MediaStore.MediaColumns._ID))); //この先のメディアへのUriをuriに指定
            newCursor.close();
            // Only on API 29 exactly is the row first marked pending with an expiry. The later
            // update clears both in the same write that sets the flags.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                ContentValues value = new ContentValues();
                value.put(MediaStore.MediaColumns.IS_PENDING, 1);
                // DATE_EXPIRES is stored in seconds: 86,400,000 ms (one day) is added to the
                // current millisecond time and the sum is divided by 1000.
                value.put(MediaStore.MediaColumns.DATE_EXPIRES, (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) / 1000);
                context.getContentResolver().update(uri, value, null, null);
            }
            File file = new File(path);
            ContentValues values = new ContentValues();
            // Below API 29 the DATA path and a MIME type are written too, and the update is
            // matched by path instead of by row Uri.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            }
            // The four flags are exclusive here: ringtone true, the rest false. setAlarm and
            // setNotificationSound differ only in which one is true.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            // From API 29 the update targets the single row Uri, and on API 29 it also clears the
            // pending mark and expiry set above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                }
                context.getContentResolver().update(uri, values, null, null);
            } else {
                context.getContentResolver().update(newUri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            }

            // setActualDefaultRingtoneUri writes system settings and needs the WRITE_SETTINGS
            // permission. Its lack is told; the other listed failures are swallowed.
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);  //メディア Uri を指定
                AppPrefs.showToast(activity, "Ringtone Set Successfully");
            } catch (final SQLiteException e) {
            } catch (final IllegalArgumentException ignored) {
            } catch (final NullPointerException ignored) {
            } catch (SecurityException e) {
                AppPrefs.showToast(activity, "Ringtone could not be set");
            } catch (UnsupportedOperationException ignored) {
            }
        } else if (newCursor != null) {
            newCursor.close();
        }
    }

    /**
     * Looks up the file's ID in the general Files table, matching on the DATA path. Returns 0 when
     * the cursor is null or no row matches.
     */
    public long getAudioId(String songPath, Context context) {
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{songPath};
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        long id = 0;
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
        // Reads every matching row, so with several matches the last row's ID wins. The ID is read
        // as a string and parsed to long.
        while (cursor != null && cursor.moveToNext()) {
            id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
        }

        if (cursor != null) {
            cursor.close();
        }
        return id;
    }

    /**
     * Handles two independent results: a picked contact gets this file as its custom ringtone, and
     * a confirmed trash request closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            Uri contactData = data.getData();
            ContentValues contentValues = new ContentValues();
            // CUSTOM_RINGTONE receives the file's absolute path, not a content Uri.
            contentValues.put(ContactsContract.Contacts.CUSTOM_RINGTONE, audioFile.getAbsolutePath());
            // res is the count of rows updated, so one changed contact shows "1 Contact Updated"
            // and a failed match shows "0 Contact Updated".
            int res = this.getContentResolver().update(contactData, contentValues, null, null);
            AppPrefs.showToast(activity, res + " Contact Updated");
        }
        if (requestCode == REQUEST_TRASH) {
            if (resultCode == RESULT_OK) {
                onBackPressed();
            }
        }
    }

    /**
     * activity must be assigned before setupViews, which passes it to the ad helper and to the
     * click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).showNativeAd(binding.nativeBottomAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
        // The large native ad is shown only when LIST_VIEW_PER_AD is nonzero; otherwise its
        // container is removed from the layout.
        if (AdConfig.LIST_VIEW_PER_AD != 0) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBigAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBigAdLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * A fresh player is needed on each start because onStop releases the previous one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.imageViewPlayImage.setImageResource(R.drawable.ic_play);
            }
        });
        try {
            mediaPlayer.setDataSource(audioFile.getAbsolutePath());
            // The player is prepared synchronously, so it is ready to play once onStart returns.
            // An IOException is only logged and leaves the player unprepared.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset and release free the decoder. The object must not be used again until onStart replaces
     * it.
     */
    @Override
    protected void onStop() {
        super.onStop();
    mediaPlayer.reset();
    mediaPlayer.release();
}

    /**
     * Same flow as setRingtone, but the row is flagged as an alarm only and registered as the
     * default alarm sound.
     */
    public void setAlarm(String path, Context context) {
        Uri newUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor newCursor = context.getContentResolver().query(newUri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, MediaStore.MediaColumns._ID);
        if (newCursor != null && newCursor.moveToFirst()) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, newCursor.getLong(newCursor.getColumnIndex(MediaStore.MediaColumns._ID))); //この先のメディアへのUriをuriに指定
            newCursor.close();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                ContentValues value = new ContentValues();
                value.put(MediaStore.MediaColumns.IS_PENDING, 1);
                value.put(MediaStore.MediaColumns.DATE_EXPIRES, (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) / 1000);
                context.getContentResolver().update(uri, value, null, null);
            }
            File file = new File(path);
            ContentValues values = new ContentValues();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            }
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                }
                context.getContentResolver().update(uri, values, null, null);
            } else {
                context.getContentResolver().update(newUri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            }
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri);
                AppPrefs.showToast(activity, "Alarm Set Successfully");
            } catch (final SQLiteException e) {
            } catch (final IllegalArgumentException ignored) {
            } catch (final NullPointerException ignored) {
            } catch (SecurityException e) {
                AppPrefs.showToast(activity, "Alarm could not be set");
            } catch (UnsupportedOperationException ignored) {
            }
        } else if (newCursor != null) {
            newCursor.close();
        }
    }

    /**
     * Same flow as setRingtone, but the row is flagged as a notification only and registered as
     * the default notification sound.
     */
    public void setNotificationSound(String path, Context context) {
        Uri newUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor newCursor = context.getContentResolver().query(newUri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, MediaStore.MediaColumns._ID);
        if (newCursor != null && newCursor.moveToFirst()) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, newCursor.getLong(newCursor.getColumnIndex(MediaStore.MediaColumns._ID))); //この先のメディアへのUriをuriに指定
            newCursor.close();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                ContentValues value = new ContentValues();
                value.put(MediaStore.MediaColumns.IS_PENDING, 1);
                value.put(MediaStore.MediaColumns.DATE_EXPIRES, (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) / 1000);
                context.getContentResolver().update(uri, value, null, null);
            }
            File file = new File(path);
            ContentValues values = new ContentValues();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            }
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                }
                context.getContentResolver().update(uri, values, null, null);
            } else {
                context.getContentResolver().update(newUri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            }
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uri);
                AppPrefs.showToast(activity, "Notification Set Successfully");
            } catch (final SQLiteException e) {
            } catch (final IllegalArgumentException ignored) {
            } catch (final NullPointerException ignored) {
            } catch (SecurityException e) {
                AppPrefs.showToast(activity, "Notification could not be set");
            } catch (UnsupportedOperationException ignored) {
            }
        } else if (newCursor != null) {
            newCursor.close();
        }
    }

    /**
     * The ad callback always finishes, whether or not an ad was shown. It calls the superclass
     * directly because calling this class's onBackPressed would request another ad and never exit.
     */
    private void finishBackAfterAd(boolean adShow) {
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Every exit path, including the toolbar back button and post-delete closing, waits for the
     * interstitial flow before finishing.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(activity).showInterstitial(this::finishBackAfterAd, AdPlacement.ClickType.MAIN_CLICK);
    }
}
