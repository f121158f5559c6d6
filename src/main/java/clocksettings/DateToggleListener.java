/*
 * Saves the date switch's state through Prefs as an int flag on each change, with the context
 * taken from the editor screen.
 */
package clocksettings;

import android.widget.CompoundButton;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** Saves the date switch of the clock editor: 1 when checked, 0 when not. */
public final class DateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Digital_CLock_Wallpaper_Settings settings;

    public DateToggleListener(Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Also runs when the switch is set from code, writing the same flag back.
        Prefs.setDateShowOrNo(this.settings.context, checked ? 1 : 0);
    }
}
