// Stand-in for an Android 16 class that Robolectric's WallpaperManager shadow names in a method
// signature; without it no WallpaperManager call works on the SDK 35 this build runs.
package android.app.wallpaper;

/**
 * No members are needed: only the class name has to resolve.
 */
public final class WallpaperDescription {
}
