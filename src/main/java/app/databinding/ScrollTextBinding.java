package app.databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the views of a layout whose root is a {@link ScrollView}.
 */
public final class ScrollTextBinding {


    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView text;

    /**
     * The ScrollView root is not stored. Only frame and text are kept.
     */
    public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frame, @NonNull AppCompatTextView text) {
        this.frame = frame;
        this.text = text;
    }
}
