/*
 * A banner listener for a fixed AdSize that reports to a BannerAdListener. A failed load stops the
 * shared shimmer, removes the placeholder and passes on the message. A successful load does the
 * same cleanup and then reports the size.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.torvato.admoblibrary.ads.AppOpenManager

class SizedBannerAdListener(
    private val adView: AdView,
    private val adContainer: FrameLayout,
    private val placeholder: View,
    private val callback: AdUtils.BannerAdListener,
    private val adSize: AdSize,
    private val activity: Activity
) : AdListener() {

    override fun onAdClicked() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e(" Admod", "failloadbanner" + (adError.message))
        AdUtils.shimmerLayout?.stopShimmer()
        adContainer.removeView(placeholder)
        callback.onFailed(adError.message)
    }

    override fun onAdLoaded() {
        // The paid-event listener is set on each successful load, replacing any earlier one. It
        // forwards every value together with this adView.
        adView.onPaidEventListener = OnPaidEventListener { adValue ->
            callback.onPaidEvent(adValue, adView)
        }
        AdUtils.shimmerLayout?.stopShimmer()
        adContainer.removeView(placeholder)
        callback.onLoaded(adSize)
    }

    override fun onAdClosed() {}
    override fun onAdOpened() {}
}
