/*
 * Handles the home-screen choice of an AlertDialog. It dismisses the dialog, then passes the given
 * WallpaperManager and the home-screen flag to ParallaxDetailActivity.setWallpaper.
 */
package app.click;

import android.app.WallpaperManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;

public final class SetHomeWallpaperClickListener implements View.OnClickListener {
    /**
     * Dismissed on every click, before any wallpaper work begins.
     */
    public final AlertDialog dialog;
    public final ParallaxDetailActivity activity;
    public final WallpaperManager wallpaperManager;

    public SetHomeWallpaperClickListener(ParallaxDetailActivity parallaxDetailActivity, AlertDialog dialog, WallpaperManager wallpaperManager) {
        this.activity = parallaxDetailActivity;
        this.dialog = dialog;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the wallpaper call starts. FLAG_SYSTEM is 1, the home
        // screen only; the lock listener passes 2.
        dialog.dismiss();
        activity.setWallpaper(wallpaperManager, WallpaperManager.FLAG_SYSTEM);
    }
}
