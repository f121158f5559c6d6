/*
 * View binding for one clock row. inflate creates the row's RelativeLayout from
 * item_digital_clock, and the private constructor looks up its six text views once, so an adapter
 * can fill them without repeated findViewById calls. getRoot returns that layout, which lets the
 * row serve as a RecyclerView item view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/** Holds the views of item_digital_clock, one saved clock design in the clock tab's list. */
public final class ItemDigitalClockBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateFormat;
    @NonNull
    public final TextView tvDayOfWeek;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvSecond;

    private ItemDigitalClockBinding(RelativeLayout rl) {
        this.rl = rl;
        // findViewById returns null for an id the layout lacks. The @NonNull marks therefore hold
        // only while item_digital_clock keeps all six ids.
        this.tvBattery = rl.findViewById(R.id.tvBattery);
        this.tvDate = rl.findViewById(R.id.tvDate);
        this.tvDateFormat = rl.findViewById(R.id.tvDateFormat);
        this.tvDayOfWeek = rl.findViewById(R.id.tvDayOfWeek);
        this.tvHour = rl.findViewById(R.id.tvHour);
        this.tvSecond = rl.findViewById(R.id.tvSecond);
    }

    @NonNull
    public static ItemDigitalClockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemDigitalClockBinding((RelativeLayout) inflater.inflate(R.layout.item_digital_clock, parent, attachToParent));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rl;
    }
}
