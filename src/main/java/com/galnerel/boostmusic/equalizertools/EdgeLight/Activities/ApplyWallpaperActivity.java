/*
 * Shows one edge-light theme handed in by the launching screen and lets the user apply it either
 * as this app's live wallpaper or as an overlay drawn by WindowManagerService, with edit and
 * delete actions. The two switches drive the work: each listener writes the theme to preferences
 * through ThemeUtils, marks it selected in the database through refreshThemeState, and records it
 * in the static lastAppliedTheme. The overlay path clears the wallpaper and unchecks its switch,
 * and onResume turns the overlay off whenever this app owns the active wallpaper. The activity
 * subscribes to its own EventBus posts, so WALLPAPER_APPLIED loops back into onEvent to re-sync
 * the screen.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.EdgeActivityApplyWallpaperBinding;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppDatabase;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.BackgroundUiTask;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.DialogManager;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;

import callback.AdCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyWallpaperActivity extends BaseActivity {

	//region Variables
	ThemeSettings theme;


	/**
	 * Both switches get listeners in onCreate; any later setChecked call on either one runs its
	 * listener whenever the checked state actually changes.
	 */
	SwitchCompat wallpaperSwitch, overlaySwitch;
	TextView editButton, deleteButton;
	EventBus eventBus = EventBus.getDefault();
	/**
	 * True when opened from the template list; it hides the delete button and makes the editor
	 * open with EditFlag false.
	 */
	boolean isDefault;
	String themeName;
	Bundle bundle;
	/**
	 * Same object as this; DeleteClickListener and the ad calls read it as the context for
	 * AdManager.
	 */
	Activity currentActivity;
	//endregion
	public static ThemeSettings lastAppliedTheme;
	EdgeActivityApplyWallpaperBinding binding;

	//region Theme Management Methods
	/**
	 * Refreshes theme state in the database
	 */
	public void refreshThemeState() {
		// The row written by updateThemeCount carries this flag too, so it cannot undo the mark.
		theme.setIsSetTheme(true);
		// Set current theme to active state
		new BackgroundUiTask(this) {
			// Clearing every selected flag must come before onPostExecute marks this theme's id;
			// in the other order the new selection would be cleared as well.
			@Override
			public void doInBackground() {
				// Remove from previous state
				AppDatabase.getInstance().getThemeDao().setAllSelected(false);

			}

			// Marks only the row whose id matches theme.getId(), leaving exactly one selected row
			// after the clear above.
			@Override
			public void onPostExecute() {

				// Add to new state
				AppDatabase.getInstance().getThemeDao().setSelected(true, theme.getId());
			}
		}.execute();
	}
	//endregion

	//region Activity Lifecycle Methods
	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only the result for request code 5469 is handled; any other code is ignored.
		// lastAppliedTheme is recorded before the permission check, so it changes even when, on
		// newer systems without overlay permission, the rest of the branch is skipped and the
		// switch and service stay as they were.
		if (requestCode == 5469) {
			// Remember the applied theme
			lastAppliedTheme = theme;

			// Handle theme application based on Android version
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				// Clear existing wallpaper
				ThemeUtils.clearWallpaper(this);

				// Update state
				refreshThemeState();

				// Apply theme if exists
				if (theme != null) {
					// Update shared preferences and notify
					ThemeUtils.saveRemoveTheme(this, theme);
					ThemeUtils.saveTheme(this, theme);
					ThemeUtils.notifyThemeUpdateAll(this);
					ThemeUtils.stopWallpaper(this);
				} else {
					// Apply default theme
					ThemeUtils.setDefaultTheme(this);
				}

				// Start the service and update UI
				ThemeUtils.bindWindowService(this);
				// If the switch was unchecked, this also runs the overlay listener set in
				// onCreate, which repeats the wallpaper clear and theme save and posts its own
				// CHECKED_OVERLAY_SWITCH.
				overlaySwitch.setChecked(true);
				eventBus.post(AppConstants.CHECKED_OVERLAY_SWITCH);

			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Check overlay permission
				if (Settings.canDrawOverlays(this)) {
					// Clear existing wallpaper
					ThemeUtils.clearWallpaper(this);

					// Update state
					refreshThemeState();

					// Apply theme if exists
					if (theme != null) {
						// Update shared preferences and notify
						ThemeUtils.saveRemoveTheme(this, theme);
						ThemeUtils.saveTheme(this, theme);
						ThemeUtils.notifyThemeUpdateAll(this);
						ThemeUtils.stopWallpaper(this);
					} else {
						// Apply default theme
						ThemeUtils.setDefaultTheme(this);
					}

					// Start the service and update UI
					ThemeUtils.bindWindowService(this);
					// Same as the older-system path; when the switch was unchecked, its listener
					// runs and repeats the apply steps.
					overlaySwitch.setChecked(true);
					eventBus.post(AppConstants.CHECKED_OVERLAY_SWITCH);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding supplies the toolbar and ad containers, while the switches and buttons below
		// are looked up by id in the same inflated root set as the content view.
		binding = EdgeActivityApplyWallpaperBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		currentActivity =this;
		// Initialize event bus
		eventBus.register(this);

		// Initialize UI elements
		wallpaperSwitch = findViewById(R.id.enableWallpaperTheme);
		overlaySwitch = findViewById(R.id.enableOverlayTheme);
		editButton = findViewById(R.id.editTheme);
		deleteButton = findViewById(R.id.deleteTheme);

		// Get intent data
		Intent intent = getIntent();
		// Defaults to 0 when absent; it is only forwarded through DeleteClickListener to the
		// delete dialog.
		int position = intent.getIntExtra("position", 0);
		isDefault = intent.getBooleanExtra("isDefault", false);
		// The intent must carry a bundle holding a ThemeSettings under themeModal; getBundleExtra
		// returns null otherwise and the next line throws. HomeActivity builds the intent this way
		// in setupMyThemes and setupDefaultThemes.
		bundle = intent.getBundleExtra("bundle");
		theme = (ThemeSettings) bundle.getSerializable("themeModal");
		themeName = theme.getThemeTitle();

		binding.toolbar.textViewTitle.setText(themeName);

		// Hide delete button for default theme
		if (isDefault) {
			deleteButton.setVisibility(View.GONE);
		} else {
			deleteButton.setVisibility(View.VISIBLE);
		}

		// Set delete button click listener
		deleteButton.setOnClickListener(new DeleteClickListener(this,position));

		// Set initial switch states
		wallpaperSwitch.setChecked(theme.isSetTheme() && ThemeUtils.isLiveWallpaperActive(this));

		// Initial states are set before the listeners are attached, so these calls start nothing.
		// The overlay shows as on only if this theme is marked set and WindowManagerService is
		// running.
		overlaySwitch.setChecked(
				theme.isSetTheme() && ThemeUtils.isServiceRunning(this, WindowManagerService.class));

		// Edit button click listener
		editButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The edit flow runs in onComplete whether or not an ad was shown; adShow is not
				// read.
				AdManager.getInstance(currentActivity).showInterstitial(new AdCallback() {
					@Override
					public void onComplete(boolean adShow) {
						// Pause overlay service if running
						if (ThemeUtils.isServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
							// Only when the overlay is running is overlay_temporary_off stored and
							// the service stopped.
							ThemePreferences.saveBoolean(ApplyWallpaperActivity.this, "overlay_temporary_off", true);
							ThemeUtils.stopWindowService(ApplyWallpaperActivity.this);
						}

						// Launch editor
						Intent intent = new Intent(ApplyWallpaperActivity.this, CustomDrawing.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("themeModal", theme);
						intent.putExtra("bundle", bundle);
						intent.putExtra("themeName", theme.getThemeTitle());
						// EditFlag is the inverse of isDefault: true for a user theme, false for a
						// template.
						intent.putExtra("EditFlag", !isDefault);

						startActivity(intent);
						// finish() removes this screen, so leaving the editor does not return
						// here.
						finish(); // Close current activity
					}
				},AdConfig.AdPlacement.MAIN_CLICK);
			}
		});

		// Wallpaper switch listener
		wallpaperSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
				// Turning the wallpaper on stops the overlay here only when this app already owns
				// the current wallpaper; otherwise a running overlay is left until onResume finds
				// this app's wallpaper active.
				if (value) {
					// Stop the overlay service if our live wallpaper is already set
					if (ThemeUtils.isServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
						WallpaperInfo info = WallpaperManager.getInstance(ApplyWallpaperActivity.this).getWallpaperInfo();
						if (info != null && info.getPackageName().equals(getPackageName())) {
							ThemeUtils.stopWindowService(ApplyWallpaperActivity.this);
						}
					}

					// Start wallpaper and update theme state
					ThemeUtils.startLiveWallpaper(ApplyWallpaperActivity.this);
					refreshThemeState();

					// Update shared preferences
					ThemeUtils.saveRemoveTheme(ApplyWallpaperActivity.this, theme);
					ThemeUtils.saveTheme(ApplyWallpaperActivity.this, theme);
					ThemeUtils.notifyThemeUpdateAll(ApplyWallpaperActivity.this);
					ThemeUtils.stopWallpaper(ApplyWallpaperActivity.this);

					// Notify UI update
					eventBus.post(AppConstants.WALLPAPER_APPLIED);
					// Save last applied theme
					lastAppliedTheme = theme;
					ThemeUtils.updateThemeCount(theme, ApplyWallpaperActivity.this);
				} else {
					// Turning the switch off only clears the wallpaper; the database selection and
					// saved theme are left as they are.
					ThemeUtils.clearWallpaper(ApplyWallpaperActivity.this);
				}
			}
		});

		// Overlay switch listener
		overlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
				// Off just stops the overlay service. This branch also runs whenever other code
				// unchecks the switch, such as onResume or the permission fallback below.
				if (!value) {
					ThemeUtils.stopWindowService(ApplyWallpaperActivity.this);
				} else {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
						ThemeUtils.clearWallpaper(ApplyWallpaperActivity.this);
						// Unchecking the wallpaper switch runs its listener's off branch, which
						// clears the wallpaper again if the switch had been on.
						wallpaperSwitch.setChecked(false);

						refreshThemeState();
						// The service is bound only when it is not running; when it already runs,
						// only the save and notify calls are made.
						if (!ThemeUtils.isServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
							ThemeUtils.saveTheme(ApplyWallpaperActivity.this, theme);
							ThemeUtils.notifyThemeUpdateAll(ApplyWallpaperActivity.this);
							ThemeUtils.bindWindowService(ApplyWallpaperActivity.this);
						} else {
							ThemeUtils.saveTheme(ApplyWallpaperActivity.this, theme);
							ThemeUtils.notifyThemeUpdateAll(ApplyWallpaperActivity.this);
						}
						lastAppliedTheme = theme;
						eventBus.post(AppConstants.CHECKED_OVERLAY_SWITCH);
					} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// Check overlay permission
						if (Settings.canDrawOverlays(ApplyWallpaperActivity.this)) {
							ThemeUtils.clearWallpaper(ApplyWallpaperActivity.this);
							wallpaperSwitch.setChecked(false);

							refreshThemeState();
							if (!ThemeUtils.isServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
								ThemeUtils.saveTheme(ApplyWallpaperActivity.this, theme);
								ThemeUtils.notifyThemeUpdateAll(ApplyWallpaperActivity.this);
								ThemeUtils.bindWindowService(ApplyWallpaperActivity.this);
							} else {
								ThemeUtils.saveTheme(ApplyWallpaperActivity.this, theme);
								ThemeUtils.notifyThemeUpdateAll(ApplyWallpaperActivity.this);
							}
							lastAppliedTheme = theme;
							eventBus.post(AppConstants.CHECKED_OVERLAY_SWITCH);
						} else {
							DialogManager.INSTANCE.showOverlayPermissionDialog(ApplyWallpaperActivity.this);
							// Resetting the switch runs the off branch above, so a missing
							// permission ends with the switch unchecked and the overlay service
							// stopped.
							overlaySwitch.setChecked(false);
						}
					}
				}
			}
		});

		binding.toolbar.imageViewBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Events are plain strings compared case-insensitively. This activity posts WALLPAPER_APPLIED
	 * itself from the wallpaper switch and calls onResume again to re-sync the switches only when
	 * the live wallpaper is active.
	 */
	@Subscribe
	public void onEvent (String event) {
		if (event.equalsIgnoreCase(AppConstants.WALLPAPER_APPLIED)) {
			if (ThemeUtils.isLiveWallpaperActive(this)) {
				onResume();
			}
		}
	}

	//endregion

	@Override
	protected void onResume () {
		super.onResume();
		// Both native ads are requested on every resume, including the direct call from onEvent.
		AdManager.getInstance(currentActivity).showNative(binding.nativeBig.nativeAdLayout, AdConfig.NativeAdType.NATIVE_BIG);
		AdManager.getInstance(currentActivity).showNative(binding.nativeSmall.nativeAdLayout, AdConfig.NativeAdType.NATIVE_BOTTOM_BANNER);
		// Check if our wallpaper is active and update switch
		WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
		// When this app owns the wallpaper, the overlay is forced off and its service stopped.
		// Otherwise the wallpaper switch is unchecked, which runs its listener and clears the
		// wallpaper if it had been checked.
		if (info != null && info.getPackageName().equals(getPackageName())) {
			wallpaperSwitch.setChecked(theme.isSetTheme());
			overlaySwitch.setChecked(false);
			ThemeUtils.stopWindowService(this);
		} else {
			wallpaperSwitch.setChecked(false);
		}
	}

	@Override
	public void onBackPressed() {
		// Back navigation waits for the interstitial callback, then runs the normal back handling.
		AdManager.getInstance(currentActivity).showInterstitial(new AdCallback() {
			@Override
			public void onComplete(boolean adShow) {
				ApplyWallpaperActivity.super.onBackPressed();
			}
		}, AdConfig.AdPlacement.BACK_CLICK);
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy keeps EventBus from delivering to onEvent on a
		// destroyed activity.
		eventBus.unregister(this);
		super.onDestroy();
	}
}
