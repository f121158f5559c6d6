/*
 * Captures two objects used in three ways. As a native ad load listener, it stores the loaded ad
 * in a holder and notifies a callback. As a one-argument event, it forwards to a_2.u. As a
 * two-argument event with an l.m_2, it forwards to a_2.M. c and d are cast differently in each, so
 * only the role matching the constructor arguments may be used.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdUtils;
import ads.NativeAdCallback;
import holders.NativeHolder;
import runtime.Checks;
import listeners.PaidEventBridge;

public final class x implements p_2.b_2, p_2.a_2, NativeAd.OnNativeAdLoadedListener {
    public final Object c;
    public final Object d;

    /**
     * Fills the holder and clears isLoading before calling onAdLoaded, so the callback sees a
     * ready holder. The PaidEventBridge is attached first, so revenue events from this ad reach
     * the callback along with the holder.
     */
    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        final NativeHolder nativeHolder = (NativeHolder)this.c;
        final NativeAdCallback nativeAdCallback = (NativeAdCallback)this.d;
        final Dialog loadingDialog = AdUtils.loadingDialog;
        Checks.checkParam(nativeHolder, "$nativeHolder");
        Checks.checkParam(nativeAdCallback, "$adCallback");
        Checks.checkParam(nativeAd, "nativeAd");
        nativeHolder.nativeAd = nativeAd;
        nativeHolder.isLoading = false;
        nativeHolder.adState.update(nativeAd);
        nativeAd.setOnPaidEventListener(new PaidEventBridge(nativeAdCallback, nativeHolder));
        nativeAdCallback.onAdLoaded();
    }

    @Override
    public final void invoke(final Object o) {
        a_2.u((b_2.a_2)this.c, (an.a_2)this.d, (b_2)o);
    }

    /**
     * Here c is cast to a_2 and d to an, unlike the one-argument invoke, which reads them as
     * b_2.a_2 and an.a_2.
     */
    @Override
    public final void invoke(final Object o, final m_2 events) {
        a_2.M((a_2)this.c, (an)this.d, (b_2)o, events);
    }

    public x(final Object target, final Object extra) {
        this.c = target;
        this.d = extra;
    }
}
