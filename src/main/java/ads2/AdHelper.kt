/*
 * Singleton that holds the app's one native ad holder, plus helpers that screens call around ads.
 * showNativeAd gives a NativeAdObserver the holder's current ad at once, or, while a load is
 * running, subscribes it to the holder's LiveData so it runs when the load ends. trackPaid turns
 * an AdMob paid event into an Adjust ad-revenue report, and reset clears an interstitial unit's
 * state.
 */
package ads2

import ads.NativeAdObserver
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdValue
import holders.AdUnit
import holders.NativeHolder

/**
 * The app's native ad unit, showing it in a screen's frame, and revenue reporting.
 */
object AdHelper {

    val nativeAd = NativeHolder("ca-app-pub-0000000000000000/0000000000")

    /**
     * Shows the holder's ad in frame, or waits for the load that is running. With no ad and no
     * load the frame is hidden.
     */
    fun showNativeAd(activity: Activity, holder: NativeHolder, frame: FrameLayout) {
        val observer = NativeAdObserver(activity, frame, NativeAdShowListener(frame), holder)
        if (holder.isLoading) {
            // The activity must be a LifecycleOwner or this cast throws. LiveData stops delivering
            // to the observer once that lifecycle is destroyed.
            holder.nativeAdLiveData.observe(activity as LifecycleOwner, observer)
        } else {
            // With no load running, the observer gets whatever ad the holder has now, possibly
            // null.
            observer.onChanged(holder.nativeAd)
        }
    }

    /** Reports an ad's revenue (micros of its currency) to Adjust under its ad unit id. */
    fun trackPaid(adValue: AdValue, adUnitId: String?) {
        val revenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // Converts micros to whole units: a valueMicros of 1_500_000 gives 1.5 in the ad's
        // currencyCode.
        revenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        revenue.setAdRevenueUnit(adUnitId)
        Adjust.trackAdRevenue(revenue)
    }

    /** Empties an interstitial unit after its ad closed or failed, so the next request starts over. */
    fun reset(context: Context, adUnit: AdUnit) {
        adUnit.interstitialAd = null
        adUnit.isLoading = false
    }
}
