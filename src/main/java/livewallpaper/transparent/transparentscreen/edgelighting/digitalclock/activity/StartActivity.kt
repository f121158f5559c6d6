/*
 * One screen with a start button, whose click goes to a NavigationClickListener built with this
 * activity and index 0.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.os.Bundle
import android.view.View
import app.click.NavigationClickListener
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

/** The end of the first run: its start button goes on to the main or the permission screen. */
class StartActivity : FullScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        // The !! throws if the layout has no btnStart.
        findViewById<View>(R.id.btnStart)!!.setOnClickListener(NavigationClickListener(this, DEFAULT_INDEX))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
