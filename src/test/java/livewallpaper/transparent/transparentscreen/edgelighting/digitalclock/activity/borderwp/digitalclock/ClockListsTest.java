/*
 * Checks the two clock pick lists, the date formats and the fonts. The date list has one entry per
 * element of Prefs.dateFormats. In both lists a tapped position is saved as an int in the
 * package-named shared preferences, and the list then finishes.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class ClockListsTest {
    @Test
    public void aTappedDateFormatIsSavedAndTheListCloses() {
        Digital_Clock_Date_Formate dates = Robolectric.buildActivity(Digital_Clock_Date_Formate.class).setup().get();
        ListView list = dates.findViewById(R.id.list);
        assertEquals(Prefs.dateFormats.length, list.getAdapter().getCount());
        // A null view is passed, since only position 3 is stored under date_formate.
        list.performItemClick(null, 3, 3);
        assertEquals(3, dates.getSharedPreferences(dates.getPackageName(), 0).getInt("date_formate", 0));
        assertTrue(dates.isFinishing());
    }

    @Test
    public void aPickedFontIsStoredAndBackCloses() {
        Digital_Clock_Fonts fonts = Robolectric.buildActivity(Digital_Clock_Fonts.class).setup().get();
        ListView list = fonts.findViewById(R.id.list);
        // A real row view from the adapter is passed for position 5, which is stored under font.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        assertEquals(5, fonts.getSharedPreferences(fonts.getPackageName(), 0).getInt("font", 0));
        assertTrue(fonts.isFinishing());

        // A second instance is needed because the first is already finishing; its back button also
        // finishes it.
        Digital_Clock_Fonts again = Robolectric.buildActivity(Digital_Clock_Fonts.class).setup().get();
        again.findViewById(R.id.btn_back).performClick();
        assertTrue(again.isFinishing());
    }
}
