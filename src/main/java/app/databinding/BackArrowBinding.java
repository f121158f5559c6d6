/*
 * Data binding for a layout whose root is a LinearLayout holding a back arrow and a logo. The
 * public constructor has mapBindings collect the views into an array, and the private one passes
 * slot 1 up as the inherited image, tags the root with this binding and sets dirtyFlags before
 * asking for a rebind. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Binding for a layout with a back arrow and a logo.
 */
public final class BackArrowBinding extends SingleImageBinding {
    /**
     * Gives each view id its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.back_arrow, 1);
        viewIdMap.put(R.id.apo_logo, 2);
    }

    //Public API

    public BackArrowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r));
    }

    private BackArrowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is the back_arrow view, so it becomes the inherited image field; the cast throws
        // ClassCastException if that view is not an ImageView.
        super(bindingComponent, root, (ImageView) bindings[1]);
        ImageView logoImageView = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, where data binding looks up the
        // binding of an existing view.
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1 and is set to 1 here. executeBindings() clears it to 0, and hasPendingBindings() reports any
        // nonzero value.
        synchronized (this) {
        this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the views of the layout, indexed as in viewIdMap
    @NonNull
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View r) {
        // The size 3 covers the root in slot 0 plus the two ids in viewIdMap; the null argument
        // means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, r, 3, null, viewIdMap);
    }

    //ViewDataBinding mandatories

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
