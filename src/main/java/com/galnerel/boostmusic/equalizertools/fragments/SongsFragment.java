/*
 * Builds the song list from the device's audio library, mixes in empty slots where list ads go,
 * and hands the playable songs to MusicService. onCreateView wires the search controls, creates
 * SongListAdapter over the songs list, then calls loadSongs, which needs that adapter to exist. A
 * tap on a row sends a PLAY request with the slot-free list and the tapped song's index in it. As
 * a result, songs and the list MusicService receives differ by the null slots.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.binding.MusicSelectionFragmentBinding;
import app.callback.ItemCallback;
import app.callback.Toggleable;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.Utility.DateFormatter;
import com.galnerel.boostmusic.equalizertools.activities.PlayerMusicActivity;
import com.galnerel.boostmusic.equalizertools.adapter.SongListAdapter;
import com.galnerel.boostmusic.equalizertools.model.Track;
import com.galnerel.boostmusic.equalizertools.services.MusicService;
import com.iten.galnerel.utils.AdConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class SongsFragment extends Fragment implements Toggleable {
    MusicSelectionFragmentBinding binding;
    /**
     * Songs in display order, with null entries for ad slots; it is cleared and refilled, never
     * reassigned, so the list handed to SongListAdapter in onCreateView is the one that changes.
     */
    ArrayList<Track> songs = new ArrayList<>();
    /**
     * Set by the PlayerMusicActivity constructor, or by onCreateView when the no-argument
     * constructor was used.
     */
    Activity activity;
    SongListAdapter songAdapter;
    /**
     * Set in onCreateView; loadSongs and the listeners depend on it, so they only work after the
     * view exists.
     */
    Context context;

    /**
     * The framework recreates fragments through a public no-argument constructor; activity is then
     * filled in by onCreateView.
     */
    public SongsFragment() {
    }

    public SongsFragment(PlayerMusicActivity playerMusicActivity) {
        activity = playerMusicActivity;
    }

    /** The list MusicService plays: the songs without the null ad slots. */
    private ArrayList<Track> playList() {
        ArrayList<Track> list = new ArrayList<>(songs);
        list.removeAll(Collections.singleton(null));
        return list;
    }

    /**
     * Queries external audio newest first and keeps rows of at least one second and non-zero size.
     * It then inserts null slots for ads and sends the songs, without the slots, to MusicService.
     */
    private void loadSongs() {
        songs.clear();


        // From Android Q on, the external volume is named explicitly; older versions use the fixed
        // external audio URI.
        Uri collection = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                ? MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATA
        };


        // Only tracks of at least 1000 ms pass: one second converted to milliseconds is the query
        // argument.
        String selection = MediaStore.Audio.Media.DURATION + " >= ?";
        String[] selectionArgs = new String[]{
                String.valueOf(TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)),
        };


        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        // Run the query
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        try (Cursor cursor = contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
        )) {
            // Cache column indices.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
            int nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
            int durationColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int size = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
            int date = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED);
            int data = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);

            while (cursor.moveToNext()) {

                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                int duration = cursor.getInt(durationColumn);
                int sizeVal = cursor.getInt(size);
                String fDate = DateFormatter.format(cursor.getString(date), "dd/MM/yyyy hh:mm:ss");

                // The row id is appended to the external audio URI, giving a content URI for that
                // one track.
                Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id);

                String path = cursor.getString(data);


                // Zero-size rows are dropped here rather than in the query.
                if (sizeVal != 0) {
                    Track tr = new Track();
                    tr.setUri(contentUri);
                    tr.setName(name);
                    tr.setDuration(duration);
                    tr.setSize(sizeVal);
                    tr.setDateAdded(fDate);
                    tr.setData(path);
                    songs.add(tr);

                }


            }
            // With an interval of 3 and songs A B C D, nulls go in at 0, at 3 and then at 6, which
            // the loop reaches because i may equal the size: n A B n C D n. The extra i++ skips
            // the slot just inserted. With no songs, one null is still added at index 0.
            if (AdConfig.LIST_VIEW_PER_AD_2 != 0) {
                // Add null values at intervals
                for (int i = 0; i <= songs.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD_2 == 0) {
                        songs.add(i, null); // Add null at specific position
                        i++;
                    }
                }
            }


        }
        // Runs after the cursor is closed; the adapter is refreshed before the service gets the
        // list.
        songAdapter.refresh();
        Intent intent = new Intent(context, MusicService.class);
        intent.setAction("CREATE");
        intent.putParcelableArrayListExtra("all", playList());

        PendingIntent pi = null;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent for this action
        // and replaces its extras with the newest list.
        pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        try {
            // Sending delivers CREATE to MusicService; if the PendingIntent was cancelled, the
            // error is only printed.
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
        Log.e("AAA", "");
    }


    /**
     * songAdapter is read only inside the callbacks, so it may still be null when this runs.
     */
    private void setupListeners() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped through the static player before leaving the screen.
                MusicService.mediaPlayer.stop();
                try {
                    activity.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.laySearch.getVisibility() == View.VISIBLE) {
                    binding.laySearch.setVisibility(View.GONE);
                } else {
                    binding.laySearch.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                songAdapter.refresh();
                // Clearing the text also fires afterTextChanged, which filters with an empty
                // query.
                binding.search.setText("");
                songAdapter.refresh();
                binding.laySearch.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);

            }
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // songs is never null here, so the toast only appears if text changes while
                // songAdapter is still null.
                if (songs == null || songAdapter == null) {
                    Toast.makeText(context, "Empty List", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // The query is lower-cased before filtering; an exception from the filter
                        // is printed and ignored.
                        songAdapter.getFilter().filter(binding.search.getText().toString().toLowerCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicSelectionFragmentBinding.inflate(LayoutInflater.from(requireActivity()), container, false);
        // context is set before the adapter and loadSongs use it. activity falls back to the host
        // only when no constructor argument supplied one.
        context = requireActivity();
        if (activity == null) activity = requireActivity();
        setupListeners();

        // Created before loadSongs runs, since loadSongs ends by calling songAdapter.refresh.
        songAdapter = new SongListAdapter(context, songs, new ItemCallback() {
            @Override
            public void onItemChanged(int position, Object data) {

                // Updates the static title and play button on PlayerMusicActivity, then sends
                // "PLAY" with the list without ad slots and the tapped song's index in it.
                PlayerMusicActivity.titleView.setText(songs.get(position).getName());
                PlayerMusicActivity.playButton.setImageResource(R.drawable.pause_button);

                ArrayList<Track> list = playList();
                Intent intent = new Intent(context, MusicService.class);
                intent.setAction("PLAY");
                intent.putParcelableArrayListExtra("all",
                        list);
                // Example: tapping position 4 in n A B n C D (song C) sends pos 2, its index in A
                // B C D.
                intent.putExtra("pos", list.indexOf(songs.get(position)));

                PendingIntent pi;
                try {
                    pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    // Same request code and PLAY action as earlier taps, so the pending intent is
                    // updated with this list and position before it is sent.
                    pi.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                    AppPrefs.showMessage(context, "Play False");
                }
            }

            @Override
            public void onItemAdded(int position, Object data) {

            }
        });
        binding.recyclerView.setAdapter(songAdapter);


        loadSongs();


        return binding.getRoot();
    }

    /**
     * Always reports enabled, and resets AppPrefs.isFromScreen to 0 each time it is asked.
     */
    @Override
    public boolean isEnabled() {
        AppPrefs.isFromScreen = 0;
        return true;
    }
}
