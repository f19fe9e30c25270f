/*
 * Edits one edge-light theme. The launching intent supplies a ThemeSettings object, and its values
 * are copied into plain fields. Those fields are shown on seek bars, radio groups and colour
 * cards, and drawn live by a CustomEdgesLightView. Each click, seek-bar move or radio change
 * updates a field, pushes it into that preview and usually broadcasts a refresh through
 * ThemeUtils; notch moves also write ThemePreferences at once. The notch, hole and infinity
 * cutouts exclude one another. The create button copies the fields into the loaded theme or a new
 * one, stores it through the AppDatabase theme DAO on a BackgroundUiTask, and closes the screen.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter.EmojiAdapter;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.IntCallback;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppDatabase;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.BackgroundUiTask;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.binding.EdgeActivityCustomDrawingBinding;

/**
 * Acts as the click listener for every card and text button it registers and as the seek-bar
 * listener for all eighteen bars. Both listeners dispatch on the view id, so a new control needs
 * its own id case in onClick or onProgressChanged, or tapping or dragging it does nothing.
 */
public class CustomDrawing extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * View binding of the layout, used for the root view and for the toolbar's back button and
     * title; every other view is found by id in the same inflated tree.
     */
    EdgeActivityCustomDrawingBinding binding;
    Activity activity;
    public TextView cropNoText;
    /**
     * Asset URLs of the emoji images, rebuilt from scratch by loadEmojiAssets; it is still null
     * when setupEmojiAdapter first creates the adapter.
     */
    public ArrayList<String> emojiFiles;
    public EmojiAdapter emojiAdapter;
    /**
     * Both storage permissions are requested together through Permissions.check before a photo or
     * wallpaper background is used.
     */
    public String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Set true when the wallpaper background is granted and false when the photo picker is
     * launched.
     */
    public boolean fromGallery = false;
    /**
     * Title taken from the themeName extra; shown in the toolbar when a theme bundle arrives and
     * written into the saved theme on both insert and update.
     */
    public String themeName;
    /**
     * Taken from the EditFlag extra, defaulting to false. True relabels the create button Update
     * and makes it write the loaded theme back; false inserts a new theme instead.
     */
    public boolean editMode = false;

    /**
     * Finds every view, wires the listeners, then loads the theme from the intent. Loading comes
     * after the seek-bar listeners are attached, so each setProgress made while syncing runs
     * through onProgressChanged exactly as a drag would, whenever it changes the bar's value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EdgeActivityCustomDrawingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        lineButton = findViewById(R.id.Line);
        circleButton = findViewById(R.id.Circle);
        sunButton = findViewById(R.id.Sun);
        moonButton = findViewById(R.id.Moon);
        fishButton = findViewById(R.id.Fish);
        fireButton = findViewById(R.id.Fire);
        treeButton = findViewById(R.id.Tree);
        umbrellaButton = findViewById(R.id.Umbrella);
        dropButton = findViewById(R.id.Drop);
        heartButton = findViewById(R.id.Heart);
        plusButton = findViewById(R.id.Plus);
        star3Button = findViewById(R.id.star3);
        star4Button = findViewById(R.id.star4);
        star5Button = findViewById(R.id.star5);
        cropImageView = findViewById(R.id.croptheme);
        cropYesText = findViewById(R.id.cropThemeYes);
        cropNoText = findViewById(R.id.cropThemeNo);
        emojiRecycler = findViewById(R.id.EmojiRecycler);
        edgeLightView = findViewById(R.id.borderLight);
        notchButton = findViewById(R.id.NotchButton);
        createThemeButton = findViewById(R.id.createNewTheme);
        holeButton = findViewById(R.id.HoleButton);
        infinityButton = findViewById(R.id.InfinityButton);
        defaultButton = findViewById(R.id.DefaultButton);
        imageBackgroundColorText = findViewById(R.id.imageBackgroundColor);
        selectWallpaperText = findViewById(R.id.selectWallpaper);
        selectPhotoText = findViewById(R.id.selectPhoto);
        color1Card = findViewById(R.id.color1);
        color2Card = findViewById(R.id.color2);
        color3Card = findViewById(R.id.color3);
        color4Card = findViewById(R.id.color4);
        color5Card = findViewById(R.id.color5);
        color6Card = findViewById(R.id.color6);
        backgroundView = findViewById(R.id.backgroundImage);
        borderSpeedSeekBar = findViewById(R.id.borderSpeed);
        borderSizeSeekBar = findViewById(R.id.borderSize);
        borderRadiusTopSeekBar = findViewById(R.id.borderRadiusTop);
        borderRadiusBottomSeekBar = findViewById(R.id.borderRadiusBottom);
        notchWidthTopSeekBar = findViewById(R.id.themeNotchWidthTop);
        notchWidthBottomSeekBar = findViewById(R.id.themeNotchWidthBottom);
        notchHeightSeekBar = findViewById(R.id.themeNotchHeightNotch);
        notchRadiusTopSeekBar = findViewById(R.id.themeNotchRadiusTop);
        notchRadiusBottomSeekBar = findViewById(R.id.themeNotchRadiusBottom);
        infinityWidthSeekBar = findViewById(R.id.themeInfinityWidth);
        infinityHeightSeekBar = findViewById(R.id.themeInfinityHeight);
        infinityRadiusTopSeekBar = findViewById(R.id.themeInfinityRadiusTop);
        infinityRadiusBottomSeekBar = findViewById(R.id.themeInfinityRadiusBottom);
        infinityRadiusBText = findViewById(R.id.themeInfinityRadiusB);
        notchControl = findViewById(R.id.themeNotchControl);
        infinityControl = findViewById(R.id.themeInfinityControl);
        holeControl = findViewById(R.id.themeHoleControl);
        roundControl = findViewById(R.id.themeRoundControl);
        infinityURadio = findViewById(R.id.isInfinityU);
        infinityVRadio = findViewById(R.id.isInfinityV);
        circleRadio = findViewById(R.id.isCircle);
        roundRadio = findViewById(R.id.isRound);
        themeCornerText = findViewById(R.id.themeCorner);
        holeRadiusLabel = findViewById(R.id.radiusXAxis);
        holeXSeekBar = findViewById(R.id.themeHoleXAxis);
        holeYSeekBar = findViewById(R.id.themeHoleYAxis);
        holeCornerSeekBar = findViewById(R.id.themeHoleCorner);
        holeRadiusSeekBar = findViewById(R.id.themeHoleRadius);
        holeRadiusYSeekBar = findViewById(R.id.themeHoleRadiusYAxis);
        linearRotationRadio = findViewById(R.id.linearRotation);
        swipeRotationRadio = findViewById(R.id.swipeRotation);
        reverseRotationCheck = findViewById(R.id.reverseRotation);
        borderDirectionGroup = findViewById(R.id.topBottomLeftRightRb);
        linearSwipeGroup = findViewById(R.id.linearSwipeRadioGroup);
        linearRadioGroupOptions = findViewById(R.id.linearRadioGroupOptios);
        holeTypeGroup = findViewById(R.id.radioGroupHoleButtons);
        infinityGroup = findViewById(R.id.infinityRadioGroupbutton);
        defaultImagesText = findViewById(R.id.defaultImages);
        emojiItemText = findViewById(R.id.emojeItem);
        defaultImageControl = findViewById(R.id.defaultImageControl);
        emojiControl = findViewById(R.id.EmojeeControl);
        xMinusText = findViewById(R.id.x_minus);
        xValueText = findViewById(R.id.x_value);
        xPlusText = findViewById(R.id.x_plus);
        yMinusText = findViewById(R.id.y_minus);
        yValueText = findViewById(R.id.y_value);
        yPlusText = findViewById(R.id.y_plus);
        reverseRadioControl = findViewById(R.id.reverseRadioButton);
        cropControl = findViewById(R.id.cropControl);
        rootLayout = findViewById(R.id.relative);
        parentControl = findViewById(R.id.parentControl);
        allBorderControls = findViewById(R.id.AllBorderControls);
        allNotchControls = findViewById(R.id.AllNotchControls);
        allBackgroundColorControls = findViewById(R.id.AllBackgroundColorControls);
        allAnimationControls = findViewById(R.id.AllAnimationControls);
        // Checked before the linear/swipe group gets its listener below, so this starting state
        // does not run the Linear branch or touch rotate.
        linearRotationRadio.setChecked(true);
        topRightRadio = findViewById(R.id.topRight);
        topLeftRadio = findViewById(R.id.topLeft);
        bottomRightRadio = findViewById(R.id.bottomRight);
        bottomLeftRadio = findViewById(R.id.bottomLeft);
        // Every one of these goes to onClick, which picks the action from the view id.
        lineButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
        sunButton.setOnClickListener(this);
        moonButton.setOnClickListener(this);
        fishButton.setOnClickListener(this);
        fireButton.setOnClickListener(this);
        treeButton.setOnClickListener(this);
        umbrellaButton.setOnClickListener(this);
        dropButton.setOnClickListener(this);
        heartButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        star3Button.setOnClickListener(this);
        star4Button.setOnClickListener(this);
        star5Button.setOnClickListener(this);
        cropNoText.setOnClickListener(this);
        cropYesText.setOnClickListener(this);
        color1Card.setOnClickListener(this);
        color2Card.setOnClickListener(this);
        color3Card.setOnClickListener(this);
        color4Card.setOnClickListener(this);
        color5Card.setOnClickListener(this);
        color6Card.setOnClickListener(this);
        notchButton.setOnClickListener(this);
        holeButton.setOnClickListener(this);
        infinityButton.setOnClickListener(this);
        defaultButton.setOnClickListener(this);
        imageBackgroundColorText.setOnClickListener(this);
        selectWallpaperText.setOnClickListener(this);
        selectPhotoText.setOnClickListener(this);
        defaultImagesText.setOnClickListener(this);
        emojiItemText.setOnClickListener(this);
        xMinusText.setOnClickListener(this);
        xPlusText.setOnClickListener(this);
        yMinusText.setOnClickListener(this);
        yPlusText.setOnClickListener(this);
        createThemeButton.setOnClickListener(this);
        // All eighteen bars share onProgressChanged, which ignores the fromUser flag, so
        // programmatic progress changes take the same path as user drags.
        holeCornerSeekBar.setOnSeekBarChangeListener(this);
        holeXSeekBar.setOnSeekBarChangeListener(this);
        holeYSeekBar.setOnSeekBarChangeListener(this);
        holeRadiusYSeekBar.setOnSeekBarChangeListener(this);
        holeRadiusSeekBar.setOnSeekBarChangeListener(this);
        infinityWidthSeekBar.setOnSeekBarChangeListener(this);
        infinityHeightSeekBar.setOnSeekBarChangeListener(this);
        infinityRadiusTopSeekBar.setOnSeekBarChangeListener(this);
        infinityRadiusBottomSeekBar.setOnSeekBarChangeListener(this);
        notchWidthTopSeekBar.setOnSeekBarChangeListener(this);
        notchWidthBottomSeekBar.setOnSeekBarChangeListener(this);
        notchHeightSeekBar.setOnSeekBarChangeListener(this);
        notchRadiusTopSeekBar.setOnSeekBarChangeListener(this);
        notchRadiusBottomSeekBar.setOnSeekBarChangeListener(this);
        borderSpeedSeekBar.setOnSeekBarChangeListener(this);
        borderRadiusBottomSeekBar.setOnSeekBarChangeListener(this);
        borderSizeSeekBar.setOnSeekBarChangeListener(this);
        borderRadiusTopSeekBar.setOnSeekBarChangeListener(this);
        // Set before the infinity group's listener exists, so this does not change infinityShape.
        infinityURadio.setChecked(false);
        // Starts in linear mode: the direction choices are shown and the reverse check box is
        // hidden, matching the linear radio checked above.
        linearRadioGroupOptions.setVisibility(View.VISIBLE);
        reverseRadioControl.setVisibility(View.GONE);
        // Must run after every view lookup and listener above, because it fills the views, bars
        // and preview from the intent's theme.
        loadIntentTheme();
        // Lets the content lay out behind the status and navigation bars, which are then given a
        // transparent colour so the preview shows through them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The hole type is read from the checked button's label, so the layout label must stay
        // exactly circle for the circle branch; any other label counts as round.
        holeTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                // Round shows the corner panel and relabels the radius bar as a width; circle
                // hides the corner panel and calls the same bar a radius.
                if (radioButton.getText().equals("circle")) {
                    holeShape = "circle";
                    roundControl.setVisibility(View.GONE);
                    holeRadiusLabel.setText("Hole radius");
                } else {
                    holeShape = "round";
                    roundControl.setVisibility(View.VISIBLE);
                    themeCornerText.setVisibility(View.VISIBLE);
                    holeCornerSeekBar.setVisibility(View.VISIBLE);
                    holeRadiusLabel.setText("Hole width");
                }
                // The preview is redrawn with every current hole value, not only the new shape,
                // and then a notch refresh is broadcast.
                edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                ThemeUtils.notifyThemeNotch(CustomDrawing.this);
            }
        });
        infinityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                // Only the V variant uses a bottom radius, so its bar and label are hidden for U;
                // the stored infinityRadiusBottom keeps its value either way.
                if (radioButton.getText().equals("Infinity V")) {
                    infinityShape = "infinityV";
                    infinityRadiusBottomSeekBar.setVisibility(View.VISIBLE);
                    infinityRadiusBText.setVisibility(View.VISIBLE);
                } else {
                    infinityShape = "infinityU";
                    infinityRadiusBottomSeekBar.setVisibility(View.GONE);
                    infinityRadiusBText.setVisibility(View.GONE);
                }
                edgeLightView.setEdgeThickness(true, infinityWidth, infinityHeight, infinityRadiusTop, infinityRadiusBottom, infinityShape);
                ThemeUtils.notifyThemeNotch(CustomDrawing.this);
            }
        });
        // Switching between linear and swipe resets rotate and the preview offset to 0 in both
        // branches.
        linearSwipeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                if (radioButton.getText().equals("Linear")) {
                    // rotate is zeroed after this radio is checked, so anything a direction
                    // listener wrote in response is overwritten and linear mode starts at offset
                    // 0.
                    topRightRadio.setChecked(true);
                    reverseRadioControl.setVisibility(View.GONE);
                    rotate = 0;
                    edgeLightView.setOffset(0);
                    linearRadioGroupOptions.setVisibility(View.VISIBLE);
                    return;
                }
                // Swipe mode hides the direction choices and shows the reverse check box, whose
                // listener sets rotate to 1 or back to 0.
                linearRadioGroupOptions.setVisibility(View.GONE);
                reverseRadioControl.setVisibility(View.VISIBLE);
                rotate = 0;
                edgeLightView.setOffset(0);
            }
        });
        reverseRotationCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Checking sets rotate to 1, and unchecking returns it to 0.
                rotate = z ? 1 : 0;
                // The new offset goes straight to the preview; no broadcast is sent for it.
                edgeLightView.setOffset(rotate);
            }
        });
        // The direction is matched by label: the three named labels give 2, 3 and 4, and any other
        // label gives 5. Together with 0 for the reset and 1 for reverse, rotate stays within 0 to
        // 5.
        borderDirectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                if (radioButton.getText().equals("Top-Left to Bottom-Right")) {
                    rotate = 2;
                    edgeLightView.setOffset(2);
                } else if (radioButton.getText().equals("Top-Right to Bottom-Left")) {
                    rotate = 3;
                    edgeLightView.setOffset(3);
                } else if (radioButton.getText().equals("Bottom-Left to Top-Right")) {
                    rotate = 4;
                    edgeLightView.setOffset(4);
                } else {
                    rotate = 5;
                    edgeLightView.setOffset(5);
                }
            }
        });
        // The toolbar back arrow follows the same path as the system back button.
        binding.toolbar.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * If the overlay_temporary_off flag is set, the window service is bound again and the flag is
     * cleared before closing. Nothing the user edited is saved on this path.
     */
    @Override
    public void onBackPressed() {
        if (ThemePreferences.loadBoolean(this, "overlay_temporary_off")) {
            ThemeUtils.bindWindowService(this);
            ThemePreferences.saveBoolean(this, "overlay_temporary_off", false);
        }
        finish();
    }

    /**
     * Dispatches by view id. Each shape card sets the border shape, then clears every shape card
     * and highlights the chosen one; the clearing must come before the highlight or the new card
     * would be reset too.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Circle:
                setBorderShape("dot");
                clearShapeSelection();
                circleButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            // Default switches off every cutout: the notch flag becomes false and both the hole
            // and infinity shapes become NoTheme, then all three cutout parts are redrawn from the
            // fields.
            case R.id.DefaultButton:
                resetCardBackgrounds();
                defaultButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                notchEnabled = false;
                infinityShape = "NoTheme";
                holeShape = "NoTheme";
                refreshEdgeLight();
                return;
            case R.id.Drop:
                setBorderShape("drop");
                clearShapeSelection();
                dropButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Fire:
                setBorderShape("fire");
                clearShapeSelection();
                fireButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Fish:
                setBorderShape("fish");
                clearShapeSelection();
                fishButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Heart:
                setBorderShape("heart");
                clearShapeSelection();
                heartButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            // Hole starts as a circle and switches off the notch and infinity cutouts;
            // resetCardBackgrounds has already hidden the other panels before this one is shown.
            case R.id.HoleButton:
                resetCardBackgrounds();
                holeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                holeShape = "circle";
                infinityShape = "NoTheme";
                notchEnabled = false;
                circleRadio.setChecked(true);
                roundRadio.setChecked(false);
                holeControl.setVisibility(View.VISIBLE);
                refreshEdgeLight();
                ThemeUtils.notifyThemeNotch(this);
                return;
            // Infinity switches off the notch and hole and shows its own panel. When the radio
            // calls below change the checked button, the infinity group's listener runs and sets
            // infinityShape again from the label.
            case R.id.InfinityButton:
                resetCardBackgrounds();
                infinityButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                infinityShape = "infinityU";
                notchEnabled = false;
                holeShape = "NoTheme";
                infinityURadio.setChecked(false);
                infinityVRadio.setChecked(true);
                infinityControl.setVisibility(View.VISIBLE);
                refreshEdgeLight();
                ThemeUtils.notifyThemeNotch(this);
                return;
            case R.id.Line:
                setBorderShape("line");
                clearShapeSelection();
                lineButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Moon:
                setBorderShape("moon");
                clearShapeSelection();
                moonButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            // The notch is the only mode driven by a boolean; the hole and infinity modes are
            // switched off by setting their shapes to NoTheme.
            case R.id.NotchButton:
                resetCardBackgrounds();
                notchButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                notchEnabled = true;
                holeShape = "NoTheme";
                infinityShape = "NoTheme";
                notchControl.setVisibility(View.VISIBLE);
                refreshEdgeLight();
                ThemeUtils.notifyThemeNotch(this);
                return;
            case R.id.Plus:
                setBorderShape("plus");
                clearShapeSelection();
                plusButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Sun:
                setBorderShape("sun");
                clearShapeSelection();
                sunButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Tree:
                setBorderShape("tree");
                clearShapeSelection();
                treeButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.Umbrella:
                setBorderShape("umbrella");
                clearShapeSelection();
                umbrellaButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            // Each colour card opens the picker with a fixed starting colour and its slot index
            // from 0 to 5; the chosen colour is written into colors at that index.
            case R.id.color1:
                pickColor("#ea4e21", 0);
                return;
            case R.id.color2:
                pickColor("#7bb400", 1);
                return;
            case R.id.color3:
                pickColor("#009fe8", 2);
                return;
            case R.id.color4:
                pickColor("#f7b300", 3);
                return;
            case R.id.color5:
                pickColor("#ff0000", 4);
                return;
            case R.id.color6:
                pickColor("#AD00FF", 5);
                return;
            // Saves the edit and closes the screen. Any exception while building or storing the
            // theme is printed and the activity stays open.
            case R.id.createNewTheme:
                try {
                    if (editMode) {
                        updateThemeInDatabase();
                    } else {
                        insertThemeInDatabase();
                    }
                    // The same overlay restore as onBackPressed, done after the save task has
                    // already been started.
                    if (ThemePreferences.loadBoolean(this, "overlay_temporary_off")) {
                        ThemeUtils.bindWindowService(this);
                        ThemePreferences.saveBoolean(this, "overlay_temporary_off", false);
                    }
                    finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Dismisses the crop panel without changing the background.
            case R.id.cropThemeNo:
                cropControl.setVisibility(View.GONE);
                return;
            // Confirms the crop. Background type 3 is written to preferences and to the field
            // before the crop is taken, so both change even when no cropped bitmap comes back.
            case R.id.cropThemeYes:
                applyDimmedBackground();
                ThemePreferences.saveInt(this, 3, "theme_Background");
                backgroundType = 3;
                try {
                    if (cropImageView != null) {
                        Bitmap croppedBitmap = cropImageView.getCroppedImage();
                        if (croppedBitmap != null) {
                            // The cropped bitmap is written to the app cache and its path becomes
                            // backgroundLink. That path is saved to preferences and then drawn by
                            // the background view.
                            String saveBitmapToCache = ThemeUtils.saveBitmapToCache(this, croppedBitmap);
                            backgroundLink = saveBitmapToCache;
                            ThemePreferences.saveString(this, saveBitmapToCache, "theme_background_link");
                            backgroundView.loadBackground(false, backgroundColor, backgroundType, backgroundLink);
                            cropControl.setVisibility(View.GONE);
                        }
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // These two cases switch between the built-in shape panel and the emoji panel; only
            // one of them is visible at a time.
            case R.id.defaultImages:
                defaultImageControl.setVisibility(View.VISIBLE);
                emojiControl.setVisibility(View.GONE);
                return;
            case R.id.emojeItem:
                defaultImageControl.setVisibility(View.GONE);
                emojiControl.setVisibility(View.VISIBLE);
                return;
            // Type 4 marks a plain-colour background. Index 6 makes applyPickedColor treat the
            // result as the background colour rather than as a border slot.
            case R.id.imageBackgroundColor:
                backgroundType = 4;
                pickColor("#FF0000", 6);
                return;
            // Both background sources ask for storage permission first; the real work happens in
            // the PermissionHandler callbacks.
            case R.id.selectPhoto:
                requestImagePermission();
                return;
            case R.id.selectWallpaper:
                requestWallpaperPermission();
                return;
            case R.id.star3:
                setBorderShape("star3");
                clearShapeSelection();
                star3Button.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.star4:
                setBorderShape("star4");
                clearShapeSelection();
                star4Button.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            case R.id.star5:
                setBorderShape("star5");
                clearShapeSelection();
                star5Button.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                return;
            // The nudge buttons move the hole by one unit. The field is not bounded here, while
            // the seek bar clamps its own progress to 0..max, so holeX 0 minus one leaves holeX at
            // -1 and the bar at 0.
            case R.id.x_minus:
                int i = holeX - 1;
                holeX = i;
                xValueText.setText("" + i);
                // When this changes the bar's value, setProgress re-enters onProgressChanged,
                // which for positive values repeats the same preview update.
                holeXSeekBar.setProgress(holeX);
                edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                ThemeUtils.notifyThemeNotch(this);
                return;
            case R.id.x_plus:
                int i2 = holeX + 1;
                holeX = i2;
                xValueText.setText("" + i2);
                holeXSeekBar.setProgress(holeX);
                edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                ThemeUtils.notifyThemeNotch(this);
                return;
            case R.id.y_minus:
                int i3 = holeY - 1;
                holeY = i3;
                yValueText.setText("" + i3);
                holeYSeekBar.setProgress(holeY);
                edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                ThemeUtils.notifyThemeNotch(this);
                return;
            case R.id.y_plus:
                int i4 = holeY + 1;
                holeY = i4;
                yValueText.setText("" + i4);
                holeYSeekBar.setProgress(holeY);
                edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                ThemeUtils.notifyThemeNotch(this);
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches on the bar id through nested switches grouped as border, hole, infinity and notch
     * bars. Border bars broadcast a border refresh; all others broadcast a notch refresh.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int id = seekBar.getId();
        // Progress 0 is ignored for every bar, so dragging to the left end keeps the previous
        // value; for example, a border size of 12 stays 12.
        if (i > 0) {
            switch (id) {
                case R.id.borderRadiusBottom:
                    radiusBottom = i;
                    edgeLightView.setDimensions(radiusTop, i);
                    ThemeUtils.notifyThemeBorder(this);
                    return;
                case R.id.borderRadiusTop:
                    radiusTop = i;
                    edgeLightView.setDimensions(i, radiusBottom);
                    ThemeUtils.notifyThemeBorder(this);
                    return;
                case R.id.borderSize:
                    borderSize = i;
                    edgeLightView.setRendererColor(i, "yes");
                    ThemeUtils.notifyThemeBorder(this);
                    return;
                case R.id.borderSpeed:
                    // The speed is half the bar value with integer division: progress 15 gives 7,
                    // and the bar's max of 40 gives 20.
                    int i2 = i / 2;
                    borderSpeed = i2;
                    edgeLightView.setEffectSpeed(i2, "yes");
                    ThemeUtils.notifyThemeBorder(this);
                    return;
                default:
                    // Each hole bar updates one field and redraws the hole with all current hole
                    // values; the X and Y bars also refresh their number labels.
                    switch (id) {
                        case R.id.themeHoleCorner:
                            holeCorner = i;
                            edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, i, holeShape);
                            ThemeUtils.notifyThemeNotch(this);
                            return;
                        case R.id.themeHoleRadius:
                            holeRadius = i;
                            edgeLightView.setCornerRadius(true, holeX, holeY, i, holeRadiusY, holeCorner, holeShape);
                            ThemeUtils.notifyThemeNotch(this);
                            return;
                        case R.id.themeHoleRadiusYAxis:
                            holeRadiusY = i;
                            edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, i, holeCorner, holeShape);
                            ThemeUtils.notifyThemeNotch(this);
                            return;
                        case R.id.themeHoleXAxis:
                            holeX = i;
                            xValueText.setText("" + holeX);
                            edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                            ThemeUtils.notifyThemeNotch(this);
                            return;
                        case R.id.themeHoleYAxis:
                            holeY = i;
                            yValueText.setText("" + holeY);
                            edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
                            ThemeUtils.notifyThemeNotch(this);
                            return;
                        default:
                            // Each infinity bar updates one dimension and redraws with the others
                            // unchanged; only the height bar passes true as the first argument.
                            switch (id) {
                                case R.id.themeInfinityHeight:
                                    infinityHeight = i;
                                    edgeLightView.setEdgeThickness(true, infinityWidth, i, infinityRadiusTop, infinityRadiusBottom, infinityShape);
                                    ThemeUtils.notifyThemeNotch(this);
                                    return;
                                case R.id.themeInfinityRadiusBottom:
                                    infinityRadiusBottom = i;
                                    edgeLightView.setEdgeThickness(false, infinityWidth, infinityHeight, infinityRadiusTop, i, infinityShape);
                                    ThemeUtils.notifyThemeNotch(this);
                                    return;
                                case R.id.themeInfinityRadiusTop:
                                    infinityRadiusTop = i;
                                    edgeLightView.setEdgeThickness(false, infinityWidth, infinityHeight, i, infinityRadiusBottom, infinityShape);
                                    ThemeUtils.notifyThemeNotch(this);
                                    return;
                                case R.id.themeInfinityWidth:
                                    infinityWidth = i;
                                    edgeLightView.setEdgeThickness(false, i, infinityHeight, infinityRadiusTop, infinityRadiusBottom, infinityShape);
                                    ThemeUtils.notifyThemeNotch(this);
                                    return;
                                default:
                                    switch (id) {
                                        // Notch bars write their values to ThemePreferences
                                        // immediately, as well as to the fields and the preview.
                                        case R.id.themeNotchHeightNotch:
                                            notchHeight = i;
                                            ThemePreferences.saveString(getApplicationContext(), holeShape, "theme_hole_sharp");
                                            ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_height");
                                            edgeLightView.setTopEdgeOffset(false, notchEnabled, notchBottom, i, notchRadiusTop, notchRadiusBottom, notchTop);
                                            ThemeUtils.notifyThemeNotch(this);
                                            return;
                                        // The bottom radius is read as a distance below the bottom
                                        // width: a bottom width of 120 and progress 30 give a
                                        // radius of 90. The change is skipped when the progress
                                        // exceeds the bottom width or the result would be 0.
                                        case R.id.themeNotchRadiusBottom:
                                            int i3 = notchBottom;
                                            int i4 = i3 - i;
                                            if (i <= i3 && i4 > 0) {
                                                ThemePreferences.saveInt(getApplicationContext(), i4, "theme_notch_radius_bottom");
                                                notchRadiusBottom = i4;
                                                edgeLightView.setTopEdgeOffset(false, notchEnabled, notchBottom, notchHeight, notchRadiusTop, i4, notchTop);
                                                ThemeUtils.notifyThemeNotch(this);
                                                ThemePreferences.saveString(getApplicationContext(), holeShape, "theme_hole_sharp");
                                                return;
                                            }
                                            return;
                                        case R.id.themeNotchRadiusTop:
                                            ThemePreferences.saveString(getApplicationContext(), holeShape, "theme_hole_sharp");
                                            ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_radius_top");
                                            notchRadiusTop = i;
                                            edgeLightView.setTopEdgeOffset(true, notchEnabled, notchBottom, notchHeight, i, notchRadiusBottom, notchTop);
                                            ThemeUtils.notifyThemeNotch(this);
                                            return;
                                        // The bottom width writes No to theme_hole_sharp, and i5
                                        // keeps the old bottom width for the radius shift below.
                                        case R.id.themeNotchWidthBottom:
                                            ThemePreferences.saveString(getApplicationContext(), "No", "theme_hole_sharp");
                                            int i5 = notchBottom;
                                            // notchBottomClamped is set by the top-width case.
                                            // While it is set, moves below the old bottom width
                                            // are ignored, and reaching it clears the flag. With
                                            // an old bottom of 100, progress 90 is ignored while
                                            // progress 100 clears the flag and applies.
                                            if (i >= i5) {
                                                notchBottomClamped = false;
                                            }
                                            // the bottom width is kept between 49 and the top width
                                            if (!notchBottomClamped && i >= 49 && i <= notchTop) {
                                                int i6 = notchRadiusBottom;
                                                // When the new width is at least the bottom radius,
                                                // the radius shifts to keep its old gap to the
                                                // width. An old bottom of 100, radius 80 and new
                                                // width 120 give a radius of 120 - 20 = 100.
                                                if (i >= i6) {
                                                    int i7 = i - (i5 - i6);
                                                    if (i7 >= 0) {
                                                        notchRadiusClamped = true;
                                                        ThemePreferences.saveInt(getApplicationContext(), i7, "theme_notch_radius_bottom");
                                                        notchRadiusBottom = i7;
                                                    }
                                                } else {
                                                    notchRadiusClamped = true;
                                                    // Otherwise the radius is set to the width itself
                                                    // and its bar is moved to 0; onProgressChanged
                                                    // ignores that 0, so the radius is not recomputed
                                                    // from the bar.
                                                    notchRadiusBottomSeekBar.setProgress(0);
                                                    ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_radius_bottom");
                                                    notchRadiusBottom = i;
                                                }
                                                // The new width is stored only after the radius
                                                // shift, because the shift reads the old width
                                                // through i5.
                                                notchBottom = i;
                                                ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_bottom");
                                                edgeLightView.setTopEdgeOffset(true, notchEnabled, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom, notchTop);
                                                ThemeUtils.notifyThemeNotch(this);
                                                return;
                                            }
                                            return;
                                        case R.id.themeNotchWidthTop:
                                            // This reads the previous top width from the notchTop
                                            // field, and this case updates that field at its end.
                                            // The read has to stay before that update, or every
                                            // shift below becomes zero.
                                            int loadInt = notchTop;
                                            ThemePreferences.saveString(getApplicationContext(), "No", "theme_hole_sharp");
                                            // shift the bottom width and bottom radius along with the top width
                                            int i8 = notchBottom;
                                            // The bottom width follows the top width and keeps
                                            // their old difference: an old top of 150, a bottom of
                                            // 100 and a new top of 160 give a bottom of 110. A new
                                            // top below the old bottom sets the bottom equal to
                                            // it.
                                            if (i >= i8) {
                                                int i9 = i - (loadInt - i8);
                                                if (i9 >= 0) {
                                                    // Setting this flag makes the bottom-width bar
                                                    // ignore moves below the new bottom until the user
                                                    // drags it back up to that value.
                                                    notchBottomClamped = true;
                                                    notchBottom = i9;
                                                    ThemePreferences.saveInt(getApplicationContext(), i9, "theme_notch_bottom");
                                                }
                                            } else {
                                                notchBottomClamped = true;
                                                notchBottom = i;
                                                ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_bottom");
                                            }
                                            // The bottom radius shifts by the same rule against
                                            // the old top: an old top of 150, a radius of 80 and a
                                            // new top of 160 give 90. A top below the radius sets
                                            // the radius equal to the top and moves its bar to 0.
                                            int i10 = notchRadiusBottom;
                                            if (i >= i10) {
                                                int i11 = i - (loadInt - i10);
                                                if (i11 >= 0) {
                                                    notchRadiusClamped = true;
                                                    notchRadiusBottom = i11;
                                                    ThemePreferences.saveInt(getApplicationContext(), i11, "theme_notch_radius_bottom");
                                                }
                                            } else {
                                                notchRadiusClamped = true;
                                                notchRadiusBottomSeekBar.setProgress(0);
                                                notchRadiusBottom = i;
                                                ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_radius_bottom");
                                            }
                                            // Only now is notchTop updated; the preview, the saved
                                            // preference and the broadcast all use the new top
                                            // width.
                                            notchTop = i;
                                            edgeLightView.setTopEdgeOffset(false, notchEnabled, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom, i);
                                            ThemePreferences.saveInt(getApplicationContext(), i, "theme_notch_top");
                                            ThemeUtils.notifyThemeNotch(this);
                                            return;
                                        default:
                                            return;
                                    }
                            }
                    }
            }
        }
    }

    /**
     * Touch start and end need no work; every change is handled in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * View references assigned in onCreate; the bars, radios and panels here are the ones whose
     * values feed the fields declared further down.
     */
    public CustomBackgroundView backgroundView;
    public SeekBar holeYSeekBar;
    public RadioButton bottomLeftRadio;
    public SeekBar holeCornerSeekBar;
    public RadioButton bottomRightRadio;
    public SeekBar holeRadiusSeekBar;
    public CardView color1Card;
    public SeekBar holeRadiusYSeekBar;
    public CardView color2Card;
    public SeekBar infinityHeightSeekBar;
    public CardView color3Card;
    public SeekBar infinityRadiusBottomSeekBar;
    public CardView color4Card;
    public SeekBar infinityRadiusTopSeekBar;
    public CardView color5Card;
    public SeekBar infinityWidthSeekBar;
    public CardView color6Card;
    /**
     * The theme from the intent bundle, null when no bundle was passed. In edit mode this same
     * object is changed and written back.
     */
    public ThemeSettings themeModel;
    /**
     * Six border colours in slot order 0 to 5, built by applyLoadedTheme and changed by
     * applyPickedColor. The cards, the preview and the saved theme all read this array.
     */
    public int[] colors;
    public LinearLayout holeControl;
    public TextView labelText;
    public LinearLayout infinityControl;
    public SeekBar notchHeightSeekBar;
    public LinearLayout notchControl;
    public SeekBar notchRadiusBottomSeekBar;
    public TextView createThemeButton;
    public SeekBar notchRadiusTopSeekBar;
    public LinearLayout cropControl;
    public SeekBar notchWidthBottomSeekBar;
    public CropImageView cropImageView;
    public SeekBar notchWidthTopSeekBar;
    public TextView cropYesText;
    public SeekBar borderRadiusBottomSeekBar;
    public CustomEdgesLightView edgeLightView;
    public SeekBar borderRadiusTopSeekBar;
    public CardView defaultButton;
    public TextView holeRadiusLabel;
    public SeekBar borderSizeSeekBar;
    public LinearLayout defaultImageControl;
    public SeekBar borderSpeedSeekBar;
    public TextView defaultImagesText;
    public RadioButton topLeftRadio;
    public RadioGroup borderDirectionGroup;
    public RadioButton topRightRadio;
    public LinearLayout emojiControl;
    public CardView holeButton;
    public RadioGroup holeTypeGroup;
    public CardView infinityButton;
    public CardView allAnimationControls;
    public RadioGroup infinityGroup;
    public CardView allBorderControls;
    public RadioButton circleRadio;
    public CardView allNotchControls;
    public RadioButton infinityURadio;
    public CardView circleButton;
    public RadioButton infinityVRadio;
    public CardView dropButton;
    public RadioButton roundRadio;
    public TextView emojiItemText;
    public RadioButton linearRotationRadio;
    public CardView fireButton;
    public RadioGroup linearSwipeGroup;
    public CardView fishButton;
    public CardView heartButton;
    public ThemeSettings newThemeModel;
    public CardView lineButton;
    public CardView moonButton;
    public CardView notchButton;
    public CardView plusButton;
    public LinearLayout parentControl;
    public CardView star3Button;
    public TextView infinityRadiusBText;
    public CardView star4Button;
    public RecyclerView emojiRecycler;
    public CardView star5Button;
    public RelativeLayout rootLayout;
    public CardView sunButton;
    public LinearLayout reverseRadioControl;
    public CardView treeButton;
    public CheckBox reverseRotationCheck;
    public CardView umbrellaButton;
    public LinearLayout linearRadioGroupOptions;
    public TextView xMinusText;
    public LinearLayout roundControl;
    public TextView xPlusText;
    public TextView imageBackgroundColorText;
    public TextView xValueText;
    public TextView selectPhotoText;
    public TextView yMinusText;
    public TextView selectWallpaperText;
    public TextView yPlusText;
    public RadioButton swipeRotationRadio;
    public TextView yValueText;
    public TextView themeCornerText;
    public CardView allBackgroundColorControls;
    public SeekBar holeXSeekBar;
    /**
     * True after a top-width change; it makes the bottom-width case ignore moves below the current
     * bottom width until the bar reaches that width again.
     */
    public boolean notchBottomClamped = false;
    /**
     * Set whenever a width change shifts or resets the bottom radius.
     */
    public boolean notchRadiusClamped = false;
    /**
     * Notch cutout on or off. The mode buttons clear it whenever a hole or infinity shape is
     * chosen.
     */
    public boolean notchEnabled = false;
    /**
     * Notch geometry in bar units. The width bars reach half the screen width minus 200, the
     * height bar reaches 145, and the radius bars reach 100.
     */
    public int notchBottom = 0;
    public int notchHeight = 0;
    public int notchRadiusBottom = 0;
    public int notchRadiusTop = 0;
    public int notchTop = 0;
    /**
     * Hole geometry. The position bars span the screen width and height, the radius bars reach 205
     * and the corner bar reaches 80.
     */
    public int holeCorner = 0;
    public int holeRadius = 0;
    public int holeRadiusY = 0;
    /**
     * Background kind as used here: 0 means none and is not dimmed, 1 is wallpaper, 3 is a cropped
     * photo and 4 is a plain colour.
     */
    public int backgroundType = 0;
    public int holeX = 0;
    public int holeY = 0;
    public int infinityRadiusBottom = 0;
    public int infinityHeight = 0;
    public int infinityRadiusTop = 0;
    public int infinityWidth = 0;
    /**
     * Stored as half the value of the speed bar, so the bar shows twice this number.
     */
    public int borderSpeed = 0;
    public int borderSize = 0;
    public int radiusBottom = 0;
    public int radiusTop = 0;
    /**
     * Offset passed to setOffset. 0 is linear or unreversed swipe, 1 is reversed swipe, and 2 to 5
     * are the four linear directions.
     */
    public int rotate = 0;
    /**
     * Copied from the theme's most-use value and back into it without being changed here.
     */
    public int rotationMode = 0;
    /**
     * Border shape key: a built-in name such as line or star5, or emoji followed by a position in
     * the emoji list.
     */
    public String borderShape = "line";
    /**
     * One of NoTheme, circle or round.
     */
    public String holeShape = "NoTheme";
    /**
     * Hex string from the colour picker, such as #ffff0000; empty until one is picked or loaded.
     */
    public String backgroundColor = "";
    /**
     * Location of the image background; after a crop it holds the cache path of the cropped image.
     */
    public String backgroundLink = "uri";
    /**
     * One of NoTheme, infinityU or infinityV.
     */
    public String infinityShape = "NoTheme";

    /**
     * For any non-zero background type, dims the control panels first so they sit over the image
     * or colour, then draws the background from the current fields.
     */
    private void applyBackground() {
        if (backgroundType != 0) {
            applyDimmedBackground();
        }
        backgroundView.loadBackground(false, backgroundColor, backgroundType, backgroundLink);
    }

    /**
     * Writes the six colours to preferences as hex strings under theme_color1 to theme_color6 and
     * pushes them to the preview.
     */
    private void saveThemeColors() {
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[0]), "theme_color1");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[1]), "theme_color2");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[2]), "theme_color3");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[3]), "theme_color4");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[4]), "theme_color5");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[5]), "theme_color6");
        edgeLightView.setBackgroundColors(colors);
    }

    /**
     * Paints each card with its slot colour and refreshes the preview, so colors must already be
     * filled.
     */
    private void applyColorsToCards() {

        color1Card.setCardBackgroundColor(colors[0]);
        color2Card.setCardBackgroundColor(colors[1]);
        color3Card.setCardBackgroundColor(colors[2]);
        color4Card.setCardBackgroundColor(colors[3]);
        color5Card.setCardBackgroundColor(colors[4]);
        color6Card.setCardBackgroundColor(colors[5]);
        edgeLightView.setBackgroundColors(colors);
    }

    /**
     * Builds colors from the loaded theme or from the fallback palette, then refreshes every part
     * of the screen from the fields. It must run after loadIntentTheme has copied the theme into
     * the fields, since each step below reads them.
     */
    private void applyLoadedTheme() {
        // A value of -1 in all of border colours 1, 4 and 6 makes the fallback palette be used.
        // Opaque white is also -1 as an int, so a theme with white in all three checked slots
        // loads the defaults. Slots 2, 3 and 5 are not checked.
        if (themeModel.getBorderColor1() != -1 || themeModel.getBorderColor4() != -1 || themeModel.getBorderColor6() != -1) {
            colors = new int[]{themeModel.getBorderColor1(), themeModel.getBorderColor2(), themeModel.getBorderColor3(), themeModel.getBorderColor4(), themeModel.getBorderColor5(), themeModel.getBorderColor6()};
        } else {
            // Fallback palette of six fixed colours, in slot order.
            colors = new int[]{
                    Color.parseColor("#EB1111"),
                    Color.parseColor("#FF0000"),
                    Color.parseColor("#EB11DA"),
                    Color.parseColor("#11D6EB"),
                    Color.parseColor("#EBDA11"),
                    Color.parseColor("#11EB37")
            };
        }

        // The background comes first, then the colour cards, the cutout selection, the shape
        // highlight and the emoji list, and last the bar ranges and preview dimensions.
        applyBackground();
        applyColorsToCards();
        selectCurrentTheme();
        highlightSelectedShape();
        setupEmojiAdapter();
        syncControlsWithTheme();
    }

    /**
     * Writes every field and the six colours to ThemePreferences. Only when WindowManagerService
     * is running does it also broadcast a full theme update.
     */
    private void saveThemePreferences() {
        ThemePreferences.saveBoolean(this, "theme_check_notch", notchEnabled);

        ThemePreferences.saveString(this, holeShape, "theme_hole_sharp");
        ThemePreferences.saveString(this, infinityShape, "theme_infinity_sharp");
        ThemePreferences.saveString(this, borderShape, "theme_border_shape");
        ThemePreferences.saveString(this, backgroundColor, "theme_background_color");
        ThemePreferences.saveString(this, backgroundLink, "theme_background_link");

        ThemePreferences.saveInt(this, borderSize, "theme_border_size");
        ThemePreferences.saveInt(this, borderSpeed, "theme_border_speed");
        ThemePreferences.saveInt(this, radiusTop, "theme_radius_top");
        ThemePreferences.saveInt(this, radiusBottom, "theme_radius_bottom");
        ThemePreferences.saveInt(this, notchTop, "theme_notch_top");
        ThemePreferences.saveInt(this, notchRadiusTop, "theme_notch_radius_top");
        ThemePreferences.saveInt(this, notchRadiusBottom, "theme_notch_radius_bottom");
        ThemePreferences.saveInt(this, notchBottom, "theme_notch_bottom");
        ThemePreferences.saveInt(this, notchHeight, "theme_notch_height");
        ThemePreferences.saveInt(this, holeX, "theme_hole_x");
        ThemePreferences.saveInt(this, holeY, "theme_hole_y");
        ThemePreferences.saveInt(this, holeRadius, "theme_hole_radius_X");
        ThemePreferences.saveInt(this, holeRadiusY, "theme_hole_radius_y");
        ThemePreferences.saveInt(this, holeCorner, "theme_hole_corner");
        ThemePreferences.saveInt(this, infinityWidth, "theme_infinity_width");
        ThemePreferences.saveInt(this, infinityHeight, "theme_infinity_height");
        ThemePreferences.saveInt(this, infinityRadiusTop, "theme_infinity_radius");
        ThemePreferences.saveInt(this, infinityRadiusBottom, "theme_infinity_radius_bottom");
        ThemePreferences.saveInt(this, backgroundType, "theme_Background");
        ThemePreferences.saveInt(this, rotate, "theme_rotate");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[0]), "theme_color1");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[1]), "theme_color2");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[2]), "theme_color3");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[3]), "theme_color4");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[4]), "theme_color5");
        ThemePreferences.saveString(this, ThemeUtils.toHexColor(colors[5]), "theme_color6");
        if (ThemeUtils.isServiceRunning(this, WindowManagerService.class)) {
            ThemeUtils.notifyThemeUpdateAll(this);
        }
    }

    public void loadEmojiAssets() {
        emojiFiles = new ArrayList<>();
        try {
            String[] files = getAssets().list("emoji");
            for (String file : files) {
                emojiFiles.add("file:///android_asset/emoji" + File.separator + file);
            }
            // setupEmojiAdapter creates the adapter before calling this method, so the filled list
            // reaches the adapter here.
            if (emojiAdapter != null) {
                emojiAdapter.setImages(emojiFiles);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unselects all four cutout cards and hides their three panels; each mode button calls this
     * first, then selects its own card and shows its own panel.
     */
    public void resetCardBackgrounds() {
        defaultButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        notchButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        holeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        infinityButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        holeControl.setVisibility(View.GONE);
        notchControl.setVisibility(View.GONE);
        infinityControl.setVisibility(View.GONE);
    }

    /**
     * Opens the colour picker at a given starting colour. Only the positive button applies the
     * pick, passing the slot index through: indexes 0 to 5 are border slots, and any other index
     * is the background.
     */
    public void pickColor(String s, final int indexColor) {
        ColorPickerDialogBuilder
                .with(CustomDrawing.this).setTitle("Choose color").initialColor(Color.parseColor(s))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .lightnessSliderOnly()
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // Selecting a colour while the dialog is open does nothing; colours change
                    // only when ok is pressed.
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
                        applyPickedColor(selectedColor, indexColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Asks for any image through a chooser; the result returns to onActivityResult under request
     * code 1122.
     */
    public void launchImagePicker() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1122);
    }

    /**
     * Highlights the card that matches borderShape. Emoji shapes and unknown names match no case,
     * so every card keeps its current background.
     */
    public void highlightSelectedShape() {
        switch (borderShape) {
            case "dot":
                clearShapeSelection();
                circleButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "line":
                clearShapeSelection();
                lineButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "moon":
                clearShapeSelection();
                moonButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "sun":
                clearShapeSelection();
                sunButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "fish":
                clearShapeSelection();
                fishButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "fire":
                clearShapeSelection();
                fireButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "tree":
                clearShapeSelection();
                treeButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "umbrella":
                clearShapeSelection();
                umbrellaButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "drop":
                clearShapeSelection();
                dropButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "heart":
                clearShapeSelection();
                heartButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "plus":
                clearShapeSelection();
                plusButton.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "star3":
                clearShapeSelection();
                star3Button.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "star4":
                clearShapeSelection();
                star4Button.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case "star5":
                clearShapeSelection();
                star5Button.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            default:
                break;
        }
    }

    /**
     * Copies every field into the loaded theme and stores it through the DAO's update method. The
     * active-theme flag keeps its current value, and isCustom is set to false.
     */
    public void updateThemeInDatabase() {
        themeModel.setBorderSpeed(borderSpeed);
        themeModel.setBorderSize(borderSize);
        themeModel.setBorderCornerTop(radiusTop);
        themeModel.setBorderCornerBottom(radiusBottom);
        themeModel.setBorderColor1(colors[0]);
        themeModel.setBorderColor2(colors[1]);
        themeModel.setBorderColor3(colors[2]);
        themeModel.setBorderColor4(colors[3]);
        themeModel.setBorderColor5(colors[4]);
        themeModel.setBorderColor6(colors[5]);
        themeModel.setShape(borderShape);
        themeModel.setIsSetTheme(themeModel.isSetTheme());
        themeModel.setThemeTitle(themeName);
        themeModel.setIsBackground(backgroundType);
        themeModel.setBackgroundColor(backgroundColor);
        themeModel.setBackgroundUri(backgroundLink);
        themeModel.setThemeNotchTop(notchTop);
        themeModel.setThemeNotchBottom(notchBottom);
        themeModel.setThemeNotchHeight(notchHeight);
        themeModel.setThemeNotchRadiusBottom(notchRadiusBottom);
        themeModel.setThemeNotchRadiusTop(notchRadiusTop);
        themeModel.setThemeNotchCheck(notchEnabled);
        themeModel.setHoleXAxis(holeX);
        themeModel.setHoleYAxis(holeY);
        themeModel.setHoleRadiusXAxis(holeRadius);
        themeModel.setHoleRadiusYAxis(holeRadiusY);
        themeModel.setThemeHoleCorner(holeCorner);
        themeModel.setThemeHoleShape(holeShape);
        themeModel.setThemeInfinityWidth(infinityWidth);
        themeModel.setThemeInfinityHeight(infinityHeight);
        themeModel.setThemeInfinityRadiusTop(infinityRadiusTop);
        themeModel.setThemeInfinityRadiusBottom(infinityRadiusBottom);
        themeModel.setThemeInfinityShape(infinityShape);
        themeModel.setMostUseTheme(rotationMode);
        themeModel.setRotate(rotate);
        themeModel.setIsCustom("false");
        // The DAO update is placed in doInBackground. Then onPostExecute, only for the theme
        // currently set, re-saves it through ThemeUtils, broadcasts an update and stops the
        // wallpaper.
        BackgroundUiTask uiTask = new BackgroundUiTask(this) {
            @Override
            public void onPostExecute() {
                if (themeModel.isSetTheme()) {
                    ThemeUtils.saveRemoveTheme(CustomDrawing.this, themeModel);
                    ThemeUtils.saveTheme(CustomDrawing.this, themeModel);
                    ThemeUtils.notifyThemeUpdateAll(CustomDrawing.this);
                    ThemeUtils.stopWallpaper(CustomDrawing.this);
                }

            }


            @Override
            public void doInBackground() {

                AppDatabase.getInstance().getThemeDao().update(themeModel);

            }
        };
        uiTask.execute();
    }


    /**
     * Handles only a successful result with request code 1122 and non-null data. The image is
     * loaded into the crop view and confirmed later with the crop-yes button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 1122) {
            Uri uri = data.getData();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            try {
                if (cropImageView != null) {
                    cropControl.setVisibility(View.VISIBLE);
                    cropImageView.setShowCropOverlay(true);
                    // The crop frame takes the screen's width-to-height ratio, for example 1080 by
                    // 2340, so the cropped image matches the display's shape.
                    cropImageView.setAspectRatio(width, height);
                    // Glide decodes the URI asynchronously; the crop view gets the bitmap only
                    // when onResourceReady runs.
                    Glide.with(this)
                            .asBitmap()
                            .load(uri)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    cropImageView.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets bar ranges from the screen size and fixed limits, puts the field values on the bars and
     * pushes everything into the preview. Each max is set before its progress because setProgress
     * clamps to the current max.
     */
    public void syncControlsWithTheme() {
        // Any shape key containing emoji shows the emoji panel instead of the built-in shapes.
        if (borderShape.contains("emoji")) {
            defaultImageControl.setVisibility(View.GONE);
            emojiControl.setVisibility(View.VISIBLE);
        } else {
            defaultImageControl.setVisibility(View.VISIBLE);
            emojiControl.setVisibility(View.GONE);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // The notch width bars reach half the screen width less 200; a screen 1080 pixels wide
        // gives 340.
        int notchMax = (screenWidth / 2) - 200;
        int screenH = metrics.heightPixels;
        notchWidthTopSeekBar.setMax(notchMax);
        notchWidthBottomSeekBar.setMax(notchMax);
        notchHeightSeekBar.setMax(145);
        notchRadiusTopSeekBar.setMax(100);
        notchRadiusBottomSeekBar.setMax(100);
        // When these calls change a bar's value they run the notch cases of onProgressChanged, so
        // they can also write notch preferences and shift related fields.
        notchWidthTopSeekBar.setProgress(notchTop);
        notchWidthBottomSeekBar.setProgress(notchBottom);
        notchHeightSeekBar.setProgress(notchHeight);
        notchRadiusTopSeekBar.setProgress(notchRadiusTop);
        notchRadiusBottomSeekBar.setProgress(notchRadiusBottom);
        edgeLightView.setTopEdgeOffset(false, notchEnabled, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom, notchTop);

        infinityWidthSeekBar.setMax(145);
        infinityHeightSeekBar.setMax(100);
        infinityRadiusTopSeekBar.setMax(100);
        infinityRadiusBottomSeekBar.setMax(100);
        infinityWidthSeekBar.setProgress(infinityWidth);
        infinityHeightSeekBar.setProgress(infinityHeight);
        infinityRadiusTopSeekBar.setProgress(infinityRadiusTop);
        infinityRadiusBottomSeekBar.setProgress(infinityRadiusBottom);
        edgeLightView.setEdgeThickness(true, infinityWidth, infinityHeight, infinityRadiusTop, infinityRadiusBottom, infinityShape);

        holeXSeekBar.setMax(screenWidth);
        holeYSeekBar.setMax(screenH);
        holeRadiusSeekBar.setMax(205);
        holeRadiusYSeekBar.setMax(205);
        holeCornerSeekBar.setMax(80);
        holeXSeekBar.setProgress(holeX);
        holeYSeekBar.setProgress(holeY);
        holeRadiusSeekBar.setProgress(holeRadius);
        holeRadiusYSeekBar.setProgress(holeRadiusY);
        holeCornerSeekBar.setProgress(holeCorner);
        xValueText.setText("" + holeX);
        yValueText.setText("" + holeY);
        borderSizeSeekBar.setMax(80);
        borderSpeedSeekBar.setMax(40);
        borderRadiusTopSeekBar.setMax(145);
        borderRadiusBottomSeekBar.setMax(145);
        borderSizeSeekBar.setProgress(borderSize);
        // The speed case stores progress / 2, so the stored speed is shown at twice its value.
        borderSpeedSeekBar.setProgress(borderSpeed * 2);
        borderRadiusTopSeekBar.setProgress(radiusTop);
        borderRadiusBottomSeekBar.setProgress(radiusBottom);
        // The preview is then set directly from the fields, whatever the listeners did during the
        // progress calls above.
        edgeLightView.setRendererColor(borderSize, "yes");
        edgeLightView.setEffectSpeed(borderSpeed, "yes");
        edgeLightView.setDimensions(radiusTop, radiusBottom);
        edgeLightView.setOffset(rotate);
        edgeLightView.applyShape(borderShape);
        edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
        ThemeUtils.notifyThemeBorder(this);

    }

    /**
     * Stores a picked colour in its slot, refreshes the preview and broadcasts a colour change,
     * and slot 0 also calls setEdgeFade. Any other index sets the background colour instead.
     */
    public void applyPickedColor(int color, int indexColor) {
        if (indexColor == 0) {
            colors[0] = color;
            edgeLightView.setBackgroundColors(colors);
            edgeLightView.setEdgeFade(AppConstants.ApplyWallpaper, AppConstants.LAST_ACTION);
            ThemeUtils.notifyThemeColor(this);
            color1Card.setCardBackgroundColor(color);
        } else if (indexColor == 1) {
            colors[1] = color;
            edgeLightView.setBackgroundColors(colors);
            ThemeUtils.notifyThemeColor(this);
            color2Card.setCardBackgroundColor(color);
        } else if (indexColor == 2) {
            colors[2] = color;
            edgeLightView.setBackgroundColors(colors);
            ThemeUtils.notifyThemeColor(this);
            color3Card.setCardBackgroundColor(color);
        } else if (indexColor == 3) {
            colors[3] = color;
            edgeLightView.setBackgroundColors(colors);
            ThemeUtils.notifyThemeColor(this);
            color4Card.setCardBackgroundColor(color);
        } else if (indexColor == 4) {
            colors[4] = color;
            edgeLightView.setBackgroundColors(colors);
            ThemeUtils.notifyThemeColor(this);
            color5Card.setCardBackgroundColor(color);
        } else if (indexColor == 5) {
            colors[5] = color;
            ThemeUtils.notifyThemeColor(this);
            edgeLightView.setBackgroundColors(colors);
            color6Card.setCardBackgroundColor(color);
        } else {
            // Integer.toHexString gives the ARGB digits, so opaque 0xFFFF0000 becomes #ffff0000.
            backgroundColor = "#" + Integer.toHexString(color);
            backgroundView.loadBackground(true, backgroundColor, backgroundType, backgroundLink);
            // The dimming runs before the root colour is set, so the root keeps the picked colour
            // while the panels keep the dimmed look.
            applyDimmedBackground();
            rootLayout.setBackgroundColor(color);
        }
    }

    /**
     * Puts one fixed colour on the root and parent layouts and a card shape drawable on the four
     * control panels.
     */
    public void applyDimmedBackground() {
        rootLayout.setBackgroundColor(Color.parseColor("#52000000"));
        parentControl.setBackgroundColor(Color.parseColor("#52000000"));
        allBorderControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
        allNotchControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
        allBackgroundColorControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
        allAnimationControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
    }

    /**
     * Redraws all three cutout kinds from the fields; the ones switched off carry NoTheme or a
     * false notch flag.
     */
    public void refreshEdgeLight() {
        edgeLightView.setEdgeThickness(false, infinityWidth, infinityHeight, infinityRadiusTop, infinityRadiusBottom, infinityShape);
        edgeLightView.setCornerRadius(true, holeX, holeY, holeRadius, holeRadiusY, holeCorner, holeShape);
        edgeLightView.setTopEdgeOffset(false, notchEnabled, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom, notchTop);

    }

    /**
     * Sets every built-in shape card back to the unselected background.
     */
    public void clearShapeSelection() {
        lineButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        circleButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        sunButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        moonButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        fishButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        fireButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        treeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        umbrellaButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        star3Button.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        dropButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        heartButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        plusButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        star4Button.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        star5Button.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
    }

    /**
     * Builds a new ThemeSettings from the fields, marked as not the active theme, and inserts it
     * through the DAO; nothing runs after the insert.
     */
    public void insertThemeInDatabase() {
        newThemeModel = new ThemeSettings();
        newThemeModel.setBorderSpeed(borderSpeed);
        newThemeModel.setBorderSize(borderSize);
        newThemeModel.setBorderCornerTop(radiusTop);
        newThemeModel.setBorderCornerBottom(radiusBottom);
        newThemeModel.setBorderColor1(colors[0]);
        newThemeModel.setBorderColor2(colors[1]);
        newThemeModel.setBorderColor3(colors[2]);
        newThemeModel.setBorderColor4(colors[3]);
        newThemeModel.setBorderColor5(colors[4]);
        newThemeModel.setBorderColor6(colors[5]);
        newThemeModel.setShape(borderShape);
        newThemeModel.setThemeTitle(themeName);
        newThemeModel.setIsSetTheme(false);
        newThemeModel.setIsBackground(backgroundType);
        newThemeModel.setBackgroundColor(backgroundColor);
        newThemeModel.setBackgroundUri(backgroundLink);

        newThemeModel.setThemeNotchTop(notchTop);
        newThemeModel.setThemeNotchBottom(notchBottom);
        newThemeModel.setThemeNotchHeight(notchHeight);
        newThemeModel.setThemeNotchRadiusBottom(notchRadiusBottom);
        newThemeModel.setThemeNotchRadiusTop(notchRadiusTop);
        newThemeModel.setThemeNotchCheck(notchEnabled);
        newThemeModel.setHoleXAxis(holeX);
        newThemeModel.setHoleYAxis(holeY);
        newThemeModel.setHoleRadiusXAxis(holeRadius);
        newThemeModel.setHoleRadiusYAxis(holeRadiusY);
        newThemeModel.setThemeHoleCorner(holeCorner);
        newThemeModel.setThemeHoleShape(holeShape);
        newThemeModel.setThemeInfinityWidth(infinityWidth);
        newThemeModel.setThemeInfinityHeight(infinityHeight);
        newThemeModel.setThemeInfinityRadiusTop(infinityRadiusTop);
        newThemeModel.setThemeInfinityRadiusBottom(infinityRadiusBottom);
        newThemeModel.setThemeInfinityShape(infinityShape);
        newThemeModel.setMostUseTheme(rotationMode);
        newThemeModel.setRotate(rotate);
        newThemeModel.setIsCustom("false");
        BackgroundUiTask uiTask = new BackgroundUiTask(this) {
            @Override
            public void doInBackground() {
                AppDatabase.getInstance().getThemeDao().insert(newThemeModel);
            }

            @Override
            public void onPostExecute() {

            }
        };
        uiTask.execute();


    }

    /**
     * Selects the cutout card and panel from the fields, checking notch first, then hole, then
     * infinity, then default. The hole radios and labels follow whether holeShape is circle, and
     * the infinity radios follow whether infinityShape is infinityV.
     */
    public void selectCurrentTheme() {
        if (notchEnabled) {
            resetCardBackgrounds();
            notchButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
            notchControl.setVisibility(View.VISIBLE);
        } else if (!holeShape.equals("NoTheme")) {
            resetCardBackgrounds();
            holeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
            holeControl.setVisibility(View.VISIBLE);
            circleRadio.setChecked(holeShape.equals("circle"));
            roundRadio.setChecked(!holeShape.equals("circle"));
            roundControl.setVisibility(holeShape.equals("circle") ? View.GONE : View.VISIBLE);
            holeRadiusLabel.setText(holeShape.equals("circle") ? "Hole radius" : "Hole width");
        } else if (!infinityShape.equals("NoTheme")) {
            resetCardBackgrounds();
            infinityButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
            infinityControl.setVisibility(View.VISIBLE);
            infinityURadio.setChecked(!infinityShape.equals("infinityV"));
            infinityVRadio.setChecked(infinityShape.equals("infinityV"));
        } else {
            resetCardBackgrounds();
            defaultButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
        }
    }

    /**
     * Stores the shape key, draws it in the preview and broadcasts a border refresh.
     */
    public void setBorderShape(String shape) {
        borderShape = shape;
        edgeLightView.applyShape(shape);
        ThemeUtils.notifyThemeBorder(this);
    }

    /**
     * Creates the emoji adapter with the current emojiFiles, attaches it to the list, then loads
     * the asset list into it.
     */
    public void setupEmojiAdapter() {
        ArrayList<String> imagePaths = new ArrayList<>();
        emojiAdapter = new EmojiAdapter(this, new IntCallback() {
            @Override
            public void onSpeedChanged(int level) {
                // Emoji shapes are keyed by position, so position 3 gives emoji3.
                borderShape = "emoji" + level;
                edgeLightView.applyShape(borderShape);
                emojiAdapter.setSelectedPosition(level);
                ThemeUtils.notifyThemeBorder(CustomDrawing.this);
            }
        }, emojiFiles);
        emojiRecycler.setAdapter(emojiAdapter);
        loadEmojiAssets();
    }

    /**
     * Reads the theme name, the edit flag and the bundled theme from the intent, and copies each
     * theme value into a field before applyLoadedTheme builds the screen. Without a bundle only a
     * log line is written and the fields keep their defaults.
     */
    public void loadIntentTheme() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        themeName = intent.getStringExtra("themeName");
        editMode = intent.getBooleanExtra("EditFlag", false);
        if (bundle != null) {
            binding.toolbar.textViewTitle.setText(themeName);
            // The theme arrives as a Serializable under themeModal inside the bundle extra.
            themeModel = (ThemeSettings) bundle.getSerializable("themeModal");
            borderShape = themeModel.getShape();
            infinityWidth = themeModel.getThemeInfinityWidth();
            infinityHeight = themeModel.getThemeInfinityHeight();
            infinityRadiusTop = themeModel.getThemeInfinityRadiusTop();
            infinityRadiusBottom = themeModel.getThemeInfinityRadiusBottom();
            infinityShape = themeModel.getThemeInfinityShape();
            holeX = themeModel.getHoleXAxis();
            holeY = themeModel.getHoleYAxis();
            holeRadius = themeModel.getHoleRadiusXAxis();
            holeRadiusY = themeModel.getHoleRadiusYAxis();
            holeCorner = themeModel.getThemeHoleCorner();
            holeShape = themeModel.getThemeHoleShape();
            infinityShape = themeModel.getThemeInfinityShape();
            notchEnabled = themeModel.isThemeNotchCheck();
            borderSpeed = themeModel.getBorderSpeed();
            borderSize = themeModel.getBorderSize();
            radiusBottom = themeModel.getBorderCornerBottom();
            radiusTop = themeModel.getBorderCornerTop();
            backgroundColor = themeModel.getBackgroundColor();
            backgroundType = themeModel.getIsBackground();
            backgroundLink = themeModel.getBackgroundUri();
            notchHeight = themeModel.getThemeNotchHeight();
            notchTop = themeModel.getThemeNotchTop();
            notchBottom = themeModel.getThemeNotchBottom();
            notchRadiusTop = themeModel.getThemeNotchRadiusTop();
            notchRadiusBottom = themeModel.getThemeNotchRadiusBottom();
            rotate = themeModel.getRotate();
            rotationMode = themeModel.getMostUseTheme();
            // Edit mode relabels the create button so that the same click saves with an update.
            if (editMode) {
                createThemeButton.setText("Update");
            }
            applyLoadedTheme();
        } else {
            Log.d("bundle is null", "null bundle");
        }
    }

    /**
     * Requests storage permission. When it is granted, the background becomes type 3, the type is
     * saved to preferences, and the image picker opens.
     */
    public void requestImagePermission() {
        Permissions.check(this, storagePermissions, null, null, new PermissionHandler() {

            @Override
            public void onGranted() {
                backgroundType = 3;
                // Records the grant in a static field of Splash.
                Splash.hasStoragePermission = true;
                ThemePreferences.saveInt(getApplicationContext(), backgroundType, "theme_Background");
                fromGallery = false;
                launchImagePicker();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Not handled
            }

        });
    }

    /**
     * Requests storage permission. When it is granted, the background becomes type 1, the panels
     * are dimmed, the type is saved, and the background view draws it at once with the current
     * colour and link.
     */
    public void requestWallpaperPermission() {
        Permissions.check(this, storagePermissions, null, null, new PermissionHandler() {

            @Override
            public void onGranted() {
                applyDimmedBackground();
                backgroundType = 1;
                Splash.hasStoragePermission = true;
                fromGallery = true;
                ThemePreferences.saveInt(getApplicationContext(), backgroundType, "theme_Background");
                backgroundView.loadBackground(false, backgroundColor, backgroundType, backgroundLink);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Not handled
            }

        });
    }


}
