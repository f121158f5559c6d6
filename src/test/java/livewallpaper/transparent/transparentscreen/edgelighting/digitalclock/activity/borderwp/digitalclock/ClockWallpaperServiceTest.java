/*
 * Runs the clock wallpaper engine on a bitmap-backed surface under native graphics, so drawn
 * pixels can be read back. Prefs for clock colour, shadow colour, shadow opacity and neon speed
 * are written before the engine is created. AppRunner then advances time so frames can be counted.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import clock.wallpaper.Prefs;
import runner.AppRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWallpaperServiceTest {
    @Test
    public void engineDrawsTheSavedColourAtTheSavedSpeed() throws Exception {
        Digital_Clock_Wallpaper_Service service = Robolectric.setupService(Digital_Clock_Wallpaper_Service.class);
        // Prefs are written before onCreateEngine so the engine starts with these values.
        Prefs.setClockColor(service, Color.GREEN);
        Prefs.setBackgroundShadowColor(service, 1);
        Prefs.setBackgroundShadowOpacity(service, 255);
        Prefs.setNeonSpeed(service, 900);
        WallpaperService.Engine engine = service.onCreateEngine();
        // A 720x1280 surface whose bitmap and frame count the test can read.
        AppRunner.BitmapSurface surface = AppRunner.BitmapSurface.handTo(engine, 720, 1280);
        engine.onVisibilityChanged(true);
        AppRunner.runFor(0);
        // Pixel (700, 1260), near the bottom-right corner of the 720x1280 surface, is expected in
        // the clock colour.
        assertEquals(Color.GREEN, surface.bitmap.getPixel(700, 1260));
        int frames = surface.frames;
        AppRunner.runFor(1000);
        // At speed 900, a further 1000 ms of run time yields exactly one more frame.
        assertEquals(frames + 1, surface.frames);
        // Hide before destroy, in the order the system calls them.
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }
}
