/*
 * Declares the five callbacks that one full-screen ad request reports through. A failure to load
 * and a failure to show both arrive as onAdFailed with a message.
 */
package adcallback;

import com.google.android.gms.ads.AdValue;

/**
 * What a screen hears from one full-screen ad it asked for: the ad showed, was clicked, closed,
 * failed (to load or to show), or earned revenue for the given ad unit id.
 */
public interface AdPlacement {
    void onAdClicked();

    void onAdShowed();

    void onAdClosed();

    void onAdFailed(String message);

    void onPaidEvent(AdValue adValue, String adUnitId);
}
