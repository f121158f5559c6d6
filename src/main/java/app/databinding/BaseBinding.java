package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding without bound views of its own.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * The root view comes first here; ViewDataBinding takes the binding component first, and no
     * observed fields.
     */
    public BaseBinding(View rootView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
    }
}
