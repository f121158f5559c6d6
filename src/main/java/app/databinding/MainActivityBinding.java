/*
 * Holds seven views of a layout whose root is a RelativeLayout with a bottom navigation bar, two
 * frames, an image, a text and a divider. The constructor only copies its arguments into the final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of a layout with a {@link BottomNavigationView}.
 */
public final class MainActivityBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final BottomNavigationView bottomNav;


    @NonNull
    public final FrameLayout frame;


    @NonNull
    public final ImageView image;


    @NonNull
    public final FrameLayout frameSecond;


    @NonNull
    public final TextView text;


    @NonNull
    public final View divider;


    /**
     * The last argument, named view, becomes the divider field, and the two FrameLayout arguments
     * go to frame and frameSecond in that order.
     */
    public MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull FrameLayout frameSecond, @NonNull TextView text, @NonNull View view) {
        this.root = rootView;
        this.bottomNav = bottomNav;
        this.frame = frame;
        this.image = image;
        this.frameSecond = frameSecond;
        this.text = text;
        this.divider = view;
    }
}
