/*
 * Click handler that closes the full-screen wallpaper screen by sending the click to that
 * activity's back handling.
 */
package app.click;

import android.view.View;

import androidx.activity.ComponentActivity;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.FullWallpaperActivity;

public final class BackClickListener implements View.OnClickListener {

    public final FullScreenActivity activity;

    public BackClickListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The field is typed FullScreenActivity, but this cast needs a FullWallpaperActivity at
        // runtime; any other instance throws ClassCastException on click.
        ComponentActivity wallpaperActivity = (FullWallpaperActivity) activity;
        wallpaperActivity.onBackPressed();
    }
}
