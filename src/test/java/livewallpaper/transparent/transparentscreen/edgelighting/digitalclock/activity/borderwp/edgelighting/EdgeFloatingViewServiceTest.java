/*
 * Starts the floating bubble service with an empty intent and checks its foreground notification
 * channel and its tap. Tapping the first child of the first floating view starts the edge light
 * themes screen from the application context. Because an activity is started from a non-activity
 * context, the intent must carry FLAG_ACTIVITY_NEW_TASK.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EdgeFloatingViewServiceTest {
    @Test
    public void aTapOnTheBubbleOpensTheThemes() {
        // startCommand(0, 1) delivers flags 0 and start id 1, which runs the service's start path,
        // not just create.
        Edge_Floating_ViewService service = Robolectric.buildService(Edge_Floating_ViewService.class, new Intent()).create().startCommand(0, 1).get();
        // The foreground notification's channel is registered.
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("com.example.simpleapp"));
        // The first child of the first floating view is the bubble that takes the tap.
        service.floatingViewManager.floatingViewList.get(0).getChildAt(0).performClick();
        Intent opened = shadowOf(service.getApplication()).getNextStartedActivity();
        assertEquals(ThemesActivityEdgeLight.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
