// Shell: filled in by the ads issue.
package ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

object AdHelper {
    /** The loaded native ad, if any. */
    @JvmField
    var nativeAd: Any? = null

    /** With no ad the frame is hidden. */
    @JvmStatic
    fun showNativeAd(activity: Activity, nativeAd: Any?, frame: FrameLayout) {
        if (nativeAd == null) {
            frame.visibility = View.GONE
        }
    }
}
