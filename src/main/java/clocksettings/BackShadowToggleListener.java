/*
 * Turns the background tint switch's checked state into an int flag and stores it through Prefs
 * with the editor's context on every change.
 */
package clocksettings;

import android.widget.CompoundButton;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** Saves the background tint switch of the clock editor: 1 when checked, 0 when not. */
public final class BackShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Digital_CLock_Wallpaper_Settings settings;

    public BackShadowToggleListener(Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Written on each change, setChecked calls included, with no check against the value
        // already stored.
        Prefs.setBackgroundShadowColor(this.settings.context, checked ? 1 : 0);
    }
}
