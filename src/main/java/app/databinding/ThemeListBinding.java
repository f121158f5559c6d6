/*
 * Data binding for a layout with a toolbar, a back button, a scroll view with two theme lists, an
 * add button and a banner area. mapBindings gathers the views into a nine-slot array using
 * viewIdMap. The private constructor hands the banner frame and border up to FrameViewBinding,
 * tags the root with this binding and marks it dirty before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Binding for a layout with a toolbar, theme lists and a banner ad.
 */
public final class ThemeListBinding extends FrameViewBinding {


    /**
     * Gives each view id its slot. Slot 0 is reserved for the root, so the ids start at 1 and the
     * array needs one more slot than there are entries.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.id.toolbar, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.id.scrollView, 3);
        viewIdMap.put(R.id.rclTheme, 4);
        viewIdMap.put(R.id.rclTheme1, 5);
        viewIdMap.put(R.id.addThemeg, 6);
        viewIdMap.put(R.id.banner_border, 7);
        viewIdMap.put(R.id.banner_ads, 8);
    }

    //Public API

    public ThemeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r) {
        this(bindingComponent, r, mapBindings(bindingComponent, r));
    }

    private ThemeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 8 (banner_ads) becomes the inherited frame and slot 7 (banner_border) becomes the
        // inherited view; reversing them would send the border into the FrameLayout cast.
        super(bindingComponent, root, (FrameLayout) bindings[8], (View) bindings[7]);
        // Each remaining slot is cast to the type its view must have in the layout, and a mismatch
        // throws ClassCastException while the binding is built.
        AppCompatButton appCompatButton = (AppCompatButton) bindings[6];

        ImageView imageView = (ImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        RecyclerView recyclerView1 = (RecyclerView) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // dirtyFlags goes from -1 to 1 here. executeBindings() resets it to 0, and hasPendingBindings() reports any nonzero
        // value.
        synchronized (this) {
        this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the views of the layout, indexed as in viewIdMap
    @NonNull
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View r) {
        // 9 is the root plus the eight ids in viewIdMap; moving an id to a slot past 8 needs this
        // size raised as well.
        return ViewDataBinding.mapBindings(bindingComponent, r, 9, null, viewIdMap);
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

    /**
     * Sets dirtyFlags back to 1, so hasPendingBindings reports true until the requested rebind
     * runs executeBindings.
     */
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
