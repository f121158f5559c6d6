/*
 * Runs a live wallpaper that shows either a GIF or a video, chosen from the "LiveWallpaper" shared
 * preferences whenever an engine is created. A "gif" media type gives GifEngine, which decodes the
 * stored path into a Movie and redraws it on a main-looper handler every FRAME_MS while visible.
 * Any other value gives VideoEngine, which plays the same path through ExoPlayer on the wallpaper
 * surface and pauses or resumes with visibility. Preferences are read only when an engine is
 * built, so later changes reach only engines created afterwards.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice

import android.content.ContentResolver
import android.graphics.Movie
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import kotlin.math.max

class livewallpaper_engines : WallpaperService() {
    override fun onCreateEngine(): Engine {

        val sharedPref = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)

        // A missing key falls back to "video"; only the exact value "gif" selects the GIF engine.
        val mediaType = sharedPref.getString("Media_Type", "video")
        return if (mediaType == "gif") {
            GifEngine()
        } else {
            VideoEngine()
        }
    }

    inner class VideoEngine : Engine() {

        /**
         * One player per engine, built in init and released in onDestroy.
         */
        var player: ExoPlayer

        init {
            // -- Create a new instance of exoplayer
            player = ExoPlayer.Builder(this@livewallpaper_engines)
                .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                .build()
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)

            val sharedPref = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)

            val videoPath = sharedPref.getString("Video_Path", "")!!
            player.pauseAtEndOfMediaItems = false
            player.experimentalSetOffloadSchedulingEnabled(false)

            val videoUri = Uri.parse(videoPath)

            val mediaItem = MediaItem.Builder().setUri(videoUri).build()
            Log.i("KMFG", "exoPlayer: $videoPath")
            player.setMediaItem(mediaItem)

            player.prepare()

            // With no holder the player gets no surface; otherwise it renders into the wallpaper's
            // surface holder and follows its later surface changes.
            player.setVideoSurfaceHolder(surfaceHolder)
        }

        override fun onDestroy() {
            super.onDestroy()
            // Stopping is skipped when the player is not playing; release always runs and leaves
            // the player unusable.
            if (player.isPlaying) player.stop()
            player.release()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // A stop in onSurfaceDestroyed returns the player to idle, so it has to be prepared
            // again before playing on the new surface.
            player.prepare()
            player.play()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Only a playing player is stopped; a paused one stays prepared.
            if (player.isPlaying) player.stop()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                player.play()
            } else {
                player.pause()
            }
        }
    }

    inner class GifEngine : Engine() {

        /**
         * Default for the stored left and top offsets, meaning no shift.
         */
        val DEFAULT_VALUE: Int = 0

        // Handler to draw on the canvas.
        val handler: Handler
        /**
         * Gates the redraw loop: draw() reposts itself only while this is true.
         */
        var visible = true
        /**
         * Set when a surface is created and cleared when it is destroyed; while null, draw() has
         * no canvas to lock.
         */
        var holder: SurfaceHolder? = null
        var movie: Movie? = null
        var scaleX = 0f
        /**
         * Stays 0 until onSurfaceChanged computes it from the surface and GIF sizes.
         */
        var scale = 0f
        /**
         * Read as fractions of the GIF's width and height, which draw() turns into a pixel offset.
         */
        val left: Float
        val top: Float
        val videoPath: String

        val drawTask = Runnable { draw() }

        init {
            val sharedPref = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)
            videoPath = sharedPref.getString("Video_Path","")!!

            left = sharedPref.getFloat("left", DEFAULT_VALUE.toFloat())
            top = sharedPref.getFloat("top", DEFAULT_VALUE.toFloat())
            // Frames are drawn on the service's main looper.
            handler = Handler(this@livewallpaper_engines.mainLooper)
            visible = true
        }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            val imageUri = Uri.parse(videoPath)
            // A content URI is read through the ContentResolver and its stream closed by use; any
            // other string is decoded as a file path. A failed decode leaves movie null.
            movie = when (imageUri.scheme) {
                ContentResolver.SCHEME_CONTENT -> this@livewallpaper_engines.contentResolver.openInputStream(imageUri)?.use { Movie.decodeStream(it) }
                else -> Movie.decodeFile(videoPath)
            }

        }

        /**
         * Draws the GIF's frame for the current time, scaled to fill the surface and shifted by
         * the stored crop (left and top are fractions of the GIF's size), then posts the next frame.
         */
        fun draw() {
            // With no decoded GIF nothing is drawn and nothing is reposted, so the loop ends here.
            val movie = movie ?: return
            // lockCanvas can return null, for example with no surface; the frame is then skipped
            // but the loop still reposts.
            val canvas = holder?.lockCanvas()
            if (canvas != null) {
                canvas.save()
                canvas.scale(scale, scale)
                val duration = movie.duration()
                // The frame time loops over the GIF's length: uptime 12345 ms with a 1000 ms GIF
                // gives frame time 345; a zero duration always shows frame 0.
                movie.setTime(if (duration > 0) (SystemClock.uptimeMillis() % duration).toInt() else 0)
                // The offset is applied before scaling: left 0.1 on a 200 px wide GIF draws at x =
                // -20, shifting the image 20 × scale surface pixels to the left.
                movie.draw(canvas, -left * movie.width(), -top * movie.height())
                canvas.restore()
                holder?.unlockCanvasAndPost(canvas)
            }
            // Removing before posting keeps at most one pending drawTask, so repeated posts from
            // surface or visibility changes don't start parallel loops.
            handler.removeCallbacks(drawTask)
            if (visible) {
                handler.postDelayed(drawTask, FRAME_MS)
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            Log.d("DestoryLog" , GifEngine::class.java.simpleName)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            // A GIF that could not be decoded leaves nothing to scale; draw() then draws nothing.
            val movie = movie ?: return
            // Example: a 1080×1920 surface and a 540×480 GIF give scaleX 2 and scaleY 4. The
            // larger factor, 4, fills both sides and crops the width.
            scaleX = width.toFloat() / movie.width()
            val scaleY = height.toFloat() / movie.height()
            scale = max(scaleX, scaleY)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // The engine's own holder is stored, then drawing starts at once.
            this.holder = getSurfaceHolder()
            handler.post(drawTask)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // Pending frames are cancelled before the surface goes away, and the cleared holder
            // keeps a late draw() from locking a canvas.
            handler.removeCallbacks(drawTask)
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            this.visible = visible
            if (visible) {
                // Posting right away restarts the loop; draw() drops any duplicate pending task.
                handler.post(drawTask)
            } else {
                handler.removeCallbacks(drawTask)
            }
        }

    }

    companion object {
        /** The time between two frames of a GIF: 25 frames a second. */
        const val FRAME_MS = 40L
    }
}
