// Shell: filled in by the home tab and online wallpapers issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper;

import android.app.Dialog;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;

public class FullWallpaperActivity extends FullScreenActivity {
    public Dialog dialog;
    public String wallpaperUrl;
}
