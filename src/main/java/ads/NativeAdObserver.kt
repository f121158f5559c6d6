package ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.m_2
import androidx.lifecycle.s

import com.applovin.exoplayer2.a.i_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import app.nativeads.NativeAdHelper

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

import model.NativeHolder

/**
 * Observes a NativeHolder's ad LiveData and shows a non-null ad in the container, or reports
 * dismissal.
 */
class NativeAdObserver(
    private val activity: Activity,
    viewGroup: FrameLayout,
    private val callback: AdUtils.NativeAdShowListener,
    private val nativeHolder: NativeHolder

) : s<NativeAd> {

    private val layoutId: Int = R.layout.ad_template_medium
    private val container: ViewGroup = viewGroup


    override fun a(ad: NativeAd?) {

        // A null ad takes the onDismissed path. Both paths end with the same nativeAdLiveData
        // call, and the cast requires activity to be an m_2.
        if (ad != null) {


            // Hook up paid event listener
            ad.setOnPaidEventListener(i_2(5, callback, nativeHolder))

            val inflater =
                activity.layoutInflater

            val adView = inflater.inflate(layoutId, null) as NativeAdView
            NativeAdHelper.populateNativeAdView(ad, adView)


                AdUtils.shimmerLayout?.c()

                // Clearing first leaves the new ad view as the container's only child.
                container.removeAllViews()
                container.addView(adView)

                callback.onShown()
                nativeHolder.nativeAdLiveData.j(activity as m_2)
            }

        else {
            AdUtils.shimmerLayout?.c()
            callback.onDismissed()
            nativeHolder.nativeAdLiveData.j(activity as m_2)
        }

    }




}
