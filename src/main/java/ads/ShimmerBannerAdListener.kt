package ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.torvato.admoblibrary.ads.AppOpenManager
import holders.NativeHolder

class ShimmerBannerAdListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val adContainer: FrameLayout,
    private val adHolder: NativeHolder,
    private val callback: NativeAdCallback, private val activity: Activity,
) : AdListener() {
    /**
     * Clicks, failures and successful loads are overridden. Both load outcomes stop the shimmer and
     * clear the holder's loading flag.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
        shimmerLayout.stopShimmer()
        // removeAllViews clears the whole container. Unlike AdLoadFailureListener, adHolder.nativeAd and
        // nativeAdLiveData keep their previous values.
        adContainer.removeAllViews()
        adHolder.isLoading = false
        callback.onAdMessage(adError.message)
    }

    override fun onAdLoaded() {
        shimmerLayout.stopShimmer()
        adHolder.isLoading = false
    }


}
