/*
 * The native-ad twin of AdUnit, holding only state: a fixed unit id, public fields that loading
 * code fills in, and a LiveData for observers of the ad.
 */
package holders;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One native ad unit: the loaded ad, whether a load is running, and the ad published to screens
 * that wait for it.
 */
public class NativeHolder {
    public final String adUnitId;
    public NativeAd nativeAd;
    public boolean isLoading;
    public final MutableLiveData<NativeAd> nativeAdLiveData = new MutableLiveData<>();

    public NativeHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
