/*
 * Shows the native ad container when the ad is shown and hides it when it is dismissed, logging
 * each step under the "===N" tag, and passes paid events to AdHelper.trackPaid.
 */
package ads2

import ads.AdUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdValue

class NativeAdShowListener(container: FrameLayout) : AdUtils.InterstitialListener {
    private val container: ViewGroup = container

    override fun onPaidEvent(adValue: AdValue, adUnitId: String) {
        AdHelper.trackPaid(adValue, adUnitId)
    }

    override fun onShown() {
        Log.d("===N", "Show")
        container.visibility = View.VISIBLE
    }

    override fun onDismissed() {
        Log.d("===N", "show fail")

        container.visibility = View.GONE
    }

}
