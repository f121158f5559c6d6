/*
 * Keeps six views of a layout rooted in a RelativeLayout: a frame, an image, a LinearLayoutCompat,
 * an inner RelativeLayout, a SwitchCompat and a text. The constructor only stores them.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the views of a layout with a {@link SwitchCompat}.
 */
public final class SettingsBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final RelativeLayout relative;


    @NonNull
    public final SwitchCompat switchControl;


    @NonNull
    public final TextView text;


    /**
     * rootView and relative are both RelativeLayouts and only relative is stored, so passing them
     * swapped compiles but points relative at the root.
     */
    public SettingsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame, @NonNull ImageView image,
                           @NonNull LinearLayoutCompat linear, @NonNull RelativeLayout relative,
                           @NonNull SwitchCompat switchControl, @NonNull TextView textView) {
        this.frame = frame;
        this.image = image;
        this.linear = linear;
        this.relative = relative;
        this.switchControl = switchControl;
        this.text = textView;
    }
}
