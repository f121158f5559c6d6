/*
 * Runnable that completes a native ad load: it copies the adapter's ad data and view binder onto
 * the LevelPlayNativeAd, then reports the load to its listener with the AdInfo. The constructor
 * captures all inputs, so the task can be posted and run later.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class NativeAdLoadTask implements Runnable {
    public final /* synthetic */ LevelPlayNativeAd nativeAd;
    public final /* synthetic */ AdapterNativeAdData adData;
    public final /* synthetic */ AdapterNativeAdViewBinder viewBinder;
    public final /* synthetic */ AdInfo adInfo;

    public /* synthetic */ NativeAdLoadTask(LevelPlayNativeAd nativeAd, AdapterNativeAdData adData,
                                           AdapterNativeAdViewBinder viewBinder, AdInfo adInfo) {
        this.nativeAd = nativeAd;
        this.adData = adData;
        this.viewBinder = viewBinder;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        LevelPlayNativeAd nativeAd = this.nativeAd;
        AdapterNativeAdData adData = this.adData;
        AdapterNativeAdViewBinder viewBinder = this.viewBinder;
        AdInfo adInfo = this.adInfo;

        // The ad, data and binder must be non-null; adInfo is not checked and reaches the listener
        // as given.
        Intrinsics.checkNotNullParameter(nativeAd, "this$0");
        Intrinsics.checkNotNullParameter(adData, "$adapterNativeAdData");
        Intrinsics.checkNotNullParameter(viewBinder, "$nativeAdViewBinder");

        // These are stored before the callback, so a listener reading e and f sees this load's
        // values.
        nativeAd.e = adData;
        nativeAd.f = viewBinder;

        LevelPlayNativeAdListener listener = nativeAd.c;
        // With no listener set, the data is still stored but no one is told.
        if (listener != null) {
            listener.onAdLoaded(nativeAd, adInfo);
        }
    }
}
