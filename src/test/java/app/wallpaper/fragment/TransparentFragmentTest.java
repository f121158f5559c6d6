/*
 * Drives the MainActivity tab that holds the transparent and mirror rows and checks that each row
 * stores a camera id and opens the live wallpaper chooser for CameraLiveWallpaper. With camera
 * permission already granted, the transparent row goes straight to the chooser with camera "0".
 * Without it, the mirror row first opens PermissionActivity for a result, and the chooser with
 * camera "1" only follows once that result comes back.
 */
package app.wallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.CameraLiveWallpaper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class TransparentFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly set-up
     * MainActivity opened on tab 1.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class,
            new Intent().putExtra(MainActivity.EXTRA_TAB, 1)).setup().get();

    /**
     * Checks the camera id saved under key_cameraid in key_walkaround_settings, then that the next
     * started activity is the live wallpaper chooser aimed at CameraLiveWallpaper.
     */
    private void assertChooserWithCamera(String cameraId) {
        assertEquals(cameraId, main.getSharedPreferences("key_walkaround_settings", 0).getString("key_cameraid", null));
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // can be read only once.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(main, CameraLiveWallpaper.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void transparentWithCameraStoresBackCameraAndStartsChooser() {
        // Granting before the click means no permission screen is queued, so the next started
        // activity is the chooser itself.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.rl_transparent).performClick();
        assertChooserWithCamera("0");
    }

    @Test
    public void mirrorWithoutCameraAsksOnPermissionScreenThenStartsChooserWithFrontCamera() {
        main.findViewById(R.id.rl_mirror).performClick();
        // With no camera permission, the click starts PermissionActivity for a result instead of
        // the chooser.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        // The permission is granted just before RESULT_OK is delivered to main, so the flow
        // resumes and reaches the chooser with the front camera id.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertChooserWithCamera("1");
    }
}
