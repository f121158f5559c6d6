package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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


    public ConstraintBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View r) {
        this(bindingComponent, r, mapBindings(r));
    }

    private ConstraintBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root, Object[] bindings) {
        // There are no child views to pass. Only the root is bound.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // dirtyFlags goes from -1 to 1 here. e() resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        j();
    }


    // Collects the root view of the layout
    private static Object[] mapBindings(View r) {
        // One slot, for the root only.
        Object[] bindings = new Object[1];
        // A null id map means only the root is collected, into slot 0.
        ViewDataBinding.i(r, bindings, null, true);
        return bindings;
    }

    //ViewDataBinding mandatories

    @Override
    public final void e() {
        synchronized (this) {
        dirtyFlags = 0x0;
        }
    }

    /**
     * @return {@code true} if {@link #dirtyFlags} is nonzero.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0x0;
        }
    }
}
