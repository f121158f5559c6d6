package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.content.Intent
import android.os.Bundle

/** The launcher: goes on to the main screen. */
class SplashActivity : FullScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proceed()
    }

    fun proceed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        /** Cleared when the clock editor saves a design. */
        @JvmField
        var launchFlag = true

        /** The camera the transparent tab chose last: 0 back, 1 front. */
        @JvmField
        var cameraId = 0
    }
}
