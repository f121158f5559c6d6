/*
 * Tracks the clock size slider while it moves and saves the last position through Prefs when the
 * drag ends, so a drag causes a single write.
 */
package clocksettings;

import android.widget.SeekBar;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** Keeps the clock size slider's position and saves it when the drag ends. */
public final class ClockSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Digital_CLock_Wallpaper_Settings settings;
    public int progress;

    public ClockSizeSeekListener(Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Called for every step, user-made or not; the value is only persisted by the next drag
        // end.
        this.progress = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Prefs.setClockSize(this.settings.context, this.progress);
    }
}
