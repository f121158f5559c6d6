/*
 * Data binding for a layout rooted in a LinearLayout with a back arrow, a digital clock, a
 * wallpaper area and a native ads frame. mapBindings fills a five-slot array from viewIdMap. The
 * private constructor passes four slots up to MainContentBinding, registers this binding on the
 * root and sets dirtyFlags to 1 before requesting a rebind; executeBindings later clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Binding for a layout with a back arrow, a digital clock, a wallpaper and native ads.
 */
public final class WallpaperBinding extends MainContentBinding {
    /**
     * Holds slot numbers 1 to 4 for the four ids; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.back_arrow, 1);
        viewIdMap.put(R.id.digital_clock, 2);
        viewIdMap.put(R.id.wallpaper, 3);
        viewIdMap.put(R.id.native_ads, 4);
    }

    //Public API

    public WallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r));
    }

    private WallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are not passed in numeric order: back_arrow (1) is the image, digital_clock
        // (2) is firstLayout, native_ads (4) is the frame and wallpaper (3) is secondLayout,
        // matching MainContentBinding's parameter order.
        super(bindingComponent, root, (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1 and becomes 1 here. executeBindings() resets it to 0, and hasPendingBindings() treats any
        // nonzero value as pending.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the views of the layout, indexed as in viewIdMap
    @NonNull
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View r) {
        // 5 is the root plus the four mapped ids.
        return ViewDataBinding.mapBindings(bindingComponent, r, 5, null, viewIdMap);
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
