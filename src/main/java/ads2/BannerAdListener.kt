/*
 * Keeps a banner's container and its placeholder view visible or hidden together, depending on
 * whether the banner loaded or failed, and reports each paid event's revenue under the banner's ad
 * unit id.
 */
package ads2

import ads.AdUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView

class BannerAdListener(container: FrameLayout, placeholderView: View) :
    AdUtils.BannerLoadListener {
    private val container: ViewGroup = container
    private val placeholderView: View = placeholderView

    override fun onLoaded() {
        container.visibility = View.VISIBLE
        placeholderView.visibility = View.VISIBLE
    }

    override fun onPaidEvent(adValue: AdValue?, ads: AdView) {
        // Revenue is tracked only when the callback actually carries a value.
        if (adValue != null) {
            AdHelper.trackPaid(adValue, ads.adUnitId)
        }
    }

    override fun onFailed(msg: String?) {
        container.visibility = View.GONE
        placeholderView.visibility = View.GONE
    }
}
