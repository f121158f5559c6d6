/*
 * Applies the saved language before inflating the layout, then builds MainActivityBinding by hand
 * from the layout's views. The flag image's clicks go to MainScreenHandler, throttled so that taps
 * within a second of the first are dropped. Choosing a bottom navigation item puts a new fragment
 * from tabs into frame and copies the item's title into text. The first choice comes from the
 * EXTRA_TAB index once the listener is in place, and the display size is saved last.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.MainActivityBinding
import app.wallpaper.fragment.DigitalClockFragment
import app.wallpaper.fragment.ThemeFragment
import app.wallpaper.fragment.VideoWallpaperFragment
import app.dispatch.MainScreenHandler
import com.jakewharton.rxbinding4.view.clicks
import app.wallpaper.fragment.TransparentFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import java.util.concurrent.TimeUnit
import prefs.SharedPrefs

/** The main screen: the bottom navigation shows one fragment per item in `frame`. */
class MainActivity : FullScreenActivity() {
    @JvmField
    var binding: MainActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.LocaleHelper.setLanguage(this, MyApplication.LocaleHelper.getLanguage(this))
        setContentView(R.layout.activity_main)
        // Each !! throws if the layout lacks that id.
        val binding = MainActivityBinding(
            findViewById<RelativeLayout>(R.id.root)!!, findViewById<BottomNavigationView>(R.id.bottomNav)!!,
            findViewById<FrameLayout>(R.id.frame)!!, findViewById<ImageView>(R.id.image)!!,
            findViewById<FrameLayout>(R.id.frameSecond)!!, findViewById<TextView>(R.id.text)!!,
            findViewById<View>(R.id.divider)!!
        )
        this.binding = binding
        binding.image.setImageResource(MyApplication.LocaleHelper.getFlag(this))
        // The flag opens the language screen.
        binding.image.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe(MainScreenHandler(this))
        // An id missing from tabs returns false, leaving the item unselected and frame as it was.
        binding.bottomNav.setOnItemSelectedListener { item ->
            val fragment = tabs[item.itemId] ?: return@setOnItemSelectedListener false
            binding.text.text = item.title
            // Each selection builds a fresh fragment, and replace removes the one shown before.
            supportFragmentManager.beginTransaction().replace(R.id.frame, fragment()).commit()
            true
        }
        // The listener is already set, so this selection loads the first fragment. EXTRA_TAB 2
        // picks the third item, and an index outside the menu throws.
        binding.bottomNav.selectedItemId = binding.bottomNav.menu.getItem(intent.getIntExtra(EXTRA_TAB, 0)).itemId
        // The display's size, which the clock and the edge lighting read.
        SharedPrefs.putInt("width", resources.displayMetrics.widthPixels, this)
        SharedPrefs.putInt("height", resources.displayMetrics.heightPixels, this)
    }

    /**
     * tabs holds factories, not instances, so every selection gets its own fragment.
     */
    companion object {
        /** The index of the tab to show first. */
        const val EXTRA_TAB = "tab"

        /** The fragment of each bottom navigation item. */
        private val tabs: Map<Int, () -> Fragment> = mapOf(
            R.id.tab_home to { ThemeFragment() },
            R.id.tab_transparent to { TransparentFragment() },
            R.id.tab_clock to { DigitalClockFragment() },
            R.id.tab_video to { VideoWallpaperFragment() },
        )
    }
}
