/*
 * Displays the device's genres in a three-column grid, or an empty-state text when there are none.
 * A tapped genre's detail screen opens after an interstitial ad. onCreateView loads the list, and
 * onViewCreated builds the grid from it. Unlike the album and artist lists, a click delivers the
 * whole Genre object, and that object is passed to the detail activity as an intent extra.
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
import com.galnerel.boostmusic.equalizertools.Loader.GenreLoader;
import com.galnerel.boostmusic.equalizertools.Utility.ActivityFlags;
import com.galnerel.boostmusic.equalizertools.beatepack.GenresDetailsActivity;
import com.galnerel.boostmusic.equalizertools.model.Genre;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdEnums;

import java.util.ArrayList;
import java.util.Objects;

public class GenresFragment extends Fragment {

    private com.galnerel.boostmusic.equalizertools.adapter.GenreAdapter adapter;
    public ArrayList<Genre> genres = new ArrayList<>();
    MusicLibraryFragmentBinding binding;
    Activity activity;
    /**
     * The genre last passed to the detail screen; null until one is tapped.
     */
    public Genre selectedGenre;

    private void loadGenres() {
        // From onCreateView this runs on the UI thread, so runOnUiThread executes immediately and
        // genres is set before onViewCreated.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                genres = GenreLoader.getAllGenres(Objects.requireNonNull(getContext()));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicLibraryFragmentBinding.inflate(inflater, container, false);
        activity = getActivity();
        loadGenres();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only non-null when onViewCreated found at least one genre.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A zero LIST_VIEW_PER_AD hides the ad container instead of loading an ad.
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

        if (genres != null) {
            binding.tvEmpty.setVisibility((genres.size() > 0) ? View.GONE : View.VISIBLE);
            // No genres means no layout manager or adapter is attached; only the empty text is
            // visible.
            if (genres.size() > 0) {
                binding.recyclerView.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                adapter = new com.galnerel.boostmusic.equalizertools.adapter.GenreAdapter(getActivity(), genres);
                binding.recyclerView.setAdapter(adapter);
                adapter.setListener(new com.galnerel.boostmusic.equalizertools.adapter.GenreAdapter.OnGenreClickListener() {
                    @Override
                    public void onGenreClick(Genre genre) {

                        // Uses the activity field captured in onCreateView. The detail screen
                        // opens in the completion callback regardless of adShow.
                        AdManager.getInstance(activity).showInterstitialAd(
                                new AdCallback() {
                                    @Override
                                    public void onComplete(boolean adShow) {

                                        selectedGenre = genre;
                                        Intent intent = new Intent(getActivity(), GenresDetailsActivity.class);
                                        // For this putExtra overload to compile, Genre must be
                                        // Serializable or Parcelable.
                                        intent.putExtra("genres", selectedGenre);
                                        // The activity receives the result for request code 1, not
                                        // this fragment.
                                        Objects.requireNonNull(getActivity()).startActivityForResult(intent, 1);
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
