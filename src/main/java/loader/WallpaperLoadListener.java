// Shell: filled in by the home tab and online wallpapers issue.
package loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.FullWallpaperActivity;

public class WallpaperLoadListener extends CustomTarget<Bitmap> {
    public WallpaperLoadListener(FullWallpaperActivity activity) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
