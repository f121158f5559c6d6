/*
 * Stores the clicked list position as the date format index and closes the picker. The position
 * indexes Prefs.dateFormats, so the list must have at most 13 rows in the same order.
 */
package clock.wallpaper;

import android.view.View;
import android.widget.AdapterView;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Date_Formate;

public final class DateFormatItemListener implements AdapterView.OnItemClickListener
{
    public final Digital_Clock_Date_Formate activity;
    
    public DateFormatItemListener(final Digital_Clock_Date_Formate activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        Prefs.setDateFormate(this.activity.activity, position);
        this.activity.finish();
    }
}
