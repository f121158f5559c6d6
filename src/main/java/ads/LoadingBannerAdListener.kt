/*
 * A banner listener that reacts the same way to either load outcome: it stops the shared AdUtils
 * shimmer, removes the placeholder view from the container and reports to a BannerLoadListener.
 * Clicks pass the activity's class to AppOpenManager.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.torvato.admoblibrary.ads.AppOpenManager

class LoadingBannerAdListener(
    private val adContainer: FrameLayout,
    private val adPlaceholder: View,
    private val listener: AdUtils.BannerLoadListener,
    private val activity: Activity,
) : AdListener() {

    override fun onAdClicked() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {

        Log.e(" Admod", "failloadbanner" + (adError.message))
        AdUtils.shimmerLayout?.stopShimmer()
        // Only the placeholder is removed, so other children of the container stay. removeView
        // does nothing if the placeholder is already gone.
        adContainer.removeView(adPlaceholder)
        listener.onFailed(adError.message)
    }

    override fun onAdLoaded() {
        AdUtils.shimmerLayout?.stopShimmer()
        adContainer.removeView(adPlaceholder)
        listener.onLoaded()
    }

    override fun onAdClosed() {}
    override fun onAdOpened() {}
}
