package control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lighting.EdgeLightRenderer;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EdgeLightController controller = new EdgeLightController(new EdgeLightRenderer(context), context, 100, 200);

    @Test
    public void colourThatDoesNotParseIsSkipped() {
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, EdgeLightController.parseColors("#FF0000 nope,#0000FF"));
    }

    @Test
    public void emojiShapeLoadsItsAssetAndAMissingOneFallsBackToALine() {
        SharedPrefs.putString("k.shape", "emoji1", context);
        controller.applyShape("k");
        assertNotNull(controller.renderer.shapeBitmap);
        SharedPrefs.putString("k.shape", "emoji99", context);
        controller.applyShape("k");
        assertTrue(controller.renderer.drawsLine());
    }

    @Test
    public void onlySavedValuesAreCopiedToTheWallpaper() {
        SharedPrefs.putInt("a.border", 7, context);
        EdgeLightController.copyStyle(context, "a", "b");
        assertEquals(7, SharedPrefs.getInt("b.border", context));
        assertEquals(-1, SharedPrefs.getInt("b.notchWidth", -1, context));
    }
}
