/*
 * Checks the border screen's tiles. Tapping the digital clock tile starts the main screen with its
 * tab extra set to 2, and the back arrow then finishes the screen. Both steps run on the same
 * activity instance, so the back check comes after the clock tap.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BorderActivityTest {
    @Test
    public void clockTileShowsTheClockTabAndBackCloses() {
        BorderActivity activity = Robolectric.buildActivity(BorderActivity.class).setup().get();
        activity.findViewById(R.id.digital_clock).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing extra fail this check instead of matching by chance.
        assertEquals(2, main.getIntExtra(MainActivity.EXTRA_TAB, -1));

        activity.findViewById(R.id.back_arrow).performClick();
        assertTrue(activity.isFinishing());
    }
}
