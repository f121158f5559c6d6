package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding without bound views of its own.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Takes the root view first, the reverse of ViewDataBinding's order.
     */
    public BaseBinding(View rootView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
    }
}
