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
     * ViewDataBinding takes the root first, the reverse of this constructor's parameter order.
     */
    public FrameViewBinding(Object bindingComponent, View rootView, FrameLayout frameLayout, View view) {
        super(rootView, bindingComponent);
        this.frame = frameLayout;
        this.view = view;
    }
}
