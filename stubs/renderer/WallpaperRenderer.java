// Stand-in for the parallax wallpaper's GL renderer, which the program does not have and GL does
// not run here: it keeps the members MyWallpaperService uses and draws nothing.
package renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class WallpaperRenderer implements GLSurfaceView.Renderer {
    /** The home screen's horizontal scroll position, 0 to 1. */
    public float xOffset;
    public boolean sensorEnabled = true;
    public final SensorListener sensorListener;

    public WallpaperRenderer(Context context) {
        sensorListener = new SensorListener(context);
    }

    /** The wallpaper is shown: the tilt sensor is listened to again. */
    public void start(Object unused) {
        if (sensorEnabled) {
            sensorListener.start();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
