/*
 * Shows one video or GIF from a URL and applies it as a live wallpaper. onCreate picks the media
 * type from the URL's ending, wires the back and set buttons and starts download. That thread
 * copies the file into the app's files and calls show on the UI thread. show records videoPath,
 * sets imageLoaded and displays the file: a GIF through Glide in touchImageView, a video in
 * videoView. setLiveWallpaper waits for imageLoaded, writes the path, the type, a crop rectangle
 * and its ratios to the "LiveWallpaper" preferences, clears the current wallpaper and opens the
 * preview for livewallpaper_engines.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.widget.VideoView
import app.click.ActionClickListener2
import app.click.VideoPreparedListener
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.ortiz.touchview.TouchImageView
import com.otaliastudios.zoom.ZoomSurfaceView
import com.torvato.admoblibrary.ads.AppOpenManager
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice.livewallpaper_engines
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One live wallpaper of the list: downloads the video or GIF, shows it (the video in videoView, the
 * GIF in touchImageView, where it can be zoomed) and sets it as the live wallpaper.
 */
class VideoDetailActivity : FullScreenActivity() {
    enum class MediaType { IMAGE, VIDEO, GIF }

    class VideoDetailArgs(val videoUrl: String, val name: String?, val mediaType: MediaType)

    var args: VideoDetailArgs? = null
    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var videoView: VideoView
    lateinit var animation: View
    /**
     * Nullable in type, but onCreate sets it to a non-null view.
     */
    var touchImageView: TouchImageView? = null
    var zoomSurfaceView: ZoomSurfaceView? = null

    /** Set once the file is downloaded; videoPath is then its path. */
    var imageLoaded = false
    /**
     * Holds GIF paths too.
     */
    var videoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        videoView = findViewById(R.id.videoView)!!
        animation = findViewById(R.id.animation)!!
        touchImageView = findViewById(R.id.touchImageView)!!
        zoomSurfaceView = findViewById(R.id.zoomSurfaceView)!!
        val url = intent.getStringExtra(EXTRA_URL)!!
        // Lowercasing with Locale.ROOT keeps the check independent of the device language:
        // ".../A.GIF" is a GIF, while ".../a.gif?v=1" ends otherwise and counts as a video.
        val type = if (url.lowercase(Locale.ROOT).endsWith(".gif")) MediaType.GIF else MediaType.VIDEO
        args = VideoDetailArgs(url, intent.getStringExtra(EXTRA_NAME), type)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener(ActionClickListener2(this, 0))
        // Taps within a second of the first are dropped.
        findViewById<View>(R.id.btnSet)!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { setLiveWallpaper() }
        // Starts at once; setLiveWallpaper before it ends only shows the wait toast.
        download(url)
    }

    /** Copies the file to the app's files (the wallpaper plays it from there), then shows it. */
    private fun download(url: String) {
        // A URL without a path segment makes !! throw on the UI thread; URLs with the same last
        // segment share one file.
        val file = File(filesDir, Uri.parse(url).lastPathSegment!!)
        Thread {
            try {
                // use closes both streams whether the copy ends or fails.
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                runOnUiThread { show(file) }
            } catch (e: IOException) {
                // On failure imageLoaded stays false, so setLiveWallpaper keeps asking the user to
                // wait.
                runOnUiThread { Toast.makeText(this, R.string.video_no_internet, Toast.LENGTH_LONG).show() }
            }
        }.start()
    }

    private fun show(file: File) {
        videoPath = file.absolutePath
        // Set as soon as the file is on disk; a video may still be preparing when setLiveWallpaper
        // reads it.
        imageLoaded = true
        if (args!!.mediaType == MediaType.GIF) {
            // Only the GIF branch changes visibility: animation and videoView are hidden.
            animation.visibility = View.GONE
            videoView.visibility = View.GONE
            touchImageView!!.visibility = View.VISIBLE
            Glide.with(this).load(file).into(touchImageView!!)
        } else {
            // Attached before the path is set, so it is in place when the asynchronous preparation
            // finishes.
            videoView.setOnPreparedListener(VideoPreparedListener(this))
            videoView.setVideoPath(file.absolutePath)
        }
    }

    /**
     * Stores the file, its type and the crop under "LiveWallpaper" and opens the system's live
     * wallpaper preview for livewallpaper_engines (request 102).
     */
    fun setLiveWallpaper() {
        // These run before the checks below, so they take effect even when nothing is set.
        AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(VideoDetailActivity::class.java)

        // Nothing is saved or launched until the image has loaded. An image also returns, but
        // silently.
        if (!imageLoaded) {
            Toast.makeText(this, "Please wait for the image to load", Toast.LENGTH_LONG).show()
            return
        }
        if (args!!.mediaType == MediaType.IMAGE) {
            return
        }
        // When touchImageView is hidden, only the X and Y translation of zoomSurfaceView's matrix
        // are kept, so right and bottom stay 0.
        val zoomedRect: RectF = if (touchImageView!!.visibility != View.VISIBLE) {
            // Videos take this branch: touchImageView becomes visible only in show's GIF branch,
            // so GIFs use its zoomedRect.
            val matrixValues = FloatArray(9)
            zoomSurfaceView!!.engine.matrix.getValues(matrixValues)
            // A matrix translated by (−120, −40) gives left −120 and top −40.
            RectF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y], 0.0f, 0.0f)
        } else {
            touchImageView!!.zoomedRect
        }
        // Each value is written with its own editor and its own apply().
        val preferences = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)
        preferences.edit().putString("Video_Path", videoPath).apply()
        // Stored as "gif", "video" or "image".
        preferences.edit().putString("Media_Type", args!!.mediaType.name.lowercase(Locale.ROOT)).apply()
        preferences.edit().putFloat("left", zoomedRect.left).apply()
        preferences.edit().putFloat("top", zoomedRect.top).apply()
        preferences.edit().putFloat("right", zoomedRect.right).apply()
        preferences.edit().putFloat("bottom", zoomedRect.bottom).apply()
        // The relative values always divide by the size of zoomSurfaceView, even when the rect
        // came from touchImageView. A zero width or height yields Infinity or NaN, not an
        // exception.
        preferences.edit().putFloat("Rleft", zoomedRect.left / zoomSurfaceView!!.width).apply()
        // With top −40 and a zoomSurfaceView 2340 px high, Rtop is about −0.017.
        preferences.edit().putFloat("Rtop", zoomedRect.top / zoomSurfaceView!!.height).apply()
        preferences.edit().putFloat("Rright", zoomedRect.right / zoomSurfaceView!!.width).apply()
        preferences.edit().putFloat("Rbottom", zoomedRect.bottom / zoomSurfaceView!!.height).apply()
        val instance = WallpaperManager.getInstance(this)
        // Built on the application context; it names the service class the preview shows.
        val componentName = ComponentName(applicationContext, livewallpaper_engines::class.java)
        try {
            // The current wallpaper is cleared before the picker opens. An IOException is only
            // printed, so the picker is still launched.
            instance.clear()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // NO_HISTORY keeps the picker out of the back stack once the user leaves it.
        val pickerIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
        try {
            // Any exception from the launch, not only a missing picker activity, ends in the
            // toast.
            startActivityForResult(pickerIntent, 102)
        } catch (unused: Exception) {
            Toast.makeText(this, "This device not supported live wallpaper", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Keys of the extras onCreate reads; EXTRA_URL is required.
         */
        const val EXTRA_URL = "videoUrl"
        const val EXTRA_NAME = "name"
    }
}
