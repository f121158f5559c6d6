package app.click;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity.ParallaxDetailTask;

public final class WallpaperSetTask implements Runnable {
    public final Bitmap bitmap;
    public final ParallaxDetailTask host;
    public final WallpaperManager wallpaperManager;
    public final int which;

    public WallpaperSetTask(ParallaxDetailTask parallaxDetailTask, WallpaperManager wallpaperManager, Bitmap bitmap, int i) {
        this.host = parallaxDetailTask;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.which = i;
    }

    @Override
    public final void run() {
        ParallaxDetailTask host = this.host;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        Bitmap bitmap = this.bitmap;
        int which = this.which;
        try {
            // The null crop hint uses the whole bitmap, and true allows backup. which is a flag
            // mask, e.g. 1 for home or 2 for lock.
            wallpaperManager.setBitmap(bitmap, null, true, which);
            host.activity.runOnUiThread(host.activity::onWallpaperSet);
        } catch (Exception exception) {
            // Any exception is printed and dismisses the progress dialog; the UI step posted on
            // success is skipped.
            exception.printStackTrace();
            host.activity.progressDialog.dismiss();
        }
    }
}
