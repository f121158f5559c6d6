/*
 * Records the background tint opacity slider's position as it moves and writes it to Prefs only
 * once a drag ends, so one drag stores one value rather than one per step.
 */
package clocksettings;

import android.widget.SeekBar;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** Keeps the background tint opacity slider's position and saves it when the drag ends. */
public final class BackShadowOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Digital_CLock_Wallpaper_Settings settings;
    public int progress;

    public BackShadowOpacitySeekListener(Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every move lands here, including ones not made by a finger; such a value stays only in
        // this field until a later drag ends.
        this.progress = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Prefs.setBackgroundShadowOpacity(this.settings.context, this.progress);
    }
}
