package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Binding for a layout whose root is a {@link ConstraintLayout}.
 */
public final class ConstraintBinding extends BaseBinding {

    /**
     * Nonzero while bindings are pending.
     */
    public long dirtyFlags = -1L;


    public ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r));
    }

    private ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are no child views to pass. Only the root is bound.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // dirtyFlags goes from -1 to 1 here. executeBindings() resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }


    // Collects the root view of the layout
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View r) {
        // One slot, for the root only.
        // A null id map means only the root is collected, into slot 0.
        return ViewDataBinding.mapBindings(bindingComponent, r, 1, null, null);
    }

    //ViewDataBinding mandatories

    @Override
    protected final void executeBindings() {
        synchronized (this) {
        dirtyFlags = 0x0;
        }
    }

    /**
     * @return {@code true} if {@link #dirtyFlags} is nonzero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
