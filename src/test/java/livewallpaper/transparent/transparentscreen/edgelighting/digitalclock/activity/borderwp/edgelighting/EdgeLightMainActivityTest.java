package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.Wallpaper_Window_Service;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightMainActivityTest {
    @Test
    public void savesTheStyleAndStartsTheOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        EdgeLightMainActivity activity = Robolectric.buildActivity(EdgeLightMainActivity.class).setup().get();
        ((SeekBar) activity.findViewById(R.id.seekBorder)).setProgress(30);
        activity.findViewById(R.id.shape_heart).performClick();
        ((EditText) activity.findViewById(R.id.editColors)).setText("#FF0000, #0000FF");
        activity.findViewById(R.id.btnStart).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(30, SharedPrefs.getInt("actionDemolivewallpaper.border", activity));
        assertEquals("heart", SharedPrefs.getString("actionDemolivewallpaper.shape", null, activity));
        assertEquals("#FF0000, #0000FF", SharedPrefs.getString("actionDemolivewallpaper.colors", null, activity));
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(Wallpaper_Window_Service.class.getName(), service.getComponent().getClassName());
        assertEquals(1308, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
