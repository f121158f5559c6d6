package ads

import android.app.Activity
import android.widget.FrameLayout

import com.applovin.exoplayer2.a.n0_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import app.nativeads.NativeAdHelper

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

import og.r_2

/**
 * Shows a newly loaded native ad in container, replacing whatever the container held.
 */
class NativeAdLoadListener(
    private val callback: NativeAdVisibilityListener,
    private val activity: Activity,
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val sessionState: r_2
) : NativeAd.OnNativeAdLoadedListener
{

    private val adCallback = callback

    private val layoutId: Int =  R.layout.ad_template_medium

    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        // The callback is notified before the ad view is inflated and attached.
        adCallback.onNativeAdLoaded()
        val inflater = activity.layoutInflater
        val adView = inflater.inflate(layoutId, null) as NativeAdView
        NativeAdHelper.populateNativeAdView(nativeAd, adView)


        shimmerLayout.c()

        // Clearing first leaves the new ad view as the container's only child.
        container.removeAllViews()
        container.addView(adView)

        // Paid events go to adCallback together with sessionState.
        nativeAd.setOnPaidEventListener(
            n0_2(adCallback, sessionState)
        )

    }
}
