/*
 * Drives the start screen's start button under Robolectric and checks where it leads. With only
 * the camera permission granted, it goes to the permission screen. With camera and
 * write-external-storage both granted, it goes to the main screen. Both tests share one helper
 * that builds the screen, clicks the button and returns the next started activity's class name.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Callers grant permissions before calling this, so the granted set is already in place when
     * the screen is built and the button clicked.
     */
    private static String startFrom() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startGoesToThePermissionScreenWhilePermissionsAreMissing() {
        // Camera alone is not enough to pass the start check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals(PermissionActivity.class.getName(), startFrom());
    }

    @Test
    public void startGoesToTheMainScreenWhenCameraAndStorageAreGranted() {
        // Granting both permissions is what switches the destination from the permission screen to
        // the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals(MainActivity.class.getName(), startFrom());
    }
}
