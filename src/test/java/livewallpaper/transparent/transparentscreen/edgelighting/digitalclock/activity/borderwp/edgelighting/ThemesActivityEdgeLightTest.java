/*
 * Checks the edge light themes screen. Tapping the shape row at adapter position 1 saves heart as
 * the overlay shape and broadcasts Shape under ControlWindow. The add button opens the style
 * editor screen.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityEdgeLightTest {
    @Test
    public void aShapeTapRestylesTheOverlayAndAddOpensTheEditor() {
        ThemesActivityEdgeLight activity = Robolectric.buildActivity(ThemesActivityEdgeLight.class).setup().get();
        RecyclerView shapes = activity.findViewById(R.id.rclTheme1);
        // Adapter position 1 is the heart shape.
        shapes.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("heart", SharedPrefs.getString("actionDemolivewallpaper.shape", null, activity));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The newest broadcast names which setting changed, here Shape.
        assertEquals("Shape", broadcasts.get(broadcasts.size() - 1).getStringExtra("ControlWindow"));
        activity.findViewById(R.id.addThemeg).performClick();
        assertEquals(EdgeLightMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
