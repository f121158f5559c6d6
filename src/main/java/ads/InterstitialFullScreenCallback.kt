/*
 * Handles the full-screen lifecycle for one InterstitialAd, in the same way as
 * FullScreenAdCallback. On dismissal or a show failure it resets the AdUtils flags, drops the
 * holder's interstitial, removes the activity's observers, sets the live data to null and reports
 * to the callback. When the ad appears, pending handler work is cancelled and a paid-event
 * listener is attached that forwards revenue values to the callback.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.torvato.admoblibrary.ads.AppOpenManager
import adcallback.AdPlacement
import holders.AdUnit

class InterstitialFullScreenCallback(
    private val activity: Activity,
    private val handler: Handler,
    private val interstitialAd: InterstitialAd,
    private val callback: AdPlacement?,
    private val adHolder: AdUnit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdUtils.isAdShowing = false
        if (AppOpenManager.getInstance().appOpenEnabled) {
            AppOpenManager.getInstance().resumeAllowed = true
        }
        AdUtils.isAdLoading = false

        adHolder.interstitialAd = null
        adHolder.liveData.removeObservers(activity as LifecycleOwner)
        // Setting null after removing observers means any observer attached later receives null
        // instead of the finished ad.
        adHolder.liveData.value = null
        callback?.onAdClosed()
        AdUtils.dismissLoadingDialog() // Hide loading dialog
        Log.d("TAG", "The ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdUtils.isAdShowing = false
        if (AppOpenManager.getInstance().appOpenEnabled) {
            AppOpenManager.getInstance().resumeAllowed = true
        }
        AdUtils.isAdLoading = false
        AdUtils.isAdShowing = false

        adHolder.interstitialAd = null
        AdUtils.dismissLoadingDialog() // Hide loading dialog
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
        adHolder.liveData.removeObservers(activity as LifecycleOwner)
        adHolder.liveData.value = null
        callback?.onAdFailed(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        handler.removeCallbacksAndMessages(null)
        AdUtils.isAdShowing = true
        callback?.onAdShowed()
        try {
            // The listener is attached only once the ad shows. The unit id is read from adHolder
            // when an event fires, so it is null if the holder's interstitial has been cleared by
            // then.
            interstitialAd.setOnPaidEventListener { adValue ->
                callback?.onPaidEvent(
                    adValue,
                    adHolder.interstitialAd?.adUnitId
                )
            }
        } catch (e: Exception) {
        }
    }
}
