/*
 * Saves the clicked row's position as the font index and closes the picker; positions must line up
 * with the 11 entries of Prefs.fontFiles.
 */
package clock.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Fonts;

public final class FontItemListener implements AdapterView.OnItemClickListener
{
    public final Digital_Clock_Fonts activity;
    
    public FontItemListener(final Digital_Clock_Fonts activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // Written with commit, so the value is stored before finish runs.
        Prefs.setFont(this.activity.activity, position);
        this.activity.finish();
    }
}
