/*
 * Runs a live wallpaper that redraws a clock through ClockRenderer on a Handler loop. Each engine
 * posts DrawRunnable when its surface changes, when it becomes visible or when the user unlocks
 * the device; execute then draws one frame and reposts itself after a delay taken from
 * Prefs.getNeonSpeed. The screenOn and active flags gate the loop: hiding the wallpaper clears
 * screenOn and drops pending posts, and destroying the surface clears active so no further frame
 * is scheduled.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import clock.wallpaper.ClockRenderer;
import clock.wallpaper.Prefs;

public class Digital_Clock_Wallpaper_Service extends WallpaperService {
    /**
     * Refers to the service itself so the engine can pass it as a Context to Prefs.getNeonSpeed.
     */
    public Digital_Clock_Wallpaper_Service serviceSelf;

    public Digital_Clock_Wallpaper_Service() {
        this.serviceSelf = this;
    }

    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public final class WallpaperEngine extends Engine {
        public boolean active;
        /**
         * Created with the no-argument constructor, so it is bound to the looper of the thread
         * that builds the engine and every draw runs on that thread.
         */
        public final Handler handler = new Handler();
        public final DrawRunnable drawRunnable = new DrawRunnable();
        public int height;
        public boolean screenOn;
        public final BroadcastReceiver userPresentReceiver;
        public ClockRenderer renderer;
        public int width;

        public WallpaperEngine() {
            super();

            System.currentTimeMillis();
            this.userPresentReceiver = new BroadcastReceiver() {
                // Delivered only while the engine is visible, since the receiver is registered in
                // onVisibilityChanged; it restarts the loop after the device is unlocked.
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                        WallpaperEngine.this.screenOn = true;
                        WallpaperEngine.this.handler.post(WallpaperEngine.this.drawRunnable);
                    }
                }
            };
            // screenOn starts false, so no frame is drawn until onSurfaceChanged or
            // onVisibilityChanged sets it.
            this.screenOn = false;
            this.active = true;

        }

        public void onCreate(SurfaceHolder surfaceHolder) {
            // The renderer must exist before any draw is posted; onSurfaceChanged, which posts the
            // first one, is called after onCreate.
            this.renderer = new ClockRenderer(Digital_Clock_Wallpaper_Service.this.getBaseContext());
            setTouchEventsEnabled(true);
            super.onCreate(surfaceHolder);
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The renderer receives the surface height first, then its width
            this.height = width;
            this.width = height;
            this.screenOn = true;
            this.handler.post(this.drawRunnable);
            super.onSurfaceChanged(holder, format, width, height);
        }

        public void onVisibilityChanged(boolean visible) {
            this.active = visible;
            if (visible) {
                // Registered each time the wallpaper becomes visible and removed when it hides, so
                // unlock broadcasts arrive only while it is shown.
                Digital_Clock_Wallpaper_Service.this.registerReceiver(this.userPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
                this.screenOn = true;
                this.handler.post(this.drawRunnable);
                return;
            }
            this.screenOn = false;
            // Dropping the queued post stops the loop at once, and screenOn being false makes any
            // run that still executes do nothing.
            this.handler.removeCallbacks(this.drawRunnable);
            try {
                Digital_Clock_Wallpaper_Service.this.unregisterReceiver(this.userPresentReceiver);
            } catch (IllegalArgumentException e) {
                Log.e("ff", "");
            }
        }

        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing active keeps execute from scheduling another frame once the surface is
            // gone.
            this.active = false;
            this.handler.removeCallbacks(this.drawRunnable);
        }

        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
        }

        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        public final class DrawRunnable implements Runnable {
            public void run() {
                WallpaperEngine.this.execute();

            }

            public DrawRunnable() {

                Log.e("ddd", "");
            }
        }

        private void execute() {
            if (this.screenOn) {
                // Removing any queued copy first keeps a single pending draw even when several
                // events posted the runnable, so the frame rate does not multiply.
                this.handler.removeCallbacks(this.drawRunnable);
                System.currentTimeMillis();
                // Delay in milliseconds between frames: a neon speed of 50 gives 150 ms, and 0
                // gives 100 ms.
                long speed = Prefs.getNeonSpeed(serviceSelf) + 100;
                SurfaceHolder holder = this.getSurfaceHolder();
                Canvas localCanvas = null;
                try {
                    localCanvas = holder.lockCanvas();
                    // lockCanvas returns null when the surface is not ready; that frame is skipped
                    // but the loop still reschedules.
                    if (localCanvas != null) {
                        renderer.draw(localCanvas, this.width, this.height);
                    }
                    if (this.active) {
                        this.handler.postDelayed(this.drawRunnable, speed);
                    }
                } finally {
                    // Posting in finally hands the locked canvas back even if the renderer throws,
                    // so the surface is not left locked.
                    if (localCanvas != null) {
                        holder.unlockCanvasAndPost(localCanvas);
                    }
                }

            }
        }
    }
}
