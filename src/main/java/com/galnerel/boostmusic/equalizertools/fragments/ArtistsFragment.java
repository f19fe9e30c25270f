/*
 * Lists the device's artists in a three-column grid, or shows an empty-state text when there are
 * none. A tapped artist's detail screen opens after an interstitial ad. onCreateView loads the
 * artist list before the view is returned, and onViewCreated builds the grid only when that list
 * has entries. An artist tap is routed through AdManager's interstitial, and only its completion
 * callback records the id and starts the detail activity for a result.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.MusicLibraryFragmentBinding;
import callback.AdCallback;
import com.galnerel.boostmusic.equalizertools.Loader.ArtistLoader;
import com.galnerel.boostmusic.equalizertools.Utility.ActivityFlags;
import com.galnerel.boostmusic.equalizertools.beatepack.ArtistDetailsActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdEnums;
import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public class ArtistsFragment extends Fragment {

    private com.galnerel.boostmusic.equalizertools.adapter.ArtistAdapter adapter;
    public ArrayList<com.galnerel.boostmusic.equalizertools.model.Artist> artists = new ArrayList<>();
    Activity activity;
    MusicLibraryFragmentBinding binding;
    /**
     * Id most recently sent to the detail screen; 0 until an artist is chosen.
     */
    public long artistId = 0;

    private void loadArtists() {
        // Called from onCreateView on the UI thread, so runOnUiThread runs the loader at once and
        // artists is ready before onViewCreated.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                artists = ArtistLoader.getAllArtists(Objects.requireNonNull(getContext()));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicLibraryFragmentBinding.inflate(inflater, container, false);
        activity = getActivity();
        loadArtists();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null when no artists were found, because onViewCreated then never creates
        // one.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // When LIST_VIEW_PER_AD is 0 the ad block is hidden and no ad is requested.
        if (AdConfig.LIST_VIEW_PER_AD != 0) {
            AdManager.getInstance(activity).loadNativeAd(
                    binding.nativeBig.nativeAdLayout,
                    AdEnums.NativeAdType.NATIVE_BIG
            );
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (artists != null) {
            binding.tvEmpty.setVisibility((artists.size() > 0) ? View.GONE : View.VISIBLE);
            // An empty list leaves the grid without a layout manager or adapter and shows only the
            // empty text.
            if (artists.size() > 0) {
                binding.recyclerView.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                adapter = new com.galnerel.boostmusic.equalizertools.adapter.ArtistAdapter(getActivity(), artists);
                binding.recyclerView.setAdapter(adapter);
                adapter.setListener(new ItemClickListener() {
                    @Override
                    public void onAdRequested() {

                    }

                    @Override
                    public void onItemClick(long id) {

                        // Navigation waits for the interstitial callback and runs for both values
                        // of adShow.
                        AdManager.getInstance(getActivity()).showInterstitialAd(
                                new AdCallback() {
                                    @Override
                                    public void onComplete(boolean adShow) {

                                        artistId = id;

                                        Intent intent = new Intent(getActivity(), ArtistDetailsActivity.class);
                                        intent.putExtra("artistId", artistId);
                                        // Launched through the activity, so request code 1 is
                                        // delivered to the activity's onActivityResult rather than
                                        // to this fragment.
                                        Objects.requireNonNull(getActivity()).startActivityForResult(intent, 1);
                                        // Clears the shared static flag once the detail screen has
                                        // been launched.
                                        ActivityFlags.ActivityFlag = "";

                                    }
                                }, AdEnums.ClickType.MAIN_CLICK
                        );

                    }
                });
            }
        }
    }
}
