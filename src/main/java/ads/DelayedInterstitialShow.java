/*
 * Shows a loaded interstitial when run: it attaches an InterstitialFullScreenCallback built from
 * the same activity, handler, placement and ad unit, then hands the ad to
 * AdUtils.showInterstitialAd. InterstitialLoadObserver posts it to the main looper 400 ms after a
 * load.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.AdPlacement;
import holders.AdUnit;

public final class DelayedInterstitialShow implements Runnable {
    public final InterstitialAd interstitialAd;
    public final Activity activity;
    public final AdPlacement config;
    public final AdUnit interHolder;
    public final Handler handler;

    @Override
    public final void run() {
        InterstitialAd interstitialAd = this.interstitialAd;
        Activity activity = this.activity;
        AdPlacement config = this.config;
        AdUnit interHolder = this.interHolder;
        Handler handler = this.handler;
        Log.d("===DelayLoad", "delay");
        InterstitialFullScreenCallback interstitialFullScreenCallback = new InterstitialFullScreenCallback(activity, handler, interstitialAd, config, interHolder);
        // The callback is attached before showing so full-screen events from the moment of display
        // reach it.
        interstitialAd.setFullScreenContentCallback(interstitialFullScreenCallback);
        AdUtils.showInterstitialAd(activity, interstitialAd, config);
    }

    public DelayedInterstitialShow(Activity activity, Handler handler, InterstitialAd interstitialAd, AdPlacement config, AdUnit interHolder) {
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.config = config;
        this.interHolder = interHolder;
        this.handler = handler;
    }
}
