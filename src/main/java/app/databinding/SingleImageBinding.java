package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding holding a single {@link ImageView}.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
    /**
     * Always 0 in this class.
     */
    public static final int layoutId = 0;

    @NonNull
    public final ImageView image;

    public SingleImageBinding(Object bindingComponent, View root, ImageView image) {
        // ViewDataBinding takes the root first, the reverse of this constructor's parameter order.
        super(root, bindingComponent);
        this.image = image;
    }
}
