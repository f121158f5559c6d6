/*
 * Shows one online image full screen with Glide and lets the user set it as the wallpaper. The set
 * button shows a reusable dialog, and its yes button hands off to WallpaperClickListener.
 * showProgress and the progress view are the shared state with WallpaperLoadListener, which hides
 * the progress again when the download ends.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.click.BackClickListener
import app.click.WallpaperClickListener
import com.bumptech.glide.Glide
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity

/** One online wallpaper on the whole screen; set asks, then downloads it and sets it as the wallpaper. */
class FullWallpaperActivity : FullScreenActivity() {
    @JvmField
    var wallpaperUrl: String? = null

    /** Asks whether to download and set the wallpaper. */
    @JvmField
    var dialog: Dialog? = null

    /**
     * Shown by showProgress and hidden by WallpaperLoadListener after success or failure.
     */
    lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_wallpaper)
        wallpaperUrl = intent.getStringExtra(EXTRA_URL)
        progress = findViewById(R.id.progress)!!
        Glide.with(this).load(wallpaperUrl).into(findViewById<ImageView>(R.id.image)!!)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener(BackClickListener(this))
        // Built once in onCreate; every tap on the set button shows the same dialog.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_set_wallpaper)
        dialog.findViewById<View>(R.id.btnYes)!!.setOnClickListener(WallpaperClickListener(this, 1))
        // Cancel only closes the dialog; nothing is downloaded.
        dialog.findViewById<View>(R.id.btnCancel)!!.setOnClickListener { dialog.cancel() }
        this.dialog = dialog
        findViewById<View>(R.id.btnSet)!!.setOnClickListener { dialog.show() }
    }

    /** Shows the progress while the wallpaper downloads. */
    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Intent extra key for the image address.
         */
        const val EXTRA_URL = "wallpaperUrl"
    }
}
