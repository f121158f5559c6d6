/*
 * Checks that the clock set-wallpaper screen starts the live wallpaper chooser during setup, with
 * no click, naming the clock wallpaper service. The screen finishes as soon as a result comes
 * back.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockSetWallpaperTest {
    @Test
    public void opensTheChooserForTheServiceAndClosesOnItsResult() {
        Digital_Clock_Set_Wallpaper screen = Robolectric.buildActivity(Digital_Clock_Set_Wallpaper.class).setup().get();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The system's chooser, not one of this app's screens, takes the request.
        assertNull(chooser.getPackage());
        assertEquals(new ComponentName(screen, Digital_Clock_Wallpaper_Service.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // A result code of 0 with null data is enough to finish the screen.
        shadowOf(screen).receiveResult(chooser, 0, null);
        assertTrue(screen.isFinishing());
    }
}
