/*
 * Reports an interstitial load: the loaded ad on success, otherwise a failure.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface InterstitialLoadCallback {
    void onAdLoaded(InterstitialAd ad);
    void onAdFailedToLoad();
}
