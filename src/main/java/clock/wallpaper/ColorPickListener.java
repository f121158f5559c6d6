/*
 * Applies a colour picked on the settings screen: it shows the colour on the Selected_Color view
 * and stores it as the clock colour, which ClockRenderer reads on its next draw.
 */
package clock.wallpaper;

import android.view.View;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

public final class ColorPickListener implements ColorEnvelopeListener
{
    public final Digital_CLock_Wallpaper_Settings settings;
    
    public ColorPickListener(final Digital_CLock_Wallpaper_Settings settings) {
        this.settings = settings;
    }
    
    @Override
    public final void onColorSelected(final ColorEnvelope choice, final boolean fromUser) {
        // fromUser is not checked, so selections made from code are saved as well.
        final View viewById = this.settings.findViewById(R.id.Selected_Color);
        viewById.setBackgroundColor(choice.getColor());
        Prefs.setClockColor(this.settings.context, choice.getColor());
    }
}
