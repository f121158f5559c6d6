/*
 * Handles the lock-screen choice of an AlertDialog. It dismisses the dialog, then passes the given
 * WallpaperManager and the lock-screen flag to ParallaxDetailActivity.setWallpaper.
 */
package app.click;

import android.app.WallpaperManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;

public final class SetLockWallpaperClickListener implements View.OnClickListener {
    /**
     * Dismissed on every click, before setWallpaper is called.
     */
    public final AlertDialog alertDialog;
    public final ParallaxDetailActivity activity;
    public final WallpaperManager wallpaperManager;

    public SetLockWallpaperClickListener(ParallaxDetailActivity activity, AlertDialog dialog, WallpaperManager wallpaperManager) {
        this.activity = activity;
        this.alertDialog = dialog;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, as in SetHomeWallpaperClickListener. FLAG_LOCK is 2, the lock screen
        // only.
        alertDialog.dismiss();
        // Lock screen only.
        activity.setWallpaper(wallpaperManager, WallpaperManager.FLAG_LOCK);
    }
}
