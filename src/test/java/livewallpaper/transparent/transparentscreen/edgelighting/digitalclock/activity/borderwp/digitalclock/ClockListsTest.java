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
    public void aTappedRowIsSavedAndTheListCloses() {
        Digital_Clock_Date_Formate dates = Robolectric.buildActivity(Digital_Clock_Date_Formate.class).setup().get();
        ListView list = dates.findViewById(R.id.list);
        assertEquals(Prefs.dateFormats.length, list.getAdapter().getCount());
        list.performItemClick(null, 3, 3);
        assertEquals(3, dates.getSharedPreferences(dates.getPackageName(), 0).getInt("date_formate", 0));
        assertTrue(dates.isFinishing());

        Digital_Clock_Fonts fonts = Robolectric.buildActivity(Digital_Clock_Fonts.class).setup().get();
        ListView fontList = fonts.findViewById(R.id.list);
        for (int i = 0; i < Prefs.fontFiles.length; i++) {
            fontList.getAdapter().getView(i, null, fontList);
        }
        fonts.findViewById(R.id.btn_back).performClick();
        assertTrue(fonts.isFinishing());
    }
}
