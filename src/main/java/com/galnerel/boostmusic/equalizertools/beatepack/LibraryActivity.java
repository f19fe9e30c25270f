/*
 * Hosts the music library as five swipeable tabs (Playlists, Songs, Albums, Artists and Genres)
 * served by LibraryPagerAdapter, and restores the last selected tab through TabStateStore.
 * onCreate also creates a MediaPlayer, publishes it in a static field for other code and releases
 * it in onDestroy. The search screen is opened for a result, and a RESULT_OK result from it is
 * passed straight on to this activity's caller before it finishes. Leaving, by the back icon or by
 * system back, waits for an interstitial first.
 */
package com.galnerel.boostmusic.equalizertools.beatepack;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.TabStateStore;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.utils.AdPlacement;
import callback.AdCallback;

import app.binding.MusicLibraryBinding;

public class LibraryActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    protected LibraryPagerAdapter pagerAdapter;
    protected ImageView backButton;

    /**
     * Static handles to the most recent instance; the ad calls use activity.
     */
    public static Activity activity;
    public static LibraryActivity instance;

    public static MediaPlayer mediaPlayer;
    /**
     * Remembers which player this instance created, since another instance may replace the static
     * field.
     */
    private MediaPlayer createdPlayer;
    MusicLibraryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        instance = LibraryActivity.this;
        mediaPlayer = new MediaPlayer();
        createdPlayer = mediaPlayer;
        initViews();
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        if (createdPlayer != null) {
            // Clears the static field only if it still holds this instance's player, so a newer
            // instance's player is not dropped. This instance's own player is released either way.
            if (mediaPlayer == createdPlayer) {
                mediaPlayer = null;
            }
            createdPlayer.release();
            createdPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).loadBanner(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BANNER);
    }

    private void initViews() {

        NativeAdHelper.getInstance(activity).loadAd(binding.imgWin, null, binding.btnQureka);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        // Request code 1 is the code that onActivityResult checks for.
        findViewById(R.id.iv_search).setOnClickListener(v -> startActivityForResult(new Intent(this, SearchLibraryActivity.class), 1));

        tabLayout = findViewById(R.id.library_tabs);

        viewPager = findViewById(R.id.viewPager);
    }

    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText("Playlists"));
        tabLayout.addTab(tabLayout.newTab().setText("Songs"));
        tabLayout.addTab(tabLayout.newTab().setText("Albums"));
        tabLayout.addTab(tabLayout.newTab().setText("Artists"));
        tabLayout.addTab(tabLayout.newTab().setText("Genres"));
        // The page count equals the five tabs added above.
        pagerAdapter = new LibraryPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // ViewPager treats limits below 1 as 1, so the neighbouring pages are still kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // This sets a separate single listener and does not remove the tab-sync listener added
        // just before; its callbacks do nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        // restore the last selected tab
        if (TabStateStore.getInstance(this).hasSavedTab()) {
            // Runs before this activity is registered as the tab listener, so restoring the tab
            // does not call onTabSelected and save it again.
            viewPager.setCurrentItem(TabStateStore.getInstance(this).getSavedTab());
            tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()));
        }
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Also reached when swiping, because the page listener selects the matching tab, so every
        // page change is saved.
        viewPager.setCurrentItem(tab.getPosition());
        TabStateStore.getInstance(this).saveTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    // Passes the search screen's intent on unchanged, so the song chosen there
                    // reaches whoever opened the library.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(activity).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean isShowed) {
                // Called whatever isShowed is, so back always completes after the ad flow.
                LibraryActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickType.BACK_CLICK);

    }
}
