/*
 * Draws the edge-light effect as a live wallpaper. Each engine, when built, posts a runnable that
 * reposts itself on a main-thread Handler, registers a receiver for "actionsetlivewallpaper", and
 * creates a renderer and controller sized from the stored screen preferences. drawFrame locks the
 * surface canvas, loads the full style under the "actionFinishlivewallpaper" key on the first
 * frame after a start or restart, and lets the renderer draw. The receiver stops or restarts the
 * loop through the running and startFrameFlash fields, and the lifecycle callbacks cancel or
 * repost the runnable.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.lighting.llivewallpaper;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import control.EdgeLightController;
import lighting.EdgeLightRenderer;
import prefs.SharedPrefs;

public class MyWallpaperService extends WallpaperService {

    /**
     * Each wallpaper instance the system creates gets its own engine, loop and receiver.
     */
    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine();
    }

    public final class LiveWallpaperEngine extends Engine {
        /**
         * While true, the next drawn frame reloads the whole style. drawFrame clears it and a
         * restart broadcast sets it again.
         */
        public boolean startFrameFlash = true;
        public EdgeLightRenderer renderer;
        public EdgeLightController controller;
        /**
         * Gates the loop. A "stop" broadcast clears it, and the runnable then stops reposting
         * itself.
         */
        public boolean running = true;
        /**
         * drawFrame does nothing until onCreate(SurfaceHolder) sets this.
         */
        public boolean surfaceReady;
        /**
         * Draws one frame and reposts itself with no delay, so frames run back to back on the
         * handler's thread. Removing before posting keeps at most one copy queued, and catching
         * Throwable keeps one failed frame from ending the loop.
         */
        public final Runnable drawRunnable = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    try {
                        drawFrame();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    handler.removeCallbacks(drawRunnable);
                    //Len lich ve run()
                    handler.postDelayed(drawRunnable, 0);
                }
            }
        };
        /**
         * A no-argument Handler binds to the looper of the thread that builds the engine, so
         * drawing and receiver callbacks share that thread.
         */
        public final Handler handler = new Handler();
        public WallpaperControlReceiver stopReceiver;
        public int screenHeight = 0;
        public int screenWidth = 0;

        /**
         * The runnable is queued here but runs only after the constructor returns, so renderer and
         * controller already exist when it first runs. Until the surface is ready it only reposts.
         */
        public LiveWallpaperEngine() {
            super();
            handler.removeCallbacks(drawRunnable);
            handler.post(drawRunnable);

            stopReceiver = new WallpaperControlReceiver();
            // From Android 13 (API 33) on, a receiver of the app's own broadcasts can say it is not exported (from 14 on it must).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(stopReceiver, new IntentFilter("actionsetlivewallpaper"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(stopReceiver, new IntentFilter("actionsetlivewallpaper"));
            }
            // Uses the application context, so the renderer holds no reference to the engine.
            renderer = new EdgeLightRenderer(getApplicationContext());

            Resources resources = getResources();
            @SuppressLint("DiscouragedApi")
            int barIdentifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            resources.getDimensionPixelSize(barIdentifier);
            screenWidth = SharedPrefs.getInt("width", getBaseContext());
            screenHeight = SharedPrefs.getInt("height", getBaseContext());
            Log.d("duongcv", "MyWallpaperEngine: "+ screenWidth +" :" + screenHeight);
            // The controller drives this engine's renderer using the stored screen size rather
            // than the surface size.
            controller = new EdgeLightController(renderer, getApplicationContext(), screenWidth ,screenHeight );
        }

        public void drawFrame() throws Throwable {
            if (surfaceReady) {
                try {
                    SurfaceHolder holder = getSurfaceHolder();
                    // lockCanvas can return null when the surface is not available, and then both
                    // drawing and unlocking are skipped.
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        if (renderer != null) {
                            // Loading the whole style once per start, not every frame, keeps the
                            // per-frame work down to renderer.draw.
                            if (startFrameFlash) {
                                controller.applyShape("actionFinishlivewallpaper");
                                controller.reset();
                                controller.applyNotchRadius("actionFinishlivewallpaper");
                                controller.applyNotchWidth("actionFinishlivewallpaper");
                                controller.applyNotchHeight("actionFinishlivewallpaper");
                                controller.applyBorder("actionFinishlivewallpaper");
                                controller.applyColor("actionFinishlivewallpaper");
                                startFrameFlash = false;
                            }
                        }
                        renderer.draw(canvas);
                    }
                    if (canvas != null) {
                        // Posts the frame and releases the canvas locked above.
                        holder.unlockCanvasAndPost(canvas);
                    }
                }catch (Exception e){
                    // Exceptions are logged and the loop goes on to the next frame.
                    Log.e("dd", "drawFrame", e);
                }
            }
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            surfaceReady = true;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stops the loop and unregisters the receiver from the constructor, so nothing runs
            // after the engine is gone.
            handler.removeCallbacks(drawRunnable);
            unregisterReceiver(stopReceiver);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (renderer != null) {
                // Keeps the renderer's drawing area matched to the actual surface size.
                renderer.resize(width, height);
            }
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // No frames are scheduled once the surface is gone.
            handler.removeCallbacks(drawRunnable);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Reposts on both show and hide. Whether frames actually draw is left to the running
            // flag.
            handler.removeCallbacks(drawRunnable);
            handler.post(drawRunnable);
        }


        public final class WallpaperControlReceiver extends BroadcastReceiver {
            public WallpaperControlReceiver() {
                Log.e("dd", "");
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("actionsetlivewallpaper")) {
                    // "stop" halts the loop. Any other value restarts it after 1 ms and forces a
                    // full style reload on the next frame.
                    String command = intent.getStringExtra("actionStoplivewallpaper");
                    if (command.equals("stop")) {
                        handler.removeCallbacks(drawRunnable);
                        running = false;
                    } else {
                        startFrameFlash = true;
                        handler.removeCallbacks(drawRunnable);
                        handler.postDelayed(drawRunnable, 1);
                        // Setting this after postDelayed is enough, because the runnable runs on
                        // the same thread only after onReceive returns.
                        running = true;
                    }

                }
            }
        }

    }
}
