/*
 * Adapts full-screen session callbacks inherited from android.support.v4.media.a_2 into
 * MediationInterstitialListener calls on behalf of an AdColonyAdapter. Most callbacks first record
 * the q_2 session on the adapter's d field, then forward to the listener with the adapter as
 * source, and do nothing if the adapter or listener is null. Two callbacks record the session
 * without needing a listener, and a load failure clears d before reporting an SDK error.
 */
package ads.adcolony.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import d4.d_2;
import d4.q_2;
import d4.v_2;

public final class AdColonyFullScreenListener extends android.support.v4.media.a_2 {
    public MediationInterstitialListener listener;
    /**
     * d is written only while adapter is non-null, so it holds the latest session this listener
     * saw for that adapter, or null after a reported load failure.
     */
    public AdColonyAdapter adapter;

    public AdColonyFullScreenListener(@NonNull AdColonyAdapter adColonyAdapter, @NonNull MediationInterstitialListener mediationInterstitialListener) {
        this.listener = mediationInterstitialListener;
        this.adapter = adColonyAdapter;
    }

    @Override
    public final void S(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.listener;
            if (mediationInterstitialListener != null) {
                // Storing the session before the listener call means the adapter already refers to
                // the clicked session when onAdClicked runs; the same order holds for closed,
                // left-application, opened and loaded.
                adColonyAdapter.d = adSession;
                mediationInterstitialListener.onAdClicked(adColonyAdapter);
            }
        }
    }

    @Override
    public final void T(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.listener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.d = adSession;
                mediationInterstitialListener.onAdClosed(adColonyAdapter);
            }
        }
    }

    @Override
    public final void U(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            // Unlike the forwarding callbacks, this runs even with no listener set: it records the
            // session and passes its i value, this listener and null to d_2.h.
            adColonyAdapter.d = adSession;
            d_2.h(adSession.i, this, null);
        }
    }

    @Override
    public final void Y(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            // Only records the session; nothing reaches the mediation listener for this event.
            adColonyAdapter.d = adSession;
        }
    }

    @Override
    public final void Z(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.listener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.d = adSession;
                mediationInterstitialListener.onAdLeftApplication(adColonyAdapter);
            }
        }
    }

    @Override
    public final void a0(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.listener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.d = adSession;
                mediationInterstitialListener.onAdOpened(adColonyAdapter);
            }
        }
    }

    @Override
    public final void b0(q_2 adSession) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.listener;
            if (mediationInterstitialListener != null) {
                adColonyAdapter.d = adSession;
                mediationInterstitialListener.onAdLoaded(adColonyAdapter);
            }
        }
    }

    @Override
    public final void c0(v_2 loadError) {
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            MediationInterstitialListener mediationInterstitialListener = this.listener;
            if (mediationInterstitialListener != null) {
                // Cleared so a failed load does not leave an earlier session on the adapter; this
                // needs the listener to be non-null, otherwise d keeps its previous value.
                adColonyAdapter.d = null;
                AdError createSdkError = AdColonyMediationAdapter.createSdkError();
                Log.w(AdColonyMediationAdapter.TAG, createSdkError.getMessage());
                mediationInterstitialListener.onAdFailedToLoad(this.adapter, createSdkError);
            }
        }
    }
}
