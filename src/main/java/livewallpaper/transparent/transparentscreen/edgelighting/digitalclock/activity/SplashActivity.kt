/*
 * Routes each launch without a layout: it reads KEY_OPEN from the package-named preferences, true
 * when absent, and opens LanguageActivity or MainActivity. finish removes it, so back does not
 * return here.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** The launcher: a first run goes on to the language screen, a later one to the main screen. */
class SplashActivity : FullScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proceed()
    }

    fun proceed() {
        // KEY_OPEN is cleared when the first run saves its language.
        val firstRun = getSharedPreferences(packageName, Context.MODE_MULTI_PROCESS).getBoolean("KEY_OPEN", true)
        startActivity(Intent(this, if (firstRun) LanguageActivity::class.java else MainActivity::class.java))
        finish()
    }

    /**
     * Static for the process, so the values are lost when it ends.
     */
    companion object {
        /** Cleared when the clock editor saves a design. */
        @JvmField
        var launchFlag = true

        /** The camera the transparent tab chose last: 0 back, 1 front. */
        @JvmField
        var cameraId = 0
    }
}
