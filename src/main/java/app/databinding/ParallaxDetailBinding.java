/*
 * Binding for the parallax detail screen. inflate builds activity_parallax_detail with no parent,
 * and the constructor finds, by id, the image, the loading view, the top and bottom bars, and the
 * back, preview and apply buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/** The views of activity_parallax_detail: the image, its two bars and their buttons. */
public final class ParallaxDetailBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View loading;
    @NonNull
    public final View topLayout;
    @NonNull
    public final View bottomLayout;
    @NonNull
    public final View back;
    @NonNull
    public final View preview;
    @NonNull
    public final View apply;

    private ParallaxDetailBinding(@NonNull View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        loading = root.findViewById(R.id.loading);
        topLayout = root.findViewById(R.id.topLayout);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        back = root.findViewById(R.id.back);
        preview = root.findViewById(R.id.preview);
        apply = root.findViewById(R.id.apply);
    }

    @NonNull
    public static ParallaxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are ignored. Whatever container
        // later receives root supplies its layout params.
        return new ParallaxDetailBinding(inflater.inflate(R.layout.activity_parallax_detail, null, false));
    }
}
