/*
 * Builds a two-column grid of tool tiles, hands it to SongAdAdapter and lets back navigation close
 * the screen only after the interstitial callback. The game tile is added only when the stored
 * preference says it is not hidden. When AdConfig.GRID_VIEW_PER_TWO_ITEM_AD is nonzero, null
 * entries are inserted at every position divisible by it, and the span lookup gives exactly those
 * positions the full width of two columns.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.adapter.SongAdAdapter;
import com.galnerel.boostmusic.equalizertools.model.HomeItem;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;
import com.iten.galnerel.utils.AppConfig;

import java.util.ArrayList;

import app.binding.MyCreationBinding;
import callback.AdCallback;

public class ToolGridActivity extends AppCompatActivity {

    Activity activity;
    SongAdAdapter adapter;
    MyCreationBinding binding;
    ArrayList<HomeItem> items = new ArrayList<HomeItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        items.clear();

        // The ids stay 0, 1, 3 when the game tile is left out, so they do not match list
        // positions.
        items.add(new HomeItem(0, R.drawable.iv_bass_booster, "Bite Music", R.drawable.bg_bass_booster));
        items.add(new HomeItem(1, R.drawable.iv_ringtone, "Ringtone Tune", R.drawable.bg_ringtone_tune));
        if (!AppConfig.sharedPreferencesHelper.isGameHidden())
            items.add(new HomeItem(2, R.drawable.q_1, "Play Game Now", R.drawable.bg_music_cutter));
        items.add(new HomeItem(3, R.drawable.ic_music_cutter, "Music Cutter", R.drawable.bg_music_player));

        // null entries are placeholders that take a full grid row
        if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
            // With a step of 3 and four tiles [a,b,c,d], nulls go in at 0, 3 and 6, giving
            // [null,a,b,null,c,d,null]. The inner i++ skips the tile that the insert shifted
            // right, and <= lets a trailing null be appended at the end.
            for (int i = 0; i <= items.size(); i++) {
                if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                    items.add(i, null);
                    i++;
                }
            }
        }

        adapter = new SongAdAdapter(activity, items);
        int d_column = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, d_column);
        if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Matches the insertion loop above: positions divisible by the step hold the
                    // nulls and span both columns.
                    return position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0 ? 2 : 1;
                }
            });
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume, so the bottom native ad is requested again whenever the grid comes
        // back to the front.
        AdManager.getInstance(activity).showNativeAd(binding.nativeSmallAd.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onComplete(boolean isContinue) {
                ToolGridActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickAdType.BACK_CLICK);
    }
}
