/*
 * Holds six views of a layout rooted in a RelativeLayout: an image, a frame, a LinearLayout, an
 * inner RelativeLayout, a SwitchCompat and a text. The constructor stores them once for direct
 * access.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the views of a layout with a {@link SwitchCompat}.
 */
public final class SwitchRowBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout frame;


    @NonNull
    public final LinearLayout linear;


    @NonNull
    public final RelativeLayout relative;


    @NonNull
    public final SwitchCompat switchControl;


    @NonNull
    public final TextView text;

    /**
     * Here image comes before frame, unlike in SettingsBinding; the inner RelativeLayout goes into
     * relative and textView goes into text.
     */
    public SwitchRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
                            @NonNull FrameLayout frame, @NonNull LinearLayout linear,
                            @NonNull RelativeLayout relative,
                            @NonNull SwitchCompat switchControl, @NonNull TextView textView) {
        this.image = image;
        this.frame = frame;
        this.linear = linear;
        this.relative = relative;
        this.switchControl = switchControl;
        this.text = textView;
    }
}
