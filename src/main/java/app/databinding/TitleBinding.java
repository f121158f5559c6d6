package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the {@linkplain #text text} view of a layout.
 */
public final class TitleBinding {

    @NonNull
    public final TextView text;


    /**
     * The root RelativeLayout is not stored. Only the text view is kept.
     */
    public TitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
        this.text = textView;
    }
}
