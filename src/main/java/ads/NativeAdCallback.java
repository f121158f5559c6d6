/*
 * Native ad event callbacks: close, message, load, and paid value per ad unit.
 */
package ads;

import com.google.android.gms.ads.AdValue;

public interface NativeAdCallback {
    void onAdClose();
    void onAdMessage(String message);
    void onNativeAdLoaded();
    void onPaidEvent(AdValue adValue, String adUnitId);
}
