/*
 * Sizes a banner's container to the loaded ad's height, converted to pixels for the given
 * activity, and hides the container and placeholder when loading fails; paid events go straight to
 * AdHelper.trackPaid.
 */
package ads2

import ads.AdUtils
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView

class BannerSizeListener(
    container: FrameLayout,
    activity: Activity,
    placeholder: View
) : AdUtils.BannerAdListener {
    private val container: ViewGroup = container
    private val activity: Activity = activity
    private val placeholder: View = placeholder

    override fun onLoaded(adSize: AdSize) {
        // Loading never changes visibility, so the container keeps whatever visibility it had
        // before.
        val layoutParams = container.layoutParams
        layoutParams.height = adSize.getHeightInPixels(activity)
        // Assigning the params back makes the view lay itself out again with the new height.
        container.layoutParams = layoutParams
    }

    override fun onFailed(msg: String?) {
        container.visibility = View.GONE
        placeholder.visibility = View.GONE
    }

    override fun onPaidEvent(adValue: AdValue, ad: AdView) {
        AdHelper.trackPaid(adValue, ad.adUnitId)
    }
}
