/*
 * A Glide target that takes the downloaded bitmap and sets it as the system wallpaper. In every
 * outcome it hides the activity's progress view first, then toasts either success or the error
 * string.
 */
package loader;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.FullWallpaperActivity;

/** Receives the downloaded wallpaper, sets it as the wallpaper and tells whether that worked. */
public final class WallpaperLoadListener extends CustomTarget<Bitmap> {
    private final FullWallpaperActivity activity;

    public WallpaperLoadListener(FullWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        activity.progress.setVisibility(View.GONE);
        try {
            // setBitmap can throw IOException; that path shows the error toast instead of the
            // success one.
            WallpaperManager.getInstance(activity).setBitmap(resource);
            Toast.makeText(activity, activity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed download ends the same way as a failed set: progress hidden, error toast.
        activity.progress.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }

    /**
     * No bitmap is kept after onResourceReady, so nothing needs releasing when the target is
     * cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
