// Stand-in for the Google Mobile Ads API (not served): only what the app calls; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that stays empty. */
public class AdView extends FrameLayout {
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    /** No code sets an ad unit id on a banner, so there is none. */
    public String getAdUnitId() {
        return null;
    }

    /** Kotlin's `adView.onPaidEventListener = ...` (SizedBannerAdListener) needs the getter beside the setter. */
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }
}
