/*
 * A plain mutable record with no logic: the id is fixed, while the ad and the loading flag are set
 * by outside code and liveData passes the ad to observers.
 */
package holders;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One interstitial ad unit: the loaded ad, whether a load is running, and the ad published to
 * screens that wait for it.
 */
public class AdUnit {
    public final String adUnitId;
    public InterstitialAd interstitialAd;
    public boolean isLoading;
    public final MutableLiveData<InterstitialAd> liveData = new MutableLiveData<>();

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
