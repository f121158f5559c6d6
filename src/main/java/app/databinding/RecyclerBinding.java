package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear view group made up of a single {@link RecyclerView}.
 */
public final class RecyclerBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root LinearLayout is not stored. Only recyclerView is kept.
     */
    public RecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
