package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's ShadowWallpaperManager declares fields of this API 36 type,
 * which the SDK 35 android-all jar lacks, so WallpaperManager cannot load without it. Nothing
 * here is used.
 */
public final class WallpaperDescription {
}
