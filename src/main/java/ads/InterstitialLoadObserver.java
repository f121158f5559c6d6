/*
 * Waits for an interstitial to appear in an AdUnit's LiveData and then schedules it for display.
 * Null values are ignored and observation continues; the first non-null ad removes the activity's
 * observers, clears AdUtils.isAdLoading and posts a DelayedInterstitialShow 400 ms later on the
 * main thread.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SuccessfulActivity;

import adcallback.AdPlacement;
import holders.AdUnit;

public final class InterstitialLoadObserver implements Observer {
    public final AdUnit interHolder;
    public final Activity activity;
    public final AdPlacement config;
    public final Handler handler;

    @Override
    public final void onChanged(Object obj) {
        AdUnit interHolder = this.interHolder;
        Activity activity = this.activity;
        AdPlacement config = this.config;
        Handler handler = this.handler;
        InterstitialAd ad = (InterstitialAd) obj;
        if (ad != null) {
            // The activity must also be a LifecycleOwner or this cast throws; removing its
            // observers stops later values from scheduling a second show.
            interHolder.liveData.removeObservers((LifecycleOwner) activity);
            AdUtils.isAdLoading = false;
            Handler handler2 = new Handler(Looper.getMainLooper());
            Runnable runnable = new DelayedInterstitialShow(activity, handler, ad, config, interHolder);
            handler2.postDelayed(runnable, 400);
        }
    }

    public InterstitialLoadObserver(AdUnit interHolder, SuccessfulActivity activity, AdPlacement config, Handler handler) {
        this.interHolder = interHolder;
        this.activity = activity;
        this.config = config;
        this.handler = handler;
    }
}
