/*
 * Drives the edge-light screens through Robolectric. Most tests reach HomeActivity through
 * startFromSplash, build each next activity from the intent the previous one started, and check
 * the outcome as ThemeModel rows, ThemePreferences values, or started and stopped services.
 * Because ThemeSettings rows are written asynchronously, checks that follow a click poll with
 * waitFor instead of asserting at once. setUp and tearDown both drop the AppDatabase singleton
 * through its static INSTANCE field, and tearDown unregisters from the shared EventBus every
 * ApplyWallpaperActivity opened by openApply.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import static com.galnerel.boostmusic.equalizertools.TestSupport.idle;
import static com.galnerel.boostmusic.equalizertools.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galnerel.boostmusic.equalizertools.TestSupport.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.galnerel.boostmusic.equalizertools.R;

import org.robolectric.RuntimeEnvironment;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.ImageBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.BorderWallpaperService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ActionReceiver;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppConstants;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.AppDatabase;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightTest {
    private Application app;
    /**
     * Holds each ApplyWallpaperActivity opened by openApply. EventBus.getDefault() is
     * process-wide, so tearDown unregisters these to keep a finished test's activity from
     * receiving events in the next test.
     */
    private final java.util.List<Object> registered = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // With INSTANCE cleared, the next getInstance call builds a new database, so row counts
        // such as the 8 built-in themes start fresh for each test.
        resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        for (Object a : registered) EventBus.getDefault().unregister(a);
        registered.clear();
        resetDatabase();
    }

    /** AppDatabase keeps its instance in a static field; each test starts with a fresh one. */
    private static void resetDatabase() throws Exception {
        Field f = AppDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        AppDatabase db = (AppDatabase) f.get(null);
        // The old instance is closed before the field is cleared, so it does not keep its database
        // open after the reference is dropped.
        if (db != null) db.close();
        f.set(null, null);
    }

    /**
     * Returns the integer in the first column of the first row, for either a COUNT(*) or a
     * single-column lookup by title. A query that matches no rows leaves the cursor empty, and
     * getInt then fails instead of returning 0.
     */
    static int count(String sql) {
        try (Cursor c = AppDatabase.getInstance().query(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Sets up Splash, then waits until the check_database preference turns true, which signals
     * that seeding has finished. Only after that does it build HomeActivity from the intent Splash
     * started, so the home lists load the seeded rows.
     */
    private HomeActivity startFromSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> ThemePreferences.loadBoolean(app, "check_database"));
        Intent next = started(splash, HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    @Test
    public void firstRunSeedsBuiltInThemesAndOpensHome() throws Exception {
        HomeActivity home = startFromSplash();
        // After seeding, the table holds 8 built-in rows marked IsCustom 'true' plus one row
        // titled defaultTheme, 9 rows in all. The edit test relies on this when it expects 10 rows
        // after adding one theme.
        assertEquals(8, count("SELECT COUNT(*) FROM ThemeModel WHERE IsCustom='true'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ThemeModel WHERE title='defaultTheme'"));
        // The default list's adapter may not be attached yet when home is shown, so the wait
        // checks for the adapter before checking that it holds 8 items.
        waitFor(() -> home.defaultThemeRecyclerView.getAdapter() != null
                && home.defaultThemeRecyclerView.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, home.templateLayout.getVisibility());
        // Before any user theme exists, the my-themes list has a single tile.
        // firstMyThemesTileOpensTheCreateDialog shows that this tile opens the create dialog.
        assertEquals(1, home.myThemesRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, home.commonUseLayout.getVisibility());
    }

    /**
     * Depth-first search that checks root itself before its children and returns the first match
     * in that order, or null when no view of the type is found.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Picks a colour in the colour picker dialog that the click opened and presses ok. */
    static void pickColour(int colour) {
        // Relies on the click that just happened having made the colour picker the latest dialog.
        // If any other dialog opened after it, the cast or the view lookup fails.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), ColorPickerView.class).setSelectedColor(colour);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the ok press posted, so the editor's colour field is set before the
        // caller's next step.
        idle();
    }

    /**
     * Types name into the create dialog and confirms. The editor is then built from the intent
     * home started, so it receives whatever extras the dialog attached.
     */
    private CustomDrawing openEditorFromCreateDialog(HomeActivity home, String name) throws Exception {
        home.findViewById(R.id.txtCreate).performClick();
        // The dialog may not be showing as soon as the click returns, so the test waits for it
        // before reading its fields.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editThemeName)).setText(name);
        dialog.findViewById(R.id.createTheme_button).performClick();
        Intent editor = started(home, CustomDrawing.class);
        return Robolectric.buildActivity(CustomDrawing.class, editor).setup().get();
    }

    @Test
    public void createdThemeIsDesignedAndSaved() throws Exception {
        HomeActivity home = startFromSplash();
        CustomDrawing editor = openEditorFromCreateDialog(home, "Mine");
        editor.findViewById(R.id.Heart).performClick();
        editor.findViewById(R.id.color1).performClick();
        pickColour(0xFF123456);
        editor.findViewById(R.id.color6).performClick();
        pickColour(0xFF00FF00);
        ((SeekBar) editor.findViewById(R.id.borderSpeed)).setProgress(30);
        ((SeekBar) editor.findViewById(R.id.borderSize)).setProgress(40);
        // createNewTheme saves the row. The size and speed seek bars are read at that moment, so
        // any changes to them must come before this click.
        editor.findViewById(R.id.createNewTheme).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM ThemeModel WHERE title='Mine'") == 1);
        try (Cursor c = AppDatabase.getInstance().query("SELECT shape, borderColor1, borderColor6, borderSpeed, borderSize, IsCustom FROM ThemeModel WHERE title='Mine'", null)) {
            c.moveToFirst();
            assertEquals("heart", c.getString(0));
            assertEquals(0xFF123456, c.getInt(1));
            assertEquals(0xFF00FF00, c.getInt(2));
            // The speed is stored at half the seek bar's progress (30 becomes 15), while the size
            // is stored as is (40 stays 40).
            assertEquals(15, c.getInt(3));
            assertEquals(40, c.getInt(4));
            // Rows made in the editor are saved with IsCustom 'false', which is how they differ
            // from the 8 seeded rows.
            assertEquals("false", c.getString(5));
        }
        // Saving finishes the editor. Home's my-themes list then reaches 2 items: the create tile
        // plus the new Mine row.
        assertTrue(editor.isFinishing());
        waitFor(() -> home.myThemesRecyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void emojiBorderAndColourWallpaperPhotoBackgrounds() throws Exception {
        HomeActivity home = startFromSplash();
        CustomDrawing editor = openEditorFromCreateDialog(home, "Emo");
        editor.findViewById(R.id.emojeItem).performClick();
        RecyclerView emojis = editor.findViewById(R.id.EmojiRecycler);
        // The list must hold all 8 emojis and have more than 2 children bound before getChildAt(2)
        // can be clicked.
        waitFor(() -> emojis.getAdapter().getItemCount() == 8 && emojis.getChildCount() > 2);
        emojis.getChildAt(2).performClick();
        // Clicking child index 2 sets the shape to emoji2, which matches the child's position.
        assertEquals("emoji2", editor.borderShape);
        // Photo background: pick an image, crop it, and the cropped file becomes the background.
        editor.findViewById(R.id.imageBackgroundColor).performClick();
        pickColour(0xFF224466);
        // A picked colour sets background type 4 and stores the colour as a string that parses
        // back to the same ARGB value.
        assertEquals(4, editor.backgroundType);
        assertEquals(0xFF224466, Color.parseColor(editor.backgroundColor));
        // The editor's storage permissions are granted before the wallpaper and photo buttons are
        // pressed.
        shadowOf(app).grantPermissions(editor.storagePermissions);
        editor.findViewById(R.id.selectWallpaper).performClick();
        // Pressing the wallpaper button switches the background type from 4 to 1.
        assertEquals(1, editor.backgroundType);
        editor.findViewById(R.id.selectPhoto).performClick();
        // Captures the photo-picker request so that the result delivered below matches it.
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "photo.png");
        // Copies a bundled asset into the cache directory so the picked photo is a real image
        // file.
        try (InputStream in = app.getAssets().open("emoji/emoji0.png"); FileOutputStream out = new FileOutputStream(photo)) {
            out.write(in.readAllBytes());
        }
        // Returns the file Uri as the picker's answer, which loads the image into the crop view.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> editor.cropImageView.getDrawable() != null);
        // The crop controls appear once the image has loaded. Confirming the crop hides them and
        // writes the cropped file whose path becomes backgroundLink.
        assertEquals(View.VISIBLE, editor.cropControl.getVisibility());
        editor.findViewById(R.id.cropThemeYes).performClick();
        assertEquals(View.GONE, editor.cropControl.getVisibility());
        assertTrue(new File(editor.backgroundLink).exists());
        editor.createThemeButton.performClick();
        // After the cropped photo, the saved row is expected with isBackground 3 and the emoji2
        // shape.
        waitFor(() -> count("SELECT COUNT(*) FROM ThemeModel WHERE title='Emo' AND shape='emoji2' AND isBackground=3") == 1);
        // The image background view is twice as tall as the width it is given.
        ImageBackgroundView background = new ImageBackgroundView(editor, null);
        background.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Comparing width together with measured state also checks that the
        // MEASURED_STATE_TOO_SMALL bit is not set.
        assertEquals(300, background.getMeasuredWidthAndState());
        assertEquals(600, background.getMeasuredHeight());
    }

    /**
     * Reads a row by title through the DAO and returns it as a ThemeSettings object.
     */
    private ThemeSettings theme(String title) {
        return AppDatabase.getInstance().getThemeDao().getThemeByTitle(title);
    }

    /**
     * Waits until more than position children exist, so the holder at position is bound and
     * clickable. It then builds the ApplyWallpaperActivity that the click started and records it
     * for EventBus cleanup.
     */
    private ApplyWallpaperActivity openApply(HomeActivity home, RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = started(home, ApplyWallpaperActivity.class);
        ApplyWallpaperActivity apply = Robolectric.buildActivity(ApplyWallpaperActivity.class, intent).setup().get();
        registered.add(apply);
        return apply;
    }

    /**
     * Adds a user theme by copying the seeded Theme3 row under a new title, then waits until
     * home's my-themes list shows it beside the create tile.
     */
    private HomeActivity homeWithMyTheme(String title) throws Exception {
        HomeActivity home = startFromSplash();
        ThemeSettings mine = theme("Theme3");
        // Resets the id to 0 so the insert adds a new row instead of overwriting Theme3.
        // editKeepsSpeedAndUpdatesTheRow counts 10 rows, which confirms the row is added.
        mine.setId(0);
        mine.setThemeTitle(title);
        mine.setIsCustom("false");
        // Speed 15 is what the editor is expected to show as progress 30.
        mine.setBorderSpeed(15);
        AppDatabase.getInstance().getThemeDao().insert(mine);
        waitFor(() -> home.myThemesRecyclerView.getAdapter().getItemCount() == 2);
        return home;
    }

    @Test
    public void firstMyThemesTileOpensTheCreateDialog() throws Exception {
        HomeActivity home = startFromSplash();
        // Waits for the tile to be laid out as a child, because getChildAt needs a bound view, not
        // just adapter items.
        waitFor(() -> home.myThemesRecyclerView.getChildCount() == 1);
        home.myThemesRecyclerView.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.editThemeName));
    }

    @Test
    public void editKeepsSpeedAndUpdatesTheRow() throws Exception {
        HomeActivity home = homeWithMyTheme("Mine");
        // Position 1 is the inserted theme, since position 0 of this list is the create tile.
        ApplyWallpaperActivity apply = openApply(home, home.myThemesRecyclerView, 1);
        // The delete button is shown for a user theme.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.deleteTheme).getVisibility());
        apply.findViewById(R.id.editTheme).performClick();
        Intent edit = shadowOf(apply).getNextStartedActivity();
        // The edit button starts the editor with EditFlag set to true.
        assertTrue(edit.getBooleanExtra("EditFlag", false));
        CustomDrawing editor = Robolectric.buildActivity(CustomDrawing.class, edit).setup().get();
        // The stored speed of 15 comes back as seek bar progress 30, the inverse of the halving
        // seen when saving.
        assertEquals(30, ((SeekBar) editor.findViewById(R.id.borderSpeed)).getProgress());
        ((SeekBar) editor.findViewById(R.id.borderSize)).setProgress(50);
        editor.findViewById(R.id.star5).performClick();
        editor.findViewById(R.id.createNewTheme).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM ThemeModel WHERE title='Mine' AND borderSize=50 AND borderSpeed=15 AND shape='star5'") == 1);
        // The total of 10 rows (8 built-ins, defaultTheme and Mine) shows that editing updated
        // Mine's row and did not add a second one.
        assertEquals(10, count("SELECT COUNT(*) FROM ThemeModel"));
    }

    @Test
    public void deleteAfterConfirmRemovesTheRow() throws Exception {
        HomeActivity home = homeWithMyTheme("Gone");
        ApplyWallpaperActivity apply = openApply(home, home.myThemesRecyclerView, 1);
        apply.findViewById(R.id.deleteTheme).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The row is removed only after YesDelete is pressed in the confirmation dialog.
        confirm.findViewById(R.id.YesDelete).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM ThemeModel WHERE title='Gone'") == 0 && apply.isFinishing());
        // With the row gone, the my-themes list is back to only its create tile.
        waitFor(() -> home.myThemesRecyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void applyAsLiveWallpaperMarksThemeAndWritesPrefsTheRendererDraws() throws Exception {
        HomeActivity home = startFromSplash();
        // Position 1 of the built-in list is expected to be Theme2, the row the assertions below
        // read.
        ApplyWallpaperActivity apply = openApply(home, home.defaultThemeRecyclerView, 1);
        // Read before the click, so getMostUseTheme holds the count from before this apply. The
        // wait below expects that count plus 1.
        ThemeSettings t = theme("Theme2");
        apply.findViewById(R.id.enableWallpaperTheme).performClick();
        Intent chooser = shadowOf(apply).getNextStartedActivity();
        // The button opens the system live-wallpaper chooser and names BorderWallpaperService as
        // the component to set.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName wallpaper = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(BorderWallpaperService.class.getName(), wallpaper.getClassName());
        // Applying marks exactly one row with isSetTheme 1, namely Theme2, and raises Theme2's use
        // count by one.
        waitFor(() -> count("SELECT COUNT(*) FROM ThemeModel WHERE isSetTheme=1") == 1
                && count("SELECT isSetTheme FROM ThemeModel WHERE title='Theme2'") == 1
                && count("SELECT mostUseTheme FROM ThemeModel WHERE title='Theme2'") == t.getMostUseTheme() + 1);
        // The remove-set preferences receive the theme's colour through toHexColor, along with its
        // shape and rotate values.
        assertEquals(ThemeUtils.toHexColor(t.getBorderColor1()), ThemePreferences.loadString(app, "theme_remove_color1"));
        assertEquals(t.getShape(), ThemePreferences.loadString(app, "theme_remove_shape"));
        assertEquals(t.getRotate(), ThemePreferences.loadInt(app, "theme_rotate"));

        // The live wallpaper engine reads the remove-set and draws the border with its colours.
        BorderWallpaperService service = Robolectric.setupService(BorderWallpaperService.class);
        // Calling onCreateEngine directly gives access to the engine's drawing state, which no
        // wallpaper host would expose.
        BorderWallpaperService.WallpaperEngine engine = (BorderWallpaperService.WallpaperEngine) service.onCreateEngine();
        engine.lightAnimation.setCornerRadius(400, 800); // what onSurfaceChanged does first
        // Passing LAST_ACTION with RemoveWallpaper makes each step read the theme_remove_
        // preferences written by the apply above.
        engine.wallPaperListener.applyShapeFromPrefs(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
        engine.wallPaperListener.applyBorderSettings(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
        engine.wallPaperListener.applyColors(AppConstants.LAST_ACTION, AppConstants.RemoveWallpaper);
        // The engine's colours carry full alpha whatever the stored value holds, so the stored
        // colour is compared with its alpha bits forced on.
        assertEquals(t.getBorderColor2() | 0xFF000000, engine.lightAnimation.colors[1]);
        assertEquals(t.getBorderColor5() | 0xFF000000, engine.lightAnimation.colors[4]);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        // Drawing at time 0 on a 400 by 800 canvas must record at least one path draw, which shows
        // the border was actually drawn.
        engine.lightAnimation.drawEdges(canvas, 0);
        assertTrue(shadowOf(canvas).getPathPaintHistoryCount() > 0);
    }

    /** bindService answers with the overlay service's own binder, as the system would. */
    private ServiceController<WindowManagerService> overlayServiceForBinding() {
        // Only built, not created. The test calls create() at the point where the system would
        // start the service.
        ServiceController<WindowManagerService> c = Robolectric.buildService(WindowManagerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WindowManagerService.class), c.get().new LocalBinder());
        return c;
    }

    @Test
    public void overlaySwitchStartsServiceThatShowsEdgeViewUntilStop() throws Exception {
        HomeActivity home = startFromSplash();
        // Position 2 is expected to be Theme3, whose colour is checked after the overlay starts.
        ApplyWallpaperActivity apply = openApply(home, home.defaultThemeRecyclerView, 2);
        ServiceController<WindowManagerService> controller = overlayServiceForBinding();
        apply.findViewById(R.id.enableOverlayTheme).performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        // Allowing in the dialog sends the user to the overlay-permission settings screen for a
        // result.
        permission.findViewById(R.id.allowOverlayPermission).performClick();
        Intent request = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // Set before the result arrives, because the activity checks whether it can draw overlays
        // when that result comes back.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(apply).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        // Granting starts WindowManagerService with the action start.service, sets the
        // window-manager preference, and writes Theme3's colours under the theme_ keys.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WindowManagerService.class.getName(), start.getComponent().getClassName());
        assertEquals("start.service", start.getAction());
        assertTrue(ThemePreferences.loadBoolean(app, "theme_Control_Window_Manager"));
        assertEquals(ThemeUtils.toHexColor(theme("Theme3").getBorderColor3()), ThemePreferences.loadString(app, "theme_color3"));
        waitFor(() -> count("SELECT isSetTheme FROM ThemeModel WHERE title='Theme3'") == 1);

        // startCommand with flags 0 and start id 1 stands in for the system delivering the start
        // request.
        WindowManagerService service = controller.create().startCommand(0, 1).get();
        WindowManager wm = (WindowManager) service.getSystemService(android.content.Context.WINDOW_SERVICE);
        // While running, the service adds its edge view to the window manager and keeps a
        // foreground notification.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(service.view));
        assertNotNull(service.customEdgesLightView);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Theme changes reach the overlay view through its broadcast receiver.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == service.controlWindowReceiver));

        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Pause stops the service and rebuilds notification 1 so that its first action reads
        // Resume.
        new ActionReceiver().onReceive(app, new Intent().putExtra("action", "Pause"));
        assertEquals(WindowManagerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("Resume", shadowOf(nm).getNotification(1).actions[0].title.toString());
        // Resume starts the service again with the same start.service action.
        new ActionReceiver().onReceive(app, new Intent().putExtra("action", "Resume"));
        idle();
        assertEquals("start.service", shadowOf(app).getNextStartedService().getAction());
        // Stop stops the service and turns the window-manager preference off.
        new ActionReceiver().onReceive(app, new Intent().putExtra("action", "Stop"));
        assertEquals(WindowManagerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(false, ThemePreferences.loadBoolean(app, "theme_Control_Window_Manager"));
        controller.destroy();
        // Destroying the service removes its view from the window manager.
        assertTrue(!((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(service.view));
    }

    @Test
    public void settingsSwitchesApplyTheLastAppliedTheme() throws Exception {
        HomeActivity home = startFromSplash();
        // The settings switches apply this static field, so setting it directly picks Theme4
        // without going through the apply screen.
        ApplyWallpaperActivity.lastAppliedTheme = theme("Theme4");
        home.findViewById(R.id.settingBtn).performClick();
        Intent intent = started(home, SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The returned controller is not needed here. Only the binder registration matters, so
        // that binding from settings succeeds.
        overlayServiceForBinding();
        ShadowSettings.setCanDrawOverlays(true);
        settings.findViewById(R.id.enableOverlay).performClick();
        idle();
        assertEquals(WindowManagerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(ThemeUtils.toHexColor(theme("Theme4").getBorderColor1()), ThemePreferences.loadString(app, "theme_color1"));

        // The wallpaper switch first copies the current theme_ preferences into the theme_remove_
        // set, then opens the live-wallpaper chooser.
        settings.findViewById(R.id.enableWallpaper).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // The remove-set the wallpaper reads is copied from the current theme prefs.
        assertEquals(ThemePreferences.loadString(app, "theme_color1"), ThemePreferences.loadString(app, "theme_remove_color1"));
        assertEquals(ThemePreferences.loadString(app, "theme_background_color"), ThemePreferences.loadString(app, "theme_remove_background_color"));
        assertEquals(theme("Theme4").getIsBackground(), ThemePreferences.loadInt(app, "theme_Background"));
    }

    @Test
    public void mostUsedListsAThemeAppliedThreeTimes() throws Exception {
        HomeActivity home = startFromSplash();
        // Each pass opens Theme1 from position 0 and applies it, so after three passes its use
        // count is 3.
        for (int i = 0; i < 3; i++) {
            ApplyWallpaperActivity apply = openApply(home, home.defaultThemeRecyclerView, 0);
            apply.findViewById(R.id.enableWallpaperTheme).performClick();
            final int uses = i + 1;
            // The next tap sends the home list's copy of the theme: wait until the list has reloaded it too.
            waitFor(() -> count("SELECT mostUseTheme FROM ThemeModel WHERE title='Theme1'") == uses
                    && home.defaultThemes.get(0).getMostUseTheme() == uses);
        }
        // After three applies the most-used section becomes visible with Theme1 as its only item.
        waitFor(() -> home.commonUseLayout.getVisibility() == View.VISIBLE
                && home.commonUseRecyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void themePrefsRoundTripAndShapeSelection() throws Exception {
        startFromSplash();
        ThemeSettings t = theme("Theme6");
        // saveTheme writes the theme_ keys and saveRemoveTheme writes the theme_remove_ keys. The
        // asserts below read back one or more values from each set.
        ThemeUtils.saveTheme(app, t);
        ThemeUtils.saveRemoveTheme(app, t);
        assertEquals(t.getBorderSize(), ThemePreferences.loadInt(app, "theme_border_size"));
        assertEquals(t.getBorderSpeed(), ThemePreferences.loadInt(app, "theme_remove_speed"));
        assertEquals(t.getShape(), ThemePreferences.loadString(app, "theme_border_shape"));
        assertEquals(t.getIsBackground(), ThemePreferences.loadInt(app, "theme_Background"));
        assertEquals(t.getBackgroundColor(), ThemePreferences.loadString(app, "theme_remove_background_color"));
        // toHexColor drops the alpha byte: 0xFF0000FF gives #0000FF.
        assertEquals("#0000FF", ThemeUtils.toHexColor(0xFF0000FF));

        CustomDrawing editor = newThemeEditor(t, "Theme6");
        // ids and shapes are parallel arrays. Note that Circle sets the shape name dot.
        int[] ids = {R.id.Line, R.id.Circle, R.id.Sun, R.id.Moon, R.id.Fish, R.id.Fire, R.id.Tree, R.id.Umbrella,
                R.id.Drop, R.id.Heart, R.id.Plus, R.id.star3, R.id.star4, R.id.star5};
        String[] shapes = {"line", "dot", "sun", "moon", "fish", "fire", "tree", "umbrella", "drop", "heart", "plus",
                "star3", "star4", "star5"};
        for (int i = 0; i < ids.length; i++) {
            editor.findViewById(ids[i]).performClick();
            assertEquals(shapes[i], editor.borderShape);
        }
    }

    /**
     * Opens the editor seeded from an existing theme with EditFlag false, so saving adds a new row
     * under name and leaves the source row alone.
     */
    private CustomDrawing newThemeEditor(ThemeSettings from, String name) {
        Intent open = new Intent(app, CustomDrawing.class);
        Bundle b = new Bundle();
        b.putSerializable("themeModal", from);
        open.putExtra("bundle", b).putExtra("themeName", name).putExtra("EditFlag", false);
        return Robolectric.buildActivity(CustomDrawing.class, open).setup().get();
    }

    @Test
    public void notchPunchHoleInfinityAndDirectionAreSaved() throws Exception {
        startFromSplash();
        ThemeSettings t = theme("Theme1");
        CustomDrawing notch = newThemeEditor(t, "N");
        notch.findViewById(R.id.NotchButton).performClick();
        ((SeekBar) notch.findViewById(R.id.themeNotchHeightNotch)).setProgress(40);
        // swipeRotation followed by reverseRotation is expected to save rotate 1.
        notch.findViewById(R.id.swipeRotation).performClick();
        notch.findViewById(R.id.reverseRotation).performClick();
        notch.createThemeButton.performClick();
        CustomDrawing unreversed = newThemeEditor(t, "R");
        unreversed.findViewById(R.id.reverseRotation).performClick();
        // Two presses of reverseRotation cancel out, and R is expected to save rotate 0.
        unreversed.findViewById(R.id.reverseRotation).performClick();
        unreversed.createThemeButton.performClick();
        CustomDrawing hole = newThemeEditor(t, "H");
        // The hole editor saves a round hole and clears the notch check, and H is expected to save
        // rotate 4 after these clicks.
        hole.findViewById(R.id.HoleButton).performClick();
        hole.findViewById(R.id.isRound).performClick();
        hole.findViewById(R.id.x_plus).performClick();
        hole.findViewById(R.id.bottomLeft).performClick();
        hole.createThemeButton.performClick();
        CustomDrawing infinity = newThemeEditor(t, "I");
        // Infinity saves the infinityV shape with the hole shape NoTheme.
        infinity.findViewById(R.id.InfinityButton).performClick();
        infinity.createThemeButton.performClick();
        // The four editors save asynchronously, so the test polls for all four rows together.
        waitFor(() -> count("SELECT COUNT(*) FROM ThemeModel WHERE title='N' AND themeNotchCheck=1 AND themeNotchHeight=40 AND rotate=1") == 1
                && count("SELECT COUNT(*) FROM ThemeModel WHERE title='R' AND rotate=0") == 1
                && count("SELECT COUNT(*) FROM ThemeModel WHERE title='H' AND themeHoleShape='round' AND themeNotchCheck=0 AND rotate=4") == 1
                && count("SELECT COUNT(*) FROM ThemeModel WHERE title='I' AND themeInfinityShape='infinityV' AND themeHoleShape='NoTheme'") == 1);
        // A single x_plus press raises the hole's X axis by one over Theme1's value.
        assertEquals(t.getHoleXAxis() + 1, count("SELECT holeXAxis FROM ThemeModel WHERE title='H'"));
    }
}
