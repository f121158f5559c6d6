/*
 * Saves the day-of-week switch through Prefs as an int flag every time it changes, using the
 * editor screen's context.
 */
package clocksettings;

import android.widget.CompoundButton;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** Saves the day of week switch of the clock editor: 1 when checked, 0 when not. */
public final class DayOfWeekToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Digital_CLock_Wallpaper_Settings settings;

    public DayOfWeekToggleListener(Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Triggered by setChecked as well as by taps, so restoring the switch stores its value
        // again.
        Prefs.setDayOfWeek(this.settings.context, checked ? 1 : 0);
    }
}
