/*
 * Follows one interstitial shown from a SuccessfulActivity: it logs show, close and failure events
 * through AnalyticsHelper, dismisses the loading dialog shortly after the ad appears, and tracks
 * paid revenue. Failure and close both reset the ad unit through AdHelper and then run onFinished,
 * so the caller continues either way.
 */
package ads2

import adcallback.AdPlacement
import ads.AdUtils
import holders.AdUnit
import android.content.Context
import android.os.Handler
import app.wallpaper.AnalyticsHelper
import com.google.android.gms.ads.AdValue
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SuccessfulActivity

class InterstitialAdListener(
    activity: SuccessfulActivity,
    private val adUnit: AdUnit,
    private val onFinished: () -> Unit
) : AdPlacement {
    private val context: Context = activity
    private val prefix: String = ""

    override fun onAdClicked() {
    }

    override fun onPaidEvent(adValue: AdValue?, adUnitId: String) {
        if (adValue != null) {
            AdHelper.trackPaid(adValue, adUnitId)
        }
    }

    override fun onAdFailed(err: String) {
        AnalyticsHelper.logEvent(context, "${prefix}_fail")
        // Logs the error text up to its first colon, with spaces turned into underscores; e.g. "No
        // fill: code 3" becomes "No_fill".
        AnalyticsHelper.logEvent(context, err.split(":")[0].replace(" ", "_"))
        AdHelper.reset(context, adUnit)
        onFinished.invoke()
    }

    override fun onAdShowed() {
        AnalyticsHelper.logEvent(context, "${prefix}_show")

        // Handler() binds to the calling thread's Looper and closes the loading dialog 800 ms later,
        // behind the ad.
        Handler().postDelayed({ AdUtils.dismissLoadingDialog() }, 800L)
    }

    override fun onAdClosed() {
        AnalyticsHelper.logEvent(context, "${prefix}_close")
        AdHelper.reset(context, adUnit)
        onFinished.invoke()
    }

}
