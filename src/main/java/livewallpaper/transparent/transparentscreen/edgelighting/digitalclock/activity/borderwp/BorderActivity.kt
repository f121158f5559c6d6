/*
 * A small hub screen that binds activity_border and hands its two taps to LanguageClickListener
 * and NavigationClickListener. selectTab reopens MainActivity at a chosen tab through
 * MainActivity.EXTRA_TAB.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.click.LanguageClickListener
import app.click.NavigationClickListener
import app.databinding.WallpaperBinding
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity

/** The border hub: back, and the digital clock tile (the clock tab of the main screen). */
open class BorderActivity : FullScreenActivity() {
    /**
     * Assigned in onCreate from DataBindingUtil; reading it before that throws.
     */
    lateinit var binding: WallpaperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_border)
        binding.image.setOnClickListener(LanguageClickListener(this, 1))
        binding.firstLayout.setOnClickListener(NavigationClickListener(this, 1))
    }

    /** Shows the main screen at the given tab (2 is the digital clock). */
    fun selectTab(position: Int) {
        // No intent flags are set, so each call starts another MainActivity on top of the back
        // stack.
        startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.EXTRA_TAB, position))
    }
}
