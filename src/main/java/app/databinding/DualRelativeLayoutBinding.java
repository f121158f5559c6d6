/*
 * Stores the two RelativeLayouts passed as first and second in final fields, for direct access
 * without id lookups.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds two {@link RelativeLayout}s of a layout.
 */
public final class DualRelativeLayoutBinding {

    @NonNull
    public final RelativeLayout first;

    @NonNull
    public final RelativeLayout second;

    public DualRelativeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout first, @NonNull RelativeLayout second) {
        this.first = first;
        this.second = second;
    }
}
