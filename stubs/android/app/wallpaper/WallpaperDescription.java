// Stand-in: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which SDK 35 lacks;
// without it WallpaperManager.getInstance fails to load.
package android.app.wallpaper;

public class WallpaperDescription {
}
