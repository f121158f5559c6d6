/*
 * Plays a local video in a looping player on a pannable, zoomable surface and turns the user's
 * framing into a live-wallpaper setting. The player's life follows the surface: it is built when
 * the surface is created and released when the surface is destroyed. The apply button runs
 * setLiveWallpaper. That method reads the pan offset from the zoom engine's matrix and writes the
 * path, the media type and the offsets to the "LiveWallpaper" preferences. It then clears the
 * current wallpaper and opens the system live-wallpaper preview for livewallpaper_engines.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.click.ModeClickListener
import app.video.VideoInfo
import com.jakewharton.rxbinding4.view.clicks
import com.otaliastudios.zoom.ZoomSurfaceView
import com.torvato.admoblibrary.ads.AppOpenManager
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice.livewallpaper_engines
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A video of the device (extra "path": its address) shown in wallpaperView, where it can be moved
 * and zoomed, and set as the live wallpaper.
 */
class VideoWallpaperActivity : FullScreenActivity() {
    /**
     * Only the path is known here; the name and thumbnail are passed as null. It is set in
     * onCreate and read both by the player and by setLiveWallpaper.
     */
    var videoInfo: VideoInfo? = null
    lateinit var wallpaperView: ZoomSurfaceView
    /**
     * Non-null only while the surface exists; each new surface gets a fresh player.
     */
    var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_wallpaper)
        videoInfo = VideoInfo(intent.getStringExtra(EXTRA_PATH), null, null)
        wallpaperView = findViewById(R.id.wallpaperView)!!
        wallpaperView.addCallback(object : ZoomSurfaceView.Callback {
            override fun onZoomSurfaceCreated(view: ZoomSurfaceView) {
                // A new player each time, because the previous one was released when its surface
                // went away.
                player = MediaPlayer().apply {
                    setDataSource(this@VideoWallpaperActivity, Uri.parse(videoInfo!!.videoUrl))
                    setSurface(view.surface)
                    isLooping = true
                    setOnPreparedListener {
                        // The video's width and height are known only once it is prepared, so the
                        // zoom engine gets the real content size here before playback starts.
                        view.setContentSize(it.videoWidth.toFloat(), it.videoHeight.toFloat())
                        it.start()
                    }
                    // Preparation runs asynchronously; playback begins in the prepared listener,
                    // not here.
                    prepareAsync()
                }
            }

            override fun onZoomSurfaceDestroyed(view: ZoomSurfaceView) {
                player?.release()
                // Cleared so that a recreated surface never touches a released player.
                player = null
            }
        })
        findViewById<View>(R.id.ivBack)!!.setOnClickListener(ModeClickListener(this, 1))
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens the preview once rather than twice.
        findViewById<View>(R.id.btnApply)!!.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { setLiveWallpaper() }
    }

    /**
     * Saves the video's address and the crop to the "LiveWallpaper" prefs, clears the current
     * wallpaper, then opens the system live-wallpaper preview for livewallpaper_engines.
     */
    fun setLiveWallpaper() {
        // Any failure while preparing the wallpaper is silently ignored.
        try {
            // With no path the !! throws, the outer catch swallows it, and nothing is saved or
            // opened.
            val targetPath = videoInfo?.videoUrl!!
            // Both activities are registered with AppOpenManager before the app leaves for the
            // system preview, which later returns to one of them.
            AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperNewActivity::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(VideoWallpaperActivity::class.java)
            // Translation of the preview matrix gives the top-left corner of the crop.
            val values = FloatArray(9)
            // The nine values are the 3x3 matrix in row-major order; MTRANS_X and MTRANS_Y pick
            // out its pan offset in view pixels.
            wallpaperView.engine.matrix.getValues(values)
            // Right and bottom are always 0 here, so "right", "bottom", "Rright" and "Rbottom" are
            // stored as 0.
            val rect = RectF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y], 0.0f, 0.0f)
            // The key names and their types below are what any reader of this file must use.
            val sp = getSharedPreferences("LiveWallpaper", MODE_PRIVATE)
            // Each value is written with its own editor and apply().
            sp.edit().putString("Video_Path", targetPath).apply()
            // Lowercasing with Locale.ROOT always stores "video", whatever the device language.
            sp.edit().putString("Media_Type", "Video".lowercase(Locale.ROOT)).apply()
            sp.edit().putFloat("left", rect.left).apply()
            sp.edit().putFloat("top", rect.top).apply()
            sp.edit().putFloat("right", rect.right).apply()
            sp.edit().putFloat("bottom", rect.bottom).apply()
            // Same rectangle relative to the preview size.
            sp.edit().putFloat("Rleft", rect.left / wallpaperView.width).apply()
            sp.edit().putFloat("Rtop", rect.top / wallpaperView.height).apply()
            sp.edit().putFloat("Rright", rect.right / wallpaperView.width).apply()
            sp.edit().putFloat("Rbottom", rect.bottom / wallpaperView.height).apply()
            val wallpaper = WallpaperManager.getInstance(this)
            val component = ComponentName(applicationContext, livewallpaper_engines::class.java)
            // A failed clear is only logged; the chooser is still opened.
            try {
                // Resets the current wallpaper to the system default before the live one is
                // chosen.
                wallpaper.clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The result comes back to onActivityResult with request code 102.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
            try {
                // Throws when no app on the device handles ACTION_CHANGE_LIVE_WALLPAPER; that case
                // shows the toast instead.
                startActivityForResult(intent, 102)
            } catch (e: Exception) {
                Toast.makeText(this, "This device not supported live wallpaper", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the video's path.
         */
        const val EXTRA_PATH = "path"
    }
}
