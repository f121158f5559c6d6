package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding without bound views of its own.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Argument order matches ViewDataBinding: root view first.
     */
    public BaseBinding(View rootView, Object bindingComponent) {
        super(rootView, bindingComponent);
    }
}
