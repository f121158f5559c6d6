package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Holds a root {@link FrameLayout} and an {@link ImageView}.
 */
public final class FrameImageBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        // The root view is stored as frame. There is no separate root field.
        this.frame = rootView;
        this.image = image;
    }
}
