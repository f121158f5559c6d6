package app.click;

import android.app.WallpaperManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;

public final class SetLockWallpaperClickListener implements View.OnClickListener {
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
        AlertDialog alertDialog2 = alertDialog;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        // Dismissed first, as in SetHomeWallpaperClickListener. The flags combine to 3
        // (FLAG_SYSTEM 1 | FLAG_LOCK 2), so despite the class name both screens are set.
        alertDialog2.dismiss();
        // Home and lock screen together.
        activity.setWallpaper(wallpaperManager, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
