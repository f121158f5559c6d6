/*
 * Shows a freshly loaded native ad. It notifies the callback first, builds the medium template
 * view from the ad, and stops the shimmer placeholder. It then puts the view into the container in
 * place of whatever was there and routes later paid events to the callback.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import ads2.NativeAdVisibilityListener
import app.nativeads.populateNativeAdView

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

class NativeAdLoadListener(
    private val callback: NativeAdVisibilityListener,
    private val activity: Activity,
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val adUnitId: String
) : NativeAd.OnNativeAdLoadedListener
{

    private val adCallback = callback

    private val layoutId: Int =  R.layout.ad_template_medium

    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        // The listener is told before any view work, so it runs even if inflating or populating
        // the template fails.
        adCallback.onNativeAdLoaded()
        val inflater = activity.layoutInflater
        // With a null parent the template is inflated unattached; the cast fails if the template's
        // root is not a NativeAdView.
        val adView = inflater.inflate(layoutId, null) as NativeAdView
        nativeAd.populateNativeAdView(adView)


        shimmerLayout.stopShimmer()

        // Clearing first leaves the ad view as the container's only child.
        container.removeAllViews()
        container.addView(adView)

        // Paid events go to adCallback together with the ad unit id.
        nativeAd.setOnPaidEventListener(
            OnPaidEventListener { adCallback.onPaidEvent(it, adUnitId) }
        )

    }
}
