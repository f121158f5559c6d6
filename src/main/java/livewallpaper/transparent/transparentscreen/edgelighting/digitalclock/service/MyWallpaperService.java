/*
 * Drives the wallpaper through an OpenGL ES 2 renderer. On creation the engine configures the
 * shared view, attaches a WallpaperRenderer and marks itself ready. After that it forwards
 * home-screen scroll offsets to the renderer and starts it or stops its sensor listener as
 * visibility changes.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.service;

import renderer.SensorListener;
import renderer.WallpaperRenderer;

import android.util.Log;
import android.view.SurfaceHolder;

public class MyWallpaperService extends BaseWallpaperService {

    @Override
    public final Engine onCreateEngine() {
        return new RendererEngine();
    }

    public final class RendererEngine extends GlEngine {
        public WallpaperRenderer renderer;
        @Override
        public final void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            // The client version must be set before setRenderer. Preserving the EGL context lets
            // the renderer keep its GL resources across pauses instead of reloading them.
            glView.setEGLContextClientVersion(2);
            glView.setPreserveEGLContextOnPause(true);
            renderer = new WallpaperRenderer(getApplicationContext());
            glView.setRenderer(renderer);
            // Set last, so the base class never pauses or resumes a view that has no renderer yet.
            ready = true;
        }


        @Override
        public final void onOffsetsChanged(float xOffset, float yOffset,
                                     float xOffsetStep, float yOffsetStep,
                                     int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
                    xPixelOffset, yPixelOffset);
            // Only the horizontal offset, running from 0 to 1 across home screens, reaches the
            // renderer. The vertical and pixel offsets are ignored.
            renderer.xOffset = xOffset;
        }

        @Override
        public final void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // The base call has already resumed or paused the view. When hidden, the sensor
            // listener is unregistered only if the renderer enabled sensors.
            if (visible) {
                renderer.start(null);
            } else {
                if (renderer.sensorEnabled) {
                    SensorListener sensorListener = renderer.sensorListener;
                    sensorListener.sensorManager.unregisterListener(sensorListener);
                    Log.d(sensorListener.tag, "Sensor listener stopped!");
                }
            }
        }
    }
}
