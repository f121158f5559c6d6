/*
 * Keeps nine views of one layout, from the root ConstraintLayout down to a RecyclerView and a
 * divider, as final fields so callers reach them without lookups. The constructor is the only
 * code, and it stores each argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout whose root is a {@link ConstraintLayout}.
 */
public final class HomeBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;


    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View divider;


    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Pass the views in this order: root, icon, title, the first and second frames, the list
     * container, the recycler, the subtitle and the divider. Same-typed pairs, such as the two
     * frames, are not checked against their ids.
     */
    public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond, @NonNull LinearLayout listContainer, @NonNull RecyclerView recycler, @NonNull TextView subtitle, @NonNull View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.listContainer = listContainer;
        this.recycler = recycler;
        this.subtitle = subtitle;
        this.divider = divider;
    }
}
