/*
 * Supplies a wallpaper engine that draws with OpenGL onto the wallpaper's own surface. Each engine
 * creates a GLSurfaceView subclass whose holder is the engine's surface. It pauses and resumes
 * that view with visibility only after a subclass sets ready, and shuts the view down when the
 * engine is destroyed. The base service returns no engine; subclasses override onCreateEngine to
 * supply one.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.service;

import android.annotation.SuppressLint;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

@SuppressLint("Registered")
public class BaseWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return null;
    }

    public class GlEngine extends Engine {
        public WallpaperGlView glView;
        // Set once a renderer is attached; until then the view is not paused or resumed.
        public boolean ready;
        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The view is created without a renderer, so a subclass must attach one and only then
            // set ready.
            glView = new WallpaperGlView(BaseWallpaperService.this);
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();
            // The view is never attached to a window here, so the detach hook is called directly
            // to stop its rendering when the engine goes away.
            glView.detach();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (ready) {
                if (visible) {
                    glView.onResume();
                } else {
                    glView.onPause();
                }
            }
        }

        public final class WallpaperGlView extends GLSurfaceView {
            public WallpaperGlView(BaseWallpaperService service) {
                super(service);
            }

            public final void detach() {
                onDetachedFromWindow();
            }

            // Draws onto the wallpaper engine's surface instead of a window's.
            @Override
            public final SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }
        }
    }
}
