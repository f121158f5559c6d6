/*
 * Covers the edge light style screen. Border width, shape and colour list are saved to SharedPrefs
 * under actionDemolivewallpaper keys for the overlay, and under actionFinishlivewallpaper keys for
 * the wallpaper. Start launches Wallpaper_Window_Service and stop sends it the test.action.stop
 * action. The wallpaper buttons either open the chooser for MyWallpaperService or broadcast a stop
 * extra. Colours that do not parse are refused with a toast, and nothing is saved or started.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.Wallpaper_Window_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.lighting.llivewallpaper.MyWallpaperService;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightMainActivityTest {
    /**
     * JUnit creates a new test instance per method, so each test starts from a freshly set-up
     * screen.
     */
    private final EdgeLightMainActivity activity = Robolectric.buildActivity(EdgeLightMainActivity.class).setup().get();

    @Test
    public void savesTheStyleStartsTheOverlayAndStopStopsIt() {
        // Overlay drawing is allowed before start is pressed.
        ShadowSettings.setCanDrawOverlays(true);
        ((SeekBar) activity.findViewById(R.id.seekBorder)).setProgress(30);
        activity.findViewById(R.id.shape_heart).performClick();
        ((EditText) activity.findViewById(R.id.editColors)).setText("#FF0000, #0000FF");
        activity.findViewById(R.id.btnStart).performClick();
        // Runs work that start posted to the main looper, before the saved values and the started
        // service are checked.
        ShadowLooper.idleMainLooper();

        assertEquals(30, SharedPrefs.getInt("actionDemolivewallpaper.border", activity));
        assertEquals("heart", SharedPrefs.getString("actionDemolivewallpaper.shape", null, activity));
        assertEquals("#FF0000, #0000FF", SharedPrefs.getString("actionDemolivewallpaper.colors", null, activity));
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(Wallpaper_Window_Service.class.getName(), service.getComponent().getClassName());
        // Start also requests a runtime permission with request code 1308.
        assertEquals(1308, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.findViewById(R.id.btnStop).performClick();
        // Stop reaches the service as another start carrying this action.
        assertEquals("test.action.stop", shadowOf(activity.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void coloursThatDoNotParseAreRefused() {
        ShadowSettings.setCanDrawOverlays(true);
        ((EditText) activity.findViewById(R.id.editColors)).setText("nope #12");
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(activity.getString(R.string.edge_bad_colors), ShadowToast.getTextOfLatestToast());
        // The colours key stays unwritten, so a refused list is not even partly saved.
        assertNull(SharedPrefs.getString("actionDemolivewallpaper.colors", null, activity));
        // Refusal also starts no service.
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    public void setAsWallpaperTakesTheStyleAndStopWallpaperStopsIt() {
        ((SeekBar) activity.findViewById(R.id.seekBorder)).setProgress(30);
        // The wallpaper button saves under the actionFinishlivewallpaper prefix, kept apart from
        // the overlay's actionDemolivewallpaper keys.
        activity.findViewById(R.id.btnWallpaper).performClick();
        assertEquals(30, SharedPrefs.getInt("actionFinishlivewallpaper.border", activity));
        // The chooser is started from the application and names MyWallpaperService as the live
        // wallpaper component.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName(activity, MyWallpaperService.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        activity.findViewById(R.id.btnStopWallpaper).performClick();
        // The newest broadcast carries the value stop under actionStoplivewallpaper.
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals("stop", broadcasts.get(broadcasts.size() - 1).getStringExtra("actionStoplivewallpaper"));
    }

    @Test
    public void aRecreatedScreenHoldsOneStyleFragment() {
        // recreate() tears the screen down and rebuilds it. A count of exactly one shows the style
        // fragment is not added again on top of the restored one.
        EdgeLightMainActivity recreated = Robolectric.buildActivity(EdgeLightMainActivity.class).setup().recreate().get();
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
    }
}
