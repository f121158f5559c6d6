/*
 * Checks the engines that livewallpaper_engines creates from the LiveWallpaper preferences.
 * Media_Type video gives a VideoEngine whose player holds the stored Video_Path, and gif gives a
 * GifEngine that draws the stored GIF onto its surface. A missing GIF must leave the surface
 * untouched without failing. The media files are read from src/test/media, relative to the working
 * directory.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import runner.AppRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class livewallpaper_enginesTest {
    /**
     * Each call sets up a fresh service and stores the path and type with commit, which writes
     * them synchronously, before onCreateEngine picks the engine.
     */
    private WallpaperService.Engine engine(String path, String type) {
        livewallpaper_engines service = Robolectric.setupService(livewallpaper_engines.class);
        service.getSharedPreferences("LiveWallpaper", 0).edit()
                .putString("Video_Path", path).putString("Media_Type", type).commit();
        return service.onCreateEngine();
    }

    @Test
    public void videoEnginePreparesTheStoredVideo() {
        // An absolute path, so Uri.parse gives the same URI as the media item the engine hands to
        // the player.
        String path = new File("src/test/media/clip.mp4").getAbsolutePath();
        livewallpaper_engines.VideoEngine engine = (livewallpaper_engines.VideoEngine) engine(path, "video");
        // Only onCreate is called, with a surface that is never created or sized, so the player is
        // checked without any drawing.
        engine.onCreate(new AppRunner.BitmapSurface(1080, 1920));
        assertEquals(Uri.parse(path), engine.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        // Any state other than idle shows that the player was prepared with the item.
        assertNotEquals(Player.STATE_IDLE, engine.getPlayer().getPlaybackState());
        engine.onDestroy();
    }

    @Test
    public void gifEngineDrawsTheGifScaledToTheSurface() throws Exception {
        livewallpaper_engines.GifEngine engine = (livewallpaper_engines.GifEngine) engine("src/test/media/anim.gif", "gif");
        AppRunner.BitmapSurface surface = AppRunner.BitmapSurface.handTo(engine, 320, 480);
        // 200 ms of main looper time lets the engine post and draw more than one frame.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(surface.frames > 1);
        // The 32 x 32 GIF fills the whole surface (scale 15).
        assertEquals(0xFF, Color.alpha(surface.bitmap.getPixel(319, 479)));
    }

    @Test
    public void gifEngineWithAMissingGifDrawsNothingAndKeepsRunning() throws Exception {
        livewallpaper_engines.GifEngine engine = (livewallpaper_engines.GifEngine) engine("src/test/media/missing.gif", "gif");
        AppRunner.BitmapSurface surface = AppRunner.BitmapSurface.handTo(engine, 320, 480);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Not one frame is posted, and the looper run ends without an exception.
        assertEquals(0, surface.frames);
    }
}
