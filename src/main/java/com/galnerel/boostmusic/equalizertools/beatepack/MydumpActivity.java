/*
 * Lists the audio files in the mixes folder, newest first, and lets the user play them one at a
 * time or, when the mixer opened the screen, pick one to send back. onCreate builds the list once.
 * playSong and stopPlaying share the single player field, and onPause releases that player and
 * clears the adapter's selected row, so nothing keeps playing once the screen is left.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.MyMixesBinding;

/**
 * My mixes: the files BeatMainActivity records, newest first. Opened from the mixer with
 * "TAG" = "MusicMixerActivity", a tapped row is returned to deck A.
 */
public class MydumpActivity extends BaseActivity {

    MyMixesBinding binding;
    SongAdapter adapter;
    ArrayList<String> mixes = new ArrayList<>();
    /**
     * At most one player exists, because each playSong call releases the previous one first; null
     * means nothing is playing.
     */
    MediaPlayer player;

    /**
     * The folder BeatMainActivity records into: Music/<app_name><app_name>.
     */
    public static File mixesFolder(Context context) {
        String name = context.getString(R.string.app_name);
        // The app name is used twice, so with an app name of "X" the folder is Music/XX.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name + name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyMixesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // listFiles gives null when the folder does not exist or cannot be read; the list then
        // stays empty and the no-mixes text shows.
        File[] files = mixesFolder(this).listFiles(File::isFile);
        if (files != null) {
            // Larger lastModified comes first, so a file modified at 2000 ms sorts before one
            // modified at 1000 ms.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                mixes.add(file.getAbsolutePath());
            }
        }
        binding.tvNoMixes.setVisibility(mixes.isEmpty() ? View.VISIBLE : View.GONE);

        adapter = new SongAdapter(this, mixes);
        adapter.setOnItemClickListener(position -> {
            // Taps from any other caller do nothing here; only the mixer gets a result, holding
            // the tapped path, its file name and an empty album.
            if ("MusicMixerActivity".equals(getIntent().getStringExtra("TAG"))) {
                String path = mixes.get(position);
                Intent data = new Intent();
                data.putExtra("selected_music_path", path);
                data.putExtra("selected_music_name", new File(path).getName());
                data.putExtra("selected_music_album", "");
                setResult(RESULT_OK, data);
                finish();
            }
        });
        binding.rvMyMixes.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMyMixes.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(this).showNativeAd(binding.nativeSmall.nativeAdLayout, AdPlacement.NativePlacement.NATIVE_BOTTOM_BANNER);
    }

    public void playSong(String path) {
        stopPlaying();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            stopPlaying();
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
            Toast.makeText(this, "Cannot play this mix", Toast.LENGTH_SHORT).show();
            return;
        }
        // When a mix ends on its own, the player is freed and the row highlight is cleared, as in
        // the failure path.
        player.setOnCompletionListener(mp -> {
            stopPlaying();
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        });
    }

    public void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlaying();
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
