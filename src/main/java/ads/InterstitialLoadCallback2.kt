/*
 * Records the result of an interstitial load in an AdUnit and forwards it to an
 * InterstitialLoadCallback. The live data is updated only while AdUtils.isAdLoading is set.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import holders.AdUnit

class InterstitialLoadCallback2(
    private val adHolder: AdUnit,
    private val loadCallback: InterstitialLoadCallback
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdUtils.isAdShowing = false
        if (AdUtils.interstitialAd != null) {
            AdUtils.interstitialAd = null
        }
        adHolder.isLoading = false
        if (AdUtils.isAdLoading) {
            adHolder.liveData.value = null
        }
        loadCallback.onAdFailedToLoad()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // With isAdLoading set, observers of liveData receive the ad at once. Otherwise the ad is
        // only stored in adHolder.interstitialAd.
        if (AdUtils.isAdLoading) adHolder.liveData.value = ad
        adHolder.interstitialAd = ad
        adHolder.isLoading = false
        loadCallback.onAdLoaded(ad)
        Log.i("adLog", "onAdLoaded")
    }
}
