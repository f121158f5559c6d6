/*
 * Observes a NativeHolder's LiveData of native ads and reacts to a single value. A non-null ad
 * gets a paid-event listener, is built into the medium template and replaces the container's
 * children, after which the callback's onShown runs. A null ad stops the shimmer and reports
 * onDismissed instead. Both paths then detach the activity's observers from that LiveData, so
 * later values are not delivered to it.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import app.nativeads.populateNativeAdView

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

import holders.NativeHolder

class NativeAdObserver(
    private val activity: Activity,
    viewGroup: FrameLayout,
    private val callback: AdUtils.InterstitialListener,
    private val nativeHolder: NativeHolder

) : Observer<NativeAd?> {

    private val layoutId: Int = R.layout.ad_template_medium
    /**
     * The constructor's FrameLayout is kept only as a plain ViewGroup for removing and adding
     * children.
     */
    private val container: ViewGroup = viewGroup


    override fun onChanged(ad: NativeAd?) {

        // A null ad takes the onDismissed path. Both paths end with the same nativeAdLiveData
        // call, and the cast requires activity to be a LifecycleOwner.
        if (ad != null) {


            // Hook up paid event listener
            ad.setOnPaidEventListener(OnPaidEventListener { callback.onPaidEvent(it, nativeHolder.adUnitId) })

            val inflater =
                activity.layoutInflater

            // The template must have a NativeAdView root, or this cast throws.
            val adView = inflater.inflate(layoutId, null) as NativeAdView
            ad.populateNativeAdView(adView)


                // The shimmer is shared through AdUtils and may be null, in which case this step
                // is skipped.
                AdUtils.shimmerLayout?.stopShimmer()

                container.removeAllViews()
                container.addView(adView)

                // Called only after the ad view is in the container.
                callback.onShown()
                // removeObservers(owner) drops every observer this activity registered on the
                // LiveData, not just this one.
                nativeHolder.nativeAdLiveData.removeObservers(activity as LifecycleOwner)
            }

        else {
            AdUtils.shimmerLayout?.stopShimmer()
            callback.onDismissed()
            nativeHolder.nativeAdLiveData.removeObservers(activity as LifecycleOwner)
        }

    }




}
