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

public class LibraryActivity extends BaseActivity implements TabLayout.f_2, View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    protected LibraryPagerAdapter pagerAdapter;
    protected ImageView backButton;

    public static Activity activity;
    public static LibraryActivity instance;

    public static MediaPlayer mediaPlayer;
    MusicLibraryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MusicLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        instance = LibraryActivity.this;
        mediaPlayer = new MediaPlayer();
        initViews();
        setupTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(activity).loadBanner(binding.nativeSmall.adContainer, AdPlacement.NativeAdType.NATIVE_BANNER);
    }

    private void initViews() {

        NativeAdHelper.getInstance(activity).loadAd(binding.imgWin, null, binding.btnQureka);

        backButton = (ImageView) findViewById(R.id.iv_back);

        tabLayout = (TabLayout) findViewById(R.id.library_tabs);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    private void setupTabs() {
        tabLayout.e(tabLayout.newTab().D("Playlists"));
        tabLayout.e(tabLayout.newTab().D("Songs"));
        tabLayout.e(tabLayout.newTab().D("Albums"));
        tabLayout.e(tabLayout.newTab().D("Artists"));
        tabLayout.e(tabLayout.newTab().D("Genres"));
        pagerAdapter = new LibraryPagerAdapter(B0(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setOnPageChangeListener(new ViewPager.j_2() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void c(int i) {
            }

            @Override
            public void d(int position) {
            }
        });
        // restore the last selected tab
        if (TabStateStore.getInstance(this).hasSavedTab()) {
            viewPager.setCurrentItem(TabStateStore.getInstance(this).getSavedTab());
            tabLayout.N(tabLayout.getTabAt(viewPager.getCurrentItem()));
        }
        tabLayout.d(this);
    }

    @Override
    public void Q(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.k());
        TabStateStore.getInstance(this).saveTab(tab.k());
    }

    @Override
    public void z(TabLayout.Tab tab) {

    }

    @Override
    public void j0(TabLayout.Tab tab) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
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
            public void onAdClosed(boolean isShowed) {
                LibraryActivity.super.onBackPressed();
            }
        }, AdPlacement.ClickType.BACK_CLICK);

    }
}
