package app.click;

import android.app.WallpaperManager;
import android.view.View;

import androidx.appcompat.app.b_2;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;

public final class SetHomeWallpaperClickListener implements View.OnClickListener {
    public final b_2 dialog;
    public final ParallaxDetailActivity activity;
    public final WallpaperManager wallpaperManager;

    public SetHomeWallpaperClickListener(ParallaxDetailActivity parallaxDetailActivity, b_2 dialog, WallpaperManager wallpaperManager) {
        this.activity = parallaxDetailActivity;
        this.dialog = dialog;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onClick(View view) {
        b_2 dialog = this.dialog;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        int initialValue = ParallaxDetailActivity.INITIAL_VALUE;
        // The dialog is dismissed before the wallpaper call starts. FLAG_SYSTEM is 1, the home
        // screen only; the lock listener passes 3.
        dialog.dismiss();
        activity.setWallpaper(wallpaperManager, (int) WallpaperManager.FLAG_SYSTEM);
    }
}
