/*
 * Captures a type code and two objects, and serves as a listener event, a task continuation and a
 * paid event listener. The continuation removes a pending request key. The paid event listener
 * reports interstitial revenue to an optional placement. The type code matters only in invoke.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.PendingRequests;

import media.ListenerSet;

import adlisteners.AdPlacement;
import holders.AdUnit;
import runtime.Checks;
import listeners.EventListener;

public final class r0_2 implements p_2.a_2, ListenerSet.Event, Continuation, OnPaidEventListener {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * adUnit must be non-null but adPlacement may be null, in which case the event is dropped. The
     * reported ad unit id is null when the holder has no interstitialAd loaded.
     */
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        final AdPlacement adPlacement = (AdPlacement)this.d;
        final AdUnit adUnit = (AdUnit)this.e;
        Checks.checkParam(adUnit, "$interHolder");
        Checks.checkParam(adValue, "adValue");
        if (adPlacement != null) {
            final InterstitialAd interstitialAd = adUnit.interstitialAd;
            adPlacement.onPaidEvent(adValue, (interstitialAd != null) ? interstitialAd.getAdUnitId() : null);
        }
    }

    @Override
    public final void invoke(final Object o) {
        // Type 0 passes e as an Exception to a_2.o, and type 1 passes it as h.m_2 to a_2.h0. Types
        // 2 and above only null-check the listener.
        switch (this.c) {
            case 0: {
                a_2.o((b_2.a_2)this.d, (Exception)this.e, (b_2)o);
                return;
            }
            case 1: {
                a_2.h0((b_2.a_2)this.d, (m_2)this.e, (b_2)o);
                return;
            }
            case 2: {
                final EventListener listener = (EventListener)o;
                listener.getClass();
                return;
            }
            default: {
                ((EventListener)o).getClass();
                return;
            }
        }
    }

    /**
     * Removes the key from the pending map while holding the PendingRequests monitor, so it cannot
     * race other synchronized access. It returns the same task, so later continuations see its
     * original result or failure.
     */
    @Override
    public final Object then(final Task task) {
        final PendingRequests pendingRequests = (PendingRequests)this.d;
        final String key = (String)this.e;
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(key);
            return task;
        }
    }

    /**
     * Constructor order is type, target, extra.
     */
    public r0_2(final int type, final Object target, final Object extra) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
