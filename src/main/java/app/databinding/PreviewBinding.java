/*
 * Holds nine views of a layout rooted in a ConstraintLayout, among them a GLWallpaperPreview, a
 * progress bar and a card. Beyond the constructor storing each argument in its final field,
 * nothing happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.views.GLWallpaperPreview;

/**
 * Holds the views of a layout with a {@link GLWallpaperPreview}.
 */
public final class PreviewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;


    @NonNull
    public final View view;

    @NonNull
    public final TextView text;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout frame;


    @NonNull
    public final ImageView imageSecond;


    @NonNull
    public final CardView card;


    @NonNull
    public final GLWallpaperPreview wallpaperPreview;


    /**
     * Parameter names differ from the field names: textView becomes text, progressBar becomes
     * progress, frameLayout becomes frame, cardView becomes card and glWallpaperPreview becomes
     * wallpaperPreview. The first ImageView argument is image and the later one is imageSecond, so
     * their order matters.
     */
    public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull View view, @NonNull TextView textView, @NonNull ProgressBar progressBar,
                          @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull GLWallpaperPreview glWallpaperPreview) {
        this.root = rootView;
        this.image = image;
        this.view = view;
        this.text = textView;
        this.progress = progressBar;
        this.frame = frameLayout;
        this.imageSecond = imageView;
        this.card = cardView;
        this.wallpaperPreview = glWallpaperPreview;
    }
}
