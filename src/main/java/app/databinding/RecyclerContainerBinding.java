/*
 * Keeps an image, a text, a frame and a RecyclerView from a layout rooted in a RelativeLayout, so
 * callers can use them without id lookups.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout containing a {@link RecyclerView}.
 */
public final class RecyclerContainerBinding{

    @NonNull
    public final ImageView image;


    @NonNull
    public final TextView text;


    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recycler;


    /**
     * Stores the four child views, with textView going into text; image must come before textView
     * in the argument list.
     */
    public RecyclerContainerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull TextView textView, @NonNull FrameLayout frame, @NonNull RecyclerView recycler) {
        this.text = textView;
        this.image = image;
        this.frame = frame;
        this.recycler = recycler;
    }
}
