package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding holding an image, two linear layouts and a frame.
 */
public abstract class MainContentBinding extends ViewDataBinding {
    /**
     * Always 0 in this class.
     */
    public static final int layoutId = 0;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout secondLayout;


    /**
     * The binding component comes first, as in ViewDataBinding. Subclasses
     * choose which array slot feeds each view.
     */
    public MainContentBinding(Object bindingComponent, View root, ImageView image, LinearLayout firstLayout, FrameLayout frame, LinearLayout secondLayout) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.firstLayout = firstLayout;
        this.frame = frame;
        this.secondLayout = secondLayout;
    }
}
