/*
 * Checks the language round trip from MainActivity. The flag image sets languageOpenedFromMain and
 * opens LanguageActivity. Saving a row with that flag set returns to MainActivity, not to the
 * intro, and the rebuilt MainActivity shows the saved flag.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityFlagTest {
    @Test
    public void flagOpensTheLanguageScreenAndMainShowsTheSavedFlag() {
        // The static flag may be left true by another test, so it is cleared to show that the
        // click itself sets it.
        AnalyticsHelper.languageOpenedFromMain = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.image.performClick();
        assertTrue(AnalyticsHelper.languageOpenedFromMain);
        assertEquals(LanguageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // languageOpenedFromMain is still true here, so saving row 4, German, starts MainActivity.
        Intent back = shadowOf(LanguageActivityTest.pickAndSave(4)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // MainActivity is rebuilt from the exact intent the language screen started, as the system
        // would.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(R.drawable.german, shadowOf(again.binding.image.getDrawable()).getCreatedFromResId());
    }
}
