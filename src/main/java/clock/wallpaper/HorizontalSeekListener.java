/*
 * Tracks a seek bar's position and writes it as the horizontal clock offset once the user lets go,
 * so a whole drag causes a single preference write.
 */
package clock.wallpaper;

import android.util.Log;
import android.widget.SeekBar;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

public final class HorizontalSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final Digital_CLock_Wallpaper_Settings settings;
    public int progress;
    
    public HorizontalSeekListener(final Digital_CLock_Wallpaper_Settings settings) {
        this.progress = 0;
        this.settings = settings;
    }
    
    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Only cached here; nothing is saved until onStopTrackingTouch.
        this.progress = progress;
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        Log.e("ddd", "");
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // The int progress is widened to float and later added to ClockRenderer's x translation.
        Prefs.setHorizontal(this.settings.context, this.progress);
    }
}
