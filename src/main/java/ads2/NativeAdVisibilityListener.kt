/*
 * Makes the native ad container visible once the ad loads and hides it on any message callback,
 * whatever the message says; paid events with a value go to AdHelper.trackPaid, and closing
 * changes nothing.
 */
package ads2

import ads.NativeAdCallback
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdValue

class NativeAdVisibilityListener(container: FrameLayout) : NativeAdCallback {
    private val container: ViewGroup = container

    override fun onAdClose() {
    }

    override fun onAdMessage(msg: String?) {
        container.visibility = View.GONE
    }

    override fun onPaidEvent(adValue: AdValue?, unitId: String?) {
        if (adValue != null) {
            AdHelper.trackPaid(adValue, unitId)
        }
    }

    override fun onNativeAdLoaded() {
        container.visibility = View.VISIBLE
    }

}
