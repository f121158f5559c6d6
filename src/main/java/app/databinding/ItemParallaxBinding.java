/*
 * Binding for one parallax list tile. inflate builds item_parallax and pairs its root FrameLayout
 * with the preview ImageView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/** The views of item_parallax: one tile of a list with its preview image. */
public final class ItemParallaxBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView img;

    private ItemParallaxBinding(@NonNull FrameLayout root, @NonNull ImageView img) {
        this.root = root;
        this.img = img;
    }

    @NonNull
    public static ItemParallaxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_parallax, parent, attachToParent);
        // The cast requires item_parallax's root to be a FrameLayout. When attachToParent is true,
        // inflate returns parent instead, so the cast and the lookup then act on parent.
        return new ItemParallaxBinding((FrameLayout) root, root.findViewById(R.id.img));
    }
}
