// Stands in for the phone's framework class android.app.wallpaper.WallpaperDescription (Android 16):
// Robolectric's ShadowWallpaperManager names it in its methods, but Robolectric's SDK 35 framework
// jar lacks it, so without it WallpaperManager cannot load and no wallpaper can be set here.
package android.app.wallpaper;

/**
 * It only has to exist for the class name to resolve; nothing calls into it.
 */
public final class WallpaperDescription {
}
