/*
 * Interstitial ad entry point that passes its arguments to AdInternal and supplies an
 * InterstitialAdInternal as the internal ad.
 */
package app.ads

import android.content.Context

class InterstitialAd2(
    context: Context,
    placementId: String,
    adConfig: AdConfig = AdConfig()
) : AdInternal(context, placementId, adConfig) {

    override fun constructAdInternal(context: Context): InterstitialAdInternal {
        return InterstitialAdInternal(context)
    }
}
