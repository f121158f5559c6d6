/*
 * Ends a full-screen ad's display for an AdUnit. On dismissal or a show failure it resets the
 * shared AdUtils flags and stops observing the holder's live data for the activity. It also drops
 * the holder's interstitial, closes the loading dialog and reports to the optional AdPlacement
 * callback.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.torvato.admoblibrary.ads.AppOpenManager
import adcallback.AdPlacement
import holders.AdUnit

class FullScreenAdCallback(
    private val adHolder: AdUnit,
    private val activity: Activity,
    private val callback: AdPlacement?,
    private val handler: Handler
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdUtils.isAdShowing = false
        if (AppOpenManager.getInstance().appOpenEnabled) {
            AppOpenManager.getInstance().resumeAllowed = true
        }
        AdUtils.isAdLoading = false

        // Only observers registered with this activity as owner are removed. The live data keeps
        // its value, whereas InterstitialFullScreenCallback also sets it to null.
        adHolder.liveData.removeObservers(activity as LifecycleOwner)
        adHolder.interstitialAd = null
        callback?.onAdClosed()
        AdUtils.dismissLoadingDialog() // Hide loading dialog
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdUtils.isAdShowing = false
        if (AppOpenManager.getInstance().appOpenEnabled) {
            AppOpenManager.getInstance().resumeAllowed = true
        }
        AdUtils.isAdLoading = false

        adHolder.interstitialAd = null
        adHolder.liveData.removeObservers(activity as LifecycleOwner)
        AdUtils.isAdShowing = false
        AdUtils.dismissLoadingDialog() // Hide loading dialog
        callback?.onAdFailed(adError.message)
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
    }

    override fun onAdShowedFullScreenContent() {
        // Clearing every pending message and runnable on the handler cancels anything queued on it
        // before the ad appeared.
        handler.removeCallbacksAndMessages(null)
        AdUtils.isAdShowing = true
        callback?.onAdShowed()
    }
}
