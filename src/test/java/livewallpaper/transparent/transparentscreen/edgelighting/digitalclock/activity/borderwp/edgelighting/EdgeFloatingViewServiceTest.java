package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import ai.g_2;

@RunWith(RobolectricTestRunner.class)
public class EdgeFloatingViewServiceTest {
    @Test
    public void bubbleIsAddedAndATapOpensTheThemes() {
        ServiceController<Edge_Floating_ViewService> controller = Robolectric.buildService(Edge_Floating_ViewService.class, new Intent()).create().startCommand(0, 1);
        Edge_Floating_ViewService service = controller.get();
        g_2 bubble = service.floatingViewManager.n.get(0);
        assertTrue(bubble.isAttachedToWindow());

        bubble.getChildAt(0).performClick();
        Intent opened = shadowOf(service.getApplication()).getNextStartedActivity();
        assertEquals(ThemesActivityEdgeLight.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        controller.destroy();
        assertNull(bubble.getParent());
    }
}
