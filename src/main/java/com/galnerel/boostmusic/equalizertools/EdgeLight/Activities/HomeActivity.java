/*
 * Lists edge-light themes in three sections: frequently used, user themes and templates. Each
 * section is fed by a LiveData list from the theme DAO through an observeForever observer. On each
 * change an observer copies the rows into its backing list, hides the section when empty, rebuilds
 * the section's adapter and, for two sections, reorders rows for display. Taps on user themes and
 * templates open ApplyWallpaperActivity with the theme in a bundle, and the create button loads
 * the Theme1 record in a BackgroundUiTask and offers it in a dialog. Because observeForever is not
 * bound to the lifecycle, onDestroy removes all three observers.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EdgeActivityHomeMainBinding;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter.CustomThemeAdapter;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter.DefaultThemeAdapter;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter.ThemeAdapter;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.IntCallback;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppDatabase;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.BackgroundUiTask;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.DialogManager;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;

import callback.AdCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeActivity extends BaseActivity {

    // UI Components
    public ImageView settingsButton;
    TextView createButton;
    public LinearLayout commonUseLayout, myThemesLayout, templateLayout;
    public RecyclerView commonUseRecyclerView, defaultThemeRecyclerView, myThemesRecyclerView;

    // Theme Components
    public static ThemeSettings defaultTheme = new ThemeSettings();

    // External Components
    public CustomEdgesLightView edgesLightView;

    // Data Flags
    public boolean isLoading = false;

    // Data Collections
    public List<ThemeSettings> commonThemes = new ArrayList<>();
    public List<ThemeSettings> defaultThemes = new ArrayList<>();
    public List<ThemeSettings> myThemes = new ArrayList<>();

    /**
     * Display orders built by reorderMyThemes and reorderCommonThemes; these, not the raw lists,
     * are passed to the adapters through setThemes.
     */
    public List<ThemeSettings> orderedMyThemes = new ArrayList<>();
    public List<ThemeSettings> orderedCommonThemes = new ArrayList<>();

    // Adapters
    public ThemeAdapter commonThemeAdapter;
    public DefaultThemeAdapter defaultThemeAdapter;
    public CustomThemeAdapter myThemeAdapter;

    EventBus eventBus = EventBus.getDefault();
    Activity currentActivity;
    // Database Observers
    public Observer<List<ThemeSettings>> commonThemesObserver;
    public Observer<List<ThemeSettings>> myThemesObserver;
    public Observer<List<ThemeSettings>> templateObserver;
    EdgeActivityHomeMainBinding binding;


    /**
     * Initializes and configures the common themes observer
     */
    private void observeCommonThemes() {
        commonThemesObserver = new Observer<List<ThemeSettings>>() {
            @Override
            public void onChanged(List<ThemeSettings> t) {
                // Handle visibility and data population

                if (t == null || t.size() == 0) {
                    // A null or empty result hides the section; the adapter and
                    // orderedCommonThemes are left untouched.
                    commonThemes.clear();
                    commonUseLayout.setVisibility(View.GONE);
                } else {
                    commonUseLayout.setVisibility(View.VISIBLE);
                    commonThemes.clear();
                    commonThemes.addAll(t);
                    // The adapter is rebuilt before reordering because reorderCommonThemes calls
                    // setThemes on commonThemeAdapter and would throw if it were still null.
                    setupCommonThemes();
                    reorderCommonThemes();

                }
            }
        };
        // Delivery continues while the activity is stopped, until removeObserver runs in
        // onDestroy.
        AppDatabase.getInstance().getThemeDao().getCommonThemes().observeForever(commonThemesObserver);
    }

    /**
     * Initializes and configures user themes observer
     */
    private void observeMyThemes() {
        myThemesObserver = new Observer<List<ThemeSettings>>() {
            @Override
            public void onChanged(List<ThemeSettings> t) {
                if (t == null || t.size() == 0) {
                    myThemes.clear();
                    myThemesLayout.setVisibility(View.GONE);
                } else {
                    myThemesLayout.setVisibility(View.VISIBLE);
                    myThemes.clear();
                    myThemes.addAll(t);
                    // setupMyThemes must run first, since reorderMyThemes ends by calling
                    // setThemes on myThemeAdapter.
                    setupMyThemes();
                    reorderMyThemes();

                }
            }
        };
        AppDatabase.getInstance().getThemeDao().getMyThemes().observeForever(myThemesObserver);
    }

    /**
     * Initializes and configures template observers
     */
    private void observeDefaultThemes() {

        templateObserver = new Observer<List<ThemeSettings>>() {
            @Override
            public void onChanged(List<ThemeSettings> t) {
                // Handle visibility and update list
                if (t != null && t.size() != 0) {
                    templateLayout.setVisibility(View.VISIBLE);
                    defaultThemes.clear();
                    defaultThemes.addAll(t);
                    // Templates keep database order with no reorder step, so the tap callback can
                    // index defaultThemes directly.
                    setupDefaultThemes();

                } else {
                    defaultThemes.clear();
                    templateLayout.setVisibility(View.GONE);
                }
            }
        };
        AppDatabase.getInstance().getThemeDao().getDefaultThemes().observeForever(templateObserver);
    }

    /**
     * Main activity initialization
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= EdgeActivityHomeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentActivity =this;
        edgesLightView = new CustomEdgesLightView(this, true);

        // Initialize views
        commonUseLayout = findViewById(R.id.CommonUseTheme);
        createButton = findViewById(R.id.txtCreate);

        commonUseRecyclerView = findViewById(R.id.commonUseRecyclerView);
        myThemesLayout = findViewById(R.id.myThemes);
        templateLayout = findViewById(R.id.themeTemplate);
        defaultThemeRecyclerView = findViewById(R.id.defaultThemeRecyclerView);
        myThemesRecyclerView = findViewById(R.id.myThemesRecyclerView);

        settingsButton = findViewById(R.id.settingBtn);


        // Each observer may fire right away if its LiveData already holds a value, so the views it
        // touches are looked up above first.
        observeDefaultThemes();
        observeMyThemes();
        observeCommonThemes();

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A one-element array lets the anonymous task store its result where onPostExecute
                // can read it, since captured locals must be effectively final.
                final ThemeSettings[] themeSettings = {null};
                new BackgroundUiTask(HomeActivity.this) {
                    @Override
                    public void onPostExecute() {
                        // No dialog appears when no theme titled Theme1 exists.
                        if (themeSettings[0] != null) {
                            DialogManager.INSTANCE.showCreateThemeDialog(HomeActivity.this, themeSettings[0]);
                        }
                    }

                    @Override
                    public void doInBackground() {
                        // Load the theme titled "Theme1" from the database
                        themeSettings[0] = AppDatabase.getInstance().getThemeDao().getThemeByTitle("Theme1");

                    }
                }.execute();
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings opens once the interstitial flow completes, whether or not an ad
                // showed.
                AdManager.getInstance(currentActivity).showInterstitial(new AdCallback() {
                    @Override
                    public void onComplete(boolean adShow) {
                        startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
                    }
                },AdConfig.AdPlacement.MAIN_CLICK);

            }
        });
        binding.backPressImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        // observeForever observers must be removed explicitly; otherwise the LiveData keeps
        // referencing them and, through them, this activity.
        AppDatabase.getInstance().getThemeDao().getCommonThemes().removeObserver(commonThemesObserver);
        AppDatabase.getInstance().getThemeDao().getMyThemes().removeObserver(myThemesObserver);
        AppDatabase.getInstance().getThemeDao().getDefaultThemes().removeObserver(templateObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both native ads are requested again on every resume.
        AdManager.getInstance(currentActivity).showNative(binding.nativeBig.nativeAdLayout, AdConfig.NativeAdType.NATIVE_BIG);
        AdManager.getInstance(currentActivity).showNative(binding.nativeSmall.nativeAdLayout, AdConfig.NativeAdType.NATIVE_BOTTOM_BANNER);
    }


    /**
     * Sets up the common themes section
     */
    public void setupCommonThemes() {

        commonThemeAdapter = new ThemeAdapter(HomeActivity.this, new IntCallback() {
            @Override
            public void onSpeedChanged(int position) {

            }
        }, commonThemes);
        commonUseRecyclerView.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        commonUseRecyclerView.setAdapter(commonThemeAdapter);
    }

    /**
     * Sets up the user's custom themes section
     */
    public void setupMyThemes() {
        // Initialize adapter with callback for theme selection
        myThemeAdapter = new CustomThemeAdapter(orderedMyThemes, currentActivity, true, new IntCallback() {
            @Override
            public void onSpeedChanged(int position) {
                // position indexes orderedMyThemes. Only the first entry, and only when its
                // isCustom string equals "false", opens the create dialog; any other entry opens
                // ApplyWallpaperActivity. Example: with [T1, C3, C2] from reorderMyThemes and T1
                // non-custom, tapping index 0 opens the dialog and index 1 opens C3.
                if (position == 0 && (orderedMyThemes.get(position).getIsCustom()).equals("false")) {
                    DialogManager.INSTANCE.showCreateThemeDialog(HomeActivity.this, orderedMyThemes.get(position));

                } else {
                    Intent intent = new Intent(HomeActivity.this, ApplyWallpaperActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("themeModal", orderedMyThemes.get(position));
                    intent.putExtra("bundle", bundle);
                    // The position passed on is the display index in orderedMyThemes, not the
                    // database order; isDefault false makes the delete button visible.
                    intent.putExtra("position", position);
                    intent.putExtra("isDefault", false);
                    startActivity(intent);
                }
            }
        });
        // User themes are laid out in a grid of three columns.
        myThemesRecyclerView.setLayoutManager(new GridLayoutManager(HomeActivity.this, 3));
        myThemesRecyclerView.setAdapter(myThemeAdapter);
    }

    /**
     * Sets up the default templates section
     */
    public void setupDefaultThemes() {
        defaultThemeAdapter = new DefaultThemeAdapter(currentActivity, new IntCallback() {
            @Override
            public void onSpeedChanged(int position) {
                // position indexes defaultThemes, which is never reordered; isDefault true hides
                // the delete button on the apply screen.
                Intent intent = new Intent(HomeActivity.this, ApplyWallpaperActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("themeModal", defaultThemes.get(position));
                intent.putExtra("bundle", bundle);
                intent.putExtra("position", position);
                intent.putExtra("isDefault", true);
                startActivity(intent);
            }
        }, defaultThemes);

        defaultThemeRecyclerView.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        defaultThemeRecyclerView.setAdapter(defaultThemeAdapter);

    }

    /**
     * Keeps the first theme on top and lists the remaining themes in reverse order
     */
    public void reorderMyThemes() {

        // Keeps the first row in place and reverses the rest. Example: myThemes [A, B, C, D] gives
        // orderedMyThemes [A, D, C, B]. myThemes itself is changed: afterwards it holds [D, C, B]
        // until the observer refills it.
        if (myThemes != null && myThemes.size() != 0) {
            orderedMyThemes.clear();
            orderedMyThemes.add(myThemes.get(0));
            myThemes.remove(0);
            Collections.reverse(myThemes);
            orderedMyThemes.addAll(myThemes);

        }

        myThemeAdapter.setThemes(orderedMyThemes);
    }

    /**
     * Shows common themes in reverse order
     */
    public void reorderCommonThemes() {

        // Reverses commonThemes in place, so [A, B, C] becomes [C, B, A] in both commonThemes and
        // orderedCommonThemes.
        if (commonThemes != null && commonThemes.size() != 0) {
            orderedCommonThemes.clear();
            Collections.reverse(commonThemes);
            orderedCommonThemes.addAll(commonThemes);

        }

        commonThemeAdapter.setThemes(orderedCommonThemes);

    }

    @Override
    public void onBackPressed() {
        // Back navigation waits for the interstitial callback, then runs the normal back handling.
        AdManager.getInstance(currentActivity).showInterstitial(new AdCallback() {
            @Override
            public void onComplete(boolean adShow) {
                HomeActivity.super.onBackPressed();
            }
        }, AdConfig.AdPlacement.BACK_CLICK);
    }
}
