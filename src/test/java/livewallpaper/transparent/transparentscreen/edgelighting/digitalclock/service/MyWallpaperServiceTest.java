/*
 * Checks the renderer engine of MyWallpaperService. After onCreate, it passes the x offset on to
 * its renderer, and hiding the wallpaper unregisters the renderer's sensor listener. An
 * accelerometer is added to the shadow sensor manager before the engine becomes visible, so there
 * is a sensor to register against.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

import renderer.SensorListener;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperServiceTest {
    @Test
    public void engineTakesTheOffsetAndStopsTheSensorWhenHidden() {
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        MyWallpaperService.RendererEngine engine = (MyWallpaperService.RendererEngine) service.onCreateEngine();
        // Called directly with the engine's own holder before the renderer and its sensor listener
        // are read.
        engine.onCreate(engine.getSurfaceHolder());
        SensorListener sensor = engine.renderer.sensorListener;
        shadowOf(sensor.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        engine.onVisibilityChanged(true);
        // xOffset 0.75 with an x step of 0.25; only the x offset is checked.
        engine.onOffsetsChanged(0.75f, 0, 0.25f, 0, 0, 0);
        assertEquals(0.75f, engine.renderer.xOffset, 0);
        engine.onVisibilityChanged(false);
        // Becoming hidden must remove the listener registered while visible.
        assertFalse(shadowOf(sensor.sensorManager).hasListener(sensor));
        engine.onDestroy();
    }
}
