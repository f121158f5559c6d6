package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding holding a {@link FrameLayout} and a {@link View}.
 */
public abstract class FrameViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View view;

    /**
     * The binding component comes first, as in ViewDataBinding.
     */
    public FrameViewBinding(Object bindingComponent, View rootView, FrameLayout frameLayout, View view) {
        super(bindingComponent, rootView, 0);
        this.frame = frameLayout;
        this.view = view;
    }
}
