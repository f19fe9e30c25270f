/*
 * Builds a two-column grid of audio tools and opens the chosen tool's screen after an interstitial
 * ad. The four tool tiles can be interleaved with "QUREKA" promo items and null entries, depending
 * on ad settings; the span lookup widens every position that is a multiple of
 * GRID_VIEW_PER_TWO_ITEM_AD to the full row. Back navigation also waits for an interstitial before
 * finishing.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.model.ringtone.NotificationItem;
import com.galnerel.boostmusic.equalizertools.adapter.ringtone.RingtoneMixedAdapter;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;
import com.iten.galnerel.utils.AppConfig;

import java.util.ArrayList;

import callback.AdCallback;
import app.binding.ActivityRingToneBinding;
import listeners.OnTrackClickListener;

public class AudioToolHomeActivity extends BaseActivity {
    ActivityRingToneBinding binding;
    /**
     * Holds tool tiles plus inserted promo items and null entries; positions in this list are what
     * the span lookup sees.
     */
    ArrayList<NotificationItem> toolItems;
    Activity activity;

    private void setupTools() {
        binding.viewToolbar.imageViewBack.setOnClickListener(this::onBackClick);
        binding.viewToolbar.textViewTitle.setText("Audio Tool");
        NativeAdHelper.getInstance(activity).showToolbarAd(binding.viewToolbar.gifImageView, null, binding.viewToolbar.qurka);
        toolItems = new ArrayList<>();
        // The last argument numbers the tools 0 to 3; the promo item below uses 5.
        toolItems.add(new NotificationItem(R.drawable.bg_bass_booster, R.drawable.bg_button, R.drawable.ic_trim_audio, "Trim Audio", 0));
        toolItems.add(new NotificationItem(R.drawable.bg_beat_music, R.drawable.bg_button, R.drawable.ic_merge_audio, "Merge Audio", 1));
        toolItems.add(new NotificationItem(R.drawable.bg_ringtone_tune, R.drawable.bg_button, R.drawable.ic_contacts_ringtone, "Contacts Ringtone", 2));
        toolItems.add(new NotificationItem(R.drawable.bg_music_player, R.drawable.bg_button, R.drawable.ic_my_audio, "My Audio", 3));
        // Inserts a promo item at each nonzero multiple of QUREKA_VIEW_PER_AD. The extra i++ skips
        // past the new entry. With a value of 2 the list becomes tool, tool, promo, tool, promo,
        // tool, promo.
        if(AppConfig.sharedPreferencesHelper.isQurekaEnabled() && AdConfig.QUREKA_VIEW_PER_AD != 0) {
            for (int i = 0; i <= toolItems.size(); i++) {
                if (i % AdConfig.QUREKA_VIEW_PER_AD == 0 && i != 0) {
                    toolItems.add(i, new NotificationItem(R.drawable.bg_edge_light, R.drawable.bg_edge_light, R.drawable.ic_my_audio, "QUREKA", 5));
                    i++;
                }
            }
        }

        // Inserts null at every multiple of GRID_VIEW_PER_TWO_ITEM_AD, starting at 0. With 3 and
        // the four tools alone, nulls land at 0, 3 and 6, giving null, tool, tool, null, tool,
        // tool, null.
        if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
            for (int i = 0; i <= toolItems.size(); i++) {
                if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                    toolItems.add(i, null);
                    i++;
                }
            }
        }
        // With the grid setting nonzero, positions that are multiples of it take both columns.
        // These are the same positions that received nulls above, so each null fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
        binding.recyclerViewHome.setLayoutManager(layoutManager);
        // After the interstitial, the position reported by the adapter picks the screen. Both 0
        // and 3 open AllAudioActivity, and 3 also passes the ringtone-cutter title under
        // "AUDIO_NAME"; other positions do nothing.
        RingtoneMixedAdapter adapter = new RingtoneMixedAdapter(activity, toolItems, new OnTrackClickListener() {
            @Override
            public void onTrackClick(int position) {
                AdManager.getInstance(activity).showInterstitial(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        if (position == 0) {
                            Intent intent = new Intent(activity, AllAudioActivity.class);
                            startActivity(intent);
                        } else
                        if (position == 1) {
                            Intent intent = new Intent(activity, MergeAudioActivity.class);
                            startActivity(intent);
                        } else
                        if (position == 2) {
                            Intent intent = new Intent(activity, ContactsRingtoneActivity.class);
                            startActivity(intent);
                        } else
                        if (position == 3) {
                            Intent intent = new Intent(activity, AllAudioActivity.class);
                            intent.putExtra("AUDIO_NAME",getString(R.string.ringtone_cutter));
                            activity.startActivity(intent);
                        }
                    }
                }, AdPlacement.ClickType.MAIN_CLICK);

            }
        });
        binding.recyclerViewHome.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingToneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupTools();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).showNativeAd(binding.nativeBottomAdLayout.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    /**
     * Uses the BACK_CLICK ad placement, unlike the tiles' MAIN_CLICK. Calling the superclass from
     * the callback finishes without re-entering this override.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(activity).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean adShow) {
                AudioToolHomeActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickType.BACK_CLICK);
    }


    private void onBackClick(View view) {
        onBackPressed();
    }
}
