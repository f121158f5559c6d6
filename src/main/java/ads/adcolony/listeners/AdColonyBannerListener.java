/*
 * Adapts banner callbacks inherited from l_2 into Google Mobile Ads MediationBannerListener calls,
 * each naming the AdColonyAdapter as the source. Each override forwards only when both listener
 * and adapter are non-null, so an event arriving while either is null is dropped without a trace.
 * A successful load stores the k object on the adapter before onAdLoaded, and a failed load
 * reports an error built by AdColonyMediationAdapter.
 */
package ads.adcolony.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

import d4.k;
import d4.l_2;
import d4.v_2;

public final class AdColonyBannerListener extends l_2 {
    /**
     * Both fields are public and writable; setting either to null turns every callback into a
     * no-op.
     */
    public MediationBannerListener bannerListener;
    public AdColonyAdapter adapter;

    public AdColonyBannerListener(@NonNull AdColonyAdapter adColonyAdapter, @NonNull MediationBannerListener mediationBannerListener) {
        this.bannerListener = mediationBannerListener;
        this.adapter = adColonyAdapter;
    }

    @Override
    public final void a() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                mediationBannerListener.onAdClicked(adColonyAdapter);
            }
        }
    }

    @Override
    public final void b() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                mediationBannerListener.onAdClosed(adColonyAdapter);
            }
        }
    }

    @Override
    public final void c() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                mediationBannerListener.onAdLeftApplication(adColonyAdapter);
            }
        }
    }

    @Override
    public final void d() {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                mediationBannerListener.onAdOpened(adColonyAdapter);
            }
        }
    }

    @Override
    public final void e(k interstitialHelper) {
        MediationBannerListener mediationBannerListener = this.bannerListener;
        if (mediationBannerListener != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // Stored first so the adapter already holds the loaded object when the mediation
                // layer reacts to onAdLoaded.
                adColonyAdapter.f = interstitialHelper;
                mediationBannerListener.onAdLoaded(adColonyAdapter);
            }
        }
    }

    @Override
    public final void f(v_2 loadError) {
        if (this.bannerListener != null && this.adapter != null) {
            // The error comes from createSdkError, and its message is logged under the adapter's
            // TAG before the failure is forwarded.
            AdError createSdkError = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, createSdkError.getMessage());
            this.bannerListener.onAdFailedToLoad(this.adapter, createSdkError);
        }
    }
}
