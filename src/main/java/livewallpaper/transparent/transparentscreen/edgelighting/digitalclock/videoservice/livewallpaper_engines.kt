package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice

import android.content.ContentResolver
import android.graphics.Movie
import android.net.Uri
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder

import androidx.activity.k

import kotlin.math.max

import w6.g0_2
import w6.p_2
import w6.t0_2

/**
 * Wallpaper service that chooses a GIF or a video engine from the "LiveWallpaper" preferences each
 * time an engine is created.
 */
class livewallpaper_engines : WallpaperService() {
    override fun onCreateEngine(): Engine {

        val sharedPref = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)

        // Only the exact value "gif" selects GifEngine; a missing key or any other value falls
        // back to VideoEngine.
        val mediaType = sharedPref.getString("Media_Type", "video")
        return if (mediaType == "gif") {
            GifEngine()
        } else {
            VideoEngine()
        }
    }

    /**
     * The player is built in init, so it exists before onCreate and every surface or visibility
     * callback uses it.
     */
    inner class VideoEngine : Engine() {

        var player: g0_2

        init {
            // -- Create a new instance of exoplayer
            val builder = p_2.b_2(this@livewallpaper_engines)
            v8.a_2.d(!builder.r)
            builder.k = 2
            player = builder.a()
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)

            val sharedPref = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)

            // The empty default keeps the !! from throwing when "Video_Path" has never been saved.
            val videoPath = sharedPref.getString("Video_Path", "")!!
            player.B()

            player.L()

            if (player.J) {
                player.J = false
                player.j.j.obtainMessage(23, 0, 0).a()
            }

            player.L()

            player.j.j.obtainMessage(24, 0, 0).a()

            for (listener: p_2.a_2 in player.l) {
                listener.javaClass
            }

            val videoUri = Uri.parse(videoPath)

            val mediaItemBuilder = t0_2.a_2()
            mediaItemBuilder.b = videoUri
            val mediaItem = mediaItemBuilder.a()
            Log.i("KMFG", "exoPlayer: $videoPath")
            player.m(mediaItem)

            player.E()


            player.L()
            // Whenever no valid surface exists, both branches give the player a null surface and a
            // 0 x 0 size.
            if (surfaceHolder == null) {
                // no holder: detach the video output
                player.L()
                player.z()
                player.C(null)
                val surfaceWidth: Int = 0
                val surfaceHeight: Int = 0
                player.w(surfaceWidth, surfaceHeight)
            } else {
                // render the video into the wallpaper's surface holder
                player.z()
                player.Q = true
                player.P = surfaceHolder
                // Registering player.u as a SurfaceHolder.Callback delivers later surface changes
                // on this holder to it.
                surfaceHolder.addCallback(player.u)
                val surface = surfaceHolder.surface
                if (surface != null && surface.isValid) {
                    player.C(surface)
                    val surfaceFrame = surfaceHolder.surfaceFrame
                    player.w(
                        surfaceFrame.width(),
                        surfaceFrame.height()
                    )
                } else {
                    player.C(null)
                    player.w(0, 0)
                }
            }


        }

        override fun onDestroy() {
            super.onDestroy()
            if (player.k()) player.F()
            player.y()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            player.x()
            player.l()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            if (player.k()) player.F()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                player.l()
            } else {
                player.L()
                player.I(
                    player.x.e(player.getPlaybackState(), false),
                    1,
                    false
                )
            }
        }
    }

    /**
     * Draws a decoded Movie by posting drawTask to a main-looper handler while the surface exists
     * and the wallpaper is visible.
     */
    inner class GifEngine : Engine() {

        val DEFAULT_VALUE: Int = 0

        // Handler to draw on the canvas.
        val handler: Handler
        /**
         * drawTask is posted by onSurfaceCreated and by becoming visible, and removed by surface
         * destruction and by becoming hidden.
         */
        var visible = true
        var holder: SurfaceHolder? = null
        var movie: Movie? = null
        var scaleX = 0f
        var scale = 0f
        val left: Float
        val top: Float
        val videoPath: String

        val drawTask = k(this,8)

        init {
            val sharedPref = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)
            videoPath = sharedPref.getString("Video_Path","")!!

            // Saved offsets default to 0 when the keys are absent.
            left = sharedPref.getFloat("left", DEFAULT_VALUE.toFloat())
            top = sharedPref.getFloat("top", DEFAULT_VALUE.toFloat())
            // The main looper makes drawTask run on the main thread.
            handler = Handler(this@livewallpaper_engines.mainLooper)
            visible = true
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            val imageUri = Uri.parse(videoPath)
            movie = when (imageUri.scheme) {
                ContentResolver.SCHEME_CONTENT -> Movie.decodeStream(this@livewallpaper_engines.contentResolver.openInputStream(imageUri))
                else -> Movie.decodeFile(videoPath)
            }

        }

        override fun onDestroy() {
            super.onDestroy()
            Log.d("DestoryLog" , GifEngine::class.java.simpleName)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            // Using the larger ratio fills the whole surface and crops the other axis. For a 1080
            // x 1920 surface and a 480 x 480 GIF, scaleX = 2.25 and scaleY = 4.0, so scale = 4.0.
            scaleX = width.toFloat() / movie!!.width()
            val scaleY = height.toFloat() / movie!!.height()
            scale = max(scaleX, scaleY)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = getSurfaceHolder()
            handler.post(drawTask)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // The pending draw is removed before holder is cleared, so no queued drawTask is left
            // once holder is null.
            handler.removeCallbacks(drawTask)
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            this.visible = visible
            if (visible) {
                handler.post(drawTask)
            } else {
                handler.removeCallbacks(drawTask)
            }
        }

    }

}
