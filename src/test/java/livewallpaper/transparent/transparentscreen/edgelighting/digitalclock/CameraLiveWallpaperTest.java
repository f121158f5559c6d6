/*
 * Sets up shadow back and front cameras, stores settings for camera 1 in key_walkaround_settings,
 * and runs a CameraLiveWallpaper engine through create, show and hide. onCreate must open the
 * stored camera with the stored picture size, white balance, focus and effect, and set the
 * rotation, display orientation and preview. Showing keeps that same Camera. Hiding must release
 * it and set the engine's camera field to null.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraLiveWallpaperTest {
    @Test
    public void opensStoredCameraAppliesStoredParametersAndReleasesWhenHidden() {
        // The device: back and front camera, reporting auto white balance and focus, no effect.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // facing equals the id, so id 0 is CAMERA_FACING_BACK and id 1 is CAMERA_FACING_FRONT.
            info.facing = id;
            // The back sensor reports 90 and the front 270, so the later rotation and orientation
            // checks show which camera's info was used.
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
            Camera.Parameters device = Camera.open(id).getParameters();
            device.setWhiteBalance("auto");
            device.setFocusMode("auto");
            device.setColorEffect("none");
        }
        CameraLiveWallpaper service = Robolectric.setupService(CameraLiveWallpaper.class);
        // Per-camera keys carry the camera id as a prefix, here "1". commit writes synchronously,
        // so the values are in place before the engine reads them.
        service.getSharedPreferences("key_walkaround_settings", Context.MODE_PRIVATE).edit()
                .putString("key_cameraid", "1").putString("1key_picture_size", "640x480")
                .putString("1key_white_balance", "daylight").putString("1key_focus_mode", "macro")
                .putString("1key_color_effect", "mono").commit();
        CameraLiveWallpaper.CameraEngine engine = (CameraLiveWallpaper.CameraEngine) service.onCreateEngine();
        // onCreate, not visibility, is what opens the camera here, which is why the camera can be
        // captured before the engine is shown.
        engine.onCreate(null);
        Camera opened = engine.camera;
        engine.onVisibilityChanged(true);
        // Showing keeps the camera onCreate opened.
        assertSame(opened, engine.camera);

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera.Parameters parameters = engine.camera.getParameters();
        assertEquals(640, parameters.getPictureSize().width);
        assertEquals("daylight", parameters.getWhiteBalance());
        assertEquals("macro", parameters.getFocusMode());
        assertEquals("mono", parameters.getColorEffect());
        // The picture rotation equals the front sensor's orientation of 270, while the preview
        // display orientation is 90.
        assertEquals("270", parameters.get("rotation"));
        assertEquals(90, shadowOf(engine.camera).getDisplayOrientation());
        assertTrue(shadowOf(engine.camera).isPreviewing());

        // A reference is kept because hiding clears engine.camera, and the release check still
        // needs the object.
        Camera camera = engine.camera;
        engine.onVisibilityChanged(false);
        assertNull(engine.camera);
        assertTrue(shadowOf(camera).isReleased());
    }
}
