package app.click;

import android.app.WallpaperManager;
import android.view.View;

import androidx.appcompat.app.b_2;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;

public final class SetLockWallpaperClickListener implements View.OnClickListener {
    public final b_2 alertDialog;
    public final ParallaxDetailActivity activity;
    public final WallpaperManager wallpaperManager;

    public SetLockWallpaperClickListener(ParallaxDetailActivity activity, b_2 dialog, WallpaperManager wallpaperManager) {
        this.activity = activity;
        this.alertDialog = dialog;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(View view) {
        b_2 alertDialog2 = alertDialog;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        int initialValue = ParallaxDetailActivity.INITIAL_VALUE;
        // Dismissed first, as in SetHomeWallpaperClickListener. The flags combine to 3
        // (FLAG_SYSTEM 1 | FLAG_LOCK 2), so despite the class name both screens are set.
        alertDialog2.dismiss();
        // Home and lock screen together.
        activity.setWallpaper(wallpaperManager, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
