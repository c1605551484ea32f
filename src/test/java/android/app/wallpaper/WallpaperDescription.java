// Robolectric 4.18.1's wallpaper shadow names this class, which SDK 35 lacks: without it every
// WallpaperManager call in a test throws NoClassDefFoundError. It is empty on purpose.
package android.app.wallpaper;

public class WallpaperDescription {
}
