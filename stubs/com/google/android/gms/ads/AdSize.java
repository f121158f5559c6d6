// Stand-in for the Google Mobile Ads API (not served): only what the app calls; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A plain banner of the given width, 50 dp high: no ad fills it. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed 50 dp high; the library sizes it from the screen.
        return new AdSize(width, 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
