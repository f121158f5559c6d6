/*
 * Captures a type code and two untyped objects, and serves as a task completion listener, a
 * listener event and a paid event listener. Each callback casts d and e to the types it expects,
 * so only the callback matching the captured objects may be used. The type code is consulted only
 * in invoke.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Intent;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.AdUtils;
import holders.NativeHolder;
import runtime.Checks;
import messaging.IntentHandler;
import listeners.EventListener;

import media.ListenerSet;

public final class i_2 implements p_2.a_2, ListenerSet.Event, OnCompleteListener, OnPaidEventListener {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Ignores whether the task succeeded and always hands the captured Intent to the captured
     * handler's finish.
     */
    @Override
    public final void onComplete(final Task task) {
        final IntentHandler handler = (IntentHandler)this.d;
        final Intent intent = (Intent)this.e;
        int flag = IntentHandler.initFlag;
        handler.finish(intent);
    }

    @Override
    public final void invoke(final Object o) {
        // Type 0 passes e as g.a_2 to a_2.d0, and type 1 passes it as m.o_2 to a_2.v. Types 2 and
        // above only cast the listener and null-check it.
        switch (this.c) {
            case 0: {
                a_2.d0((b_2.a_2)this.d, (com.applovin.exoplayer2.g.a_2)this.e, (b_2)o);
                return;
            }
            case 1: {
                a_2.v((b_2.a_2)this.d, (com.applovin.exoplayer2.m.o_2)this.e, (b_2)o);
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
     * Each checkParam call names the value it validates. Once all three pass, the ad value is
     * forwarded with the holder's adUnitId so the callback can tell which ad unit earned it.
     */
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        final AdUtils.InterstitialListener interstitialListener = (AdUtils.InterstitialListener)this.d;
        final NativeHolder nativeHolder = (NativeHolder)this.e;
        final Dialog loadingDialog = AdUtils.loadingDialog;
        Checks.checkParam(interstitialListener, "$callback");
        Checks.checkParam(nativeHolder, "$nativeHolder");
        Checks.checkParam(adValue, "it");
        interstitialListener.onPaidEvent(adValue, nativeHolder.adUnitId);
    }

    /**
     * Constructor order is type, target, extra; d and e are cast later according to the callback
     * used.
     */
    public i_2(final int type, final Object target, final Object extra) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
