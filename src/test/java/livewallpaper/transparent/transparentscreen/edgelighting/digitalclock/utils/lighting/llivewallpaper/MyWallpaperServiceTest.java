/*
 * Checks MyWallpaperService's engine against a surface that draws into a bitmap. The engine must
 * draw the border colour stored in SharedPrefs, stop drawing after the stop broadcast, and draw
 * nothing more once destroyed. The surface counts its frames, so a count that stays the same
 * across 100 ms of looper time shows that no drawing is still scheduled.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.lighting.llivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import prefs.SharedPrefs;
import runner.AppRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
    @Test
    public void drawsTheSavedStyleAndStopsOnStop() throws Exception {
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        // The colour and border are stored under the actionFinishlivewallpaper prefix before the
        // surface is handed over, so the first frame already uses them.
        SharedPrefs.putString("actionFinishlivewallpaper.colors", "#00FF00", service);
        SharedPrefs.putInt("actionFinishlivewallpaper.border", 20, service);
        MyWallpaperService.LiveWallpaperEngine engine = (MyWallpaperService.LiveWallpaperEngine) service.onCreateEngine();
        AppRunner.BitmapSurface surface = AppRunner.BitmapSurface.handTo(engine, 400, 800);
        // runFor(0) runs only the tasks due now, at most 100 of them, which is enough for the
        // first frame.
        AppRunner.runFor(0);
        // y = 5 lies within the border of 20, at the middle (200) of the 400-wide surface.
        assertEquals(Color.GREEN, surface.bitmap.getPixel(200, 5));

        service.sendBroadcast(new Intent("actionsetlivewallpaper").setPackage(service.getPackageName()).putExtra("actionStoplivewallpaper", "stop"));
        AppRunner.runFor(0);
        // Counted after the stop has been handled, so any later frame would mean a draw was still
        // scheduled.
        int frames = surface.frames;
        AppRunner.runFor(100);
        assertFalse(engine.running);
        assertEquals(frames, surface.frames);
    }

    @Test
    public void aDestroyedEngineDrawsNoMore() throws Exception {
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        MyWallpaperService.LiveWallpaperEngine engine = (MyWallpaperService.LiveWallpaperEngine) service.onCreateEngine();
        AppRunner.BitmapSurface surface = AppRunner.BitmapSurface.handTo(engine, 400, 800);
        AppRunner.runFor(0);
        // Destroyed right after the first frame, without hiding the engine or destroying the
        // surface first.
        engine.onDestroy();
        int frames = surface.frames;
        AppRunner.runFor(100);
        assertEquals(frames, surface.frames);
    }
}
