/*
 * Shows every song on the device as one tab of the library and hands a tapped song back as the
 * host activity's result. onCreateView loads the songs and wires the adapter's listener to
 * returnSelectedSong, which waits for an interstitial before it sets the result and finishes the
 * host.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MusicLibraryFragmentBinding;
import callback.AdCallback;
import com.galnerel.boostmusic.equalizertools.Loader.AlbumLoader;
import com.galnerel.boostmusic.equalizertools.beatepack.AlbumDetailsActivity;
import com.galnerel.boostmusic.equalizertools.adapter.SongAdapter;
import com.galnerel.boostmusic.equalizertools.model.Song;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdEnums;
import com.iten.galnerel.utils.AdPlacement;

import java.util.ArrayList;

/**
 * The library's Songs tab: every song on the device; a tap returns it to LibraryActivity's caller.
 */
public class LibrarySongsFragment extends Fragment {

    MusicLibraryFragmentBinding binding;
    public ArrayList<Song> songs = new ArrayList<>();
    private SongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicLibraryFragmentBinding.inflate(inflater, container, false);
        songs = AlbumLoader.getAllSongs(requireContext());
        // With no songs, the empty text shows and no layout manager or adapter is set, so the list
        // stays blank.
        binding.tvEmpty.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);
        if (songs.size() > 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new SongAdapter(getActivity(), songs, "songs");
            adapter.setListener(new SongAdapter.OnItemClickListener() {
                @Override
                public void onPlayPause() {
                }

                @Override
                public void onItemAction(int position, View view, String action, boolean isPlay) {
                    returnSelectedSong(songs.get(position));
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A zero LIST_VIEW_PER_AD hides the ad container instead of loading a native ad into it.
        if (AdConfig.LIST_VIEW_PER_AD != 0) {
            AdManager.getInstance(getActivity()).loadNativeAd(binding.nativeBig.nativeAdLayout, AdEnums.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }

    private void returnSelectedSong(Song song) {
        // The activity is captured before the ad runs, so the callback sets the result on it and
        // finishes it without calling requireActivity after the fragment may have detached.
        final Activity activity = requireActivity();
        AdManager.getInstance(activity).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                // songResult is the same result builder that SearchLibraryActivity uses, so the
                // caller reads one result format from both screens.
                activity.setResult(Activity.RESULT_OK, AlbumDetailsActivity.songResult(song));
                activity.finish();
            }
        }, AdPlacement.ClickType.MAIN_CLICK);
    }
}
