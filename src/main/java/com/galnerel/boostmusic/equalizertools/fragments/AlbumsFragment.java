/*
 * Shows the device's albums in a three-column grid, or an empty-state text when there are none,
 * and opens an album's detail screen after an interstitial ad. onCreateView loads the list, and
 * onViewCreated then builds the grid from that list. An album tap goes through AdManager's
 * interstitial, and only its completion callback stores the id and starts the detail activity for
 * a result.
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
import com.galnerel.boostmusic.equalizertools.Loader.AlbumLoader;
import com.galnerel.boostmusic.equalizertools.Utility.ActivityFlags;
import com.galnerel.boostmusic.equalizertools.beatepack.AlbumDetailsActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdEnums;
import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public class AlbumsFragment extends Fragment {

    private com.galnerel.boostmusic.equalizertools.adapter.AlbumAdapter adapter;
    public ArrayList<com.galnerel.boostmusic.equalizertools.model.Album> albums = new ArrayList<>();
    Activity activity;
    MusicLibraryFragmentBinding binding;
    /**
     * Id most recently sent to the detail screen; 0 until an album is chosen.
     */
    public long albumId = 0;

    private void loadAlbums() {
        // runOnUiThread runs the action at once when it is called on the UI thread, as it is from
        // onCreateView. So albums is filled before onViewCreated reads it.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                albums = AlbumLoader.getAllAlbums(Objects.requireNonNull(getContext()));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicLibraryFragmentBinding.inflate(inflater, container, false);
        activity = getActivity();
        loadAlbums();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter exists only when albums were found, hence the null check.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A LIST_VIEW_PER_AD of 0 hides the ad container instead of requesting an ad.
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

        if (albums != null) {
            binding.tvEmpty.setVisibility((albums.size() > 0) ? View.GONE : View.VISIBLE);
            // With no albums, no layout manager or adapter is set and only the empty text shows.
            if (albums.size() > 0) {
                binding.recyclerView.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                adapter = new com.galnerel.boostmusic.equalizertools.adapter.AlbumAdapter(getActivity(), albums);
                binding.recyclerView.setAdapter(adapter);
                adapter.setListener(new ItemClickListener() {
                    @Override
                    public void onAdRequested() {

                    }

                    @Override
                    public void onItemClick(long id) {

                        // The detail screen opens in the callback whether or not an ad was shown,
                        // since adShow is not checked.
                        AdManager.getInstance(getActivity()).showInterstitialAd(
                                new AdCallback() {
                                    @Override
                                    public void onComplete(boolean adShow) {

                                        albumId = id;
                                        Intent intent = new Intent(getActivity(), AlbumDetailsActivity.class);
                                        intent.putExtra("albumId", albumId);
                                        // Started from the activity, so the result for request
                                        // code 1 goes to the activity's onActivityResult, not to
                                        // this fragment.
                                        Objects.requireNonNull(getActivity()).startActivityForResult(intent, 1);
                                        // Resets the shared static flag to an empty string after
                                        // the detail screen is launched.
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
