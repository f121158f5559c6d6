/*
 * Common base: onCreate finishes the normal creation, then passes the window to
 * LocaleHelper.setupWindowInsets, so each subclass has this done before its own setContentView.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication

/** Base of the app's full-screen screens: the system bars stay hidden. */
open class FullScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.LocaleHelper.setupWindowInsets(window)
    }
}
