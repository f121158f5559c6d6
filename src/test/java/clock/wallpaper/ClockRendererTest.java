/*
 * Draws the clock into a 720 by 1280 bitmap with fixed Prefs settings and checks real pixel
 * colours. It then switches on the background tint at full opacity, draws again, and checks that a
 * corner pixel is no longer black.
 */
package clock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockRendererTest {
    /**
     * Samples every second column and row, which is a quarter of the pixels, and counts exact ARGB
     * matches, so anti-aliased edge pixels are not counted.
     */
    private int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void drawsTheClockInTheChosenColourOverBlackOrTheTint() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.setClockColor(context, Color.GREEN);
        Prefs.setNeon(context, 0);
        Prefs.setClockShadow(context, 0);
        Prefs.setBackgroundShadowColor(context, 0);
        Prefs.setFont(context, 10);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        new ClockRenderer(context).draw(new Canvas(bitmap), 1280, 720);
        // With the tint setting at 0, the bottom-right area (700, 1260) holds no clock pixels and
        // stays black.
        assertEquals(Color.BLACK, bitmap.getPixel(700, 1260));
        assertTrue(count(bitmap, Color.GREEN) > 500);

        Prefs.setBackgroundShadowColor(context, 1);
        Prefs.setBackgroundShadowOpacity(context, 255);
        new ClockRenderer(context).draw(new Canvas(bitmap), 1280, 720);
        // With tint setting 1 and opacity 255, the same corner pixel takes the clock colour,
        // green.
        assertEquals(Color.GREEN, bitmap.getPixel(700, 1260));
    }
}
