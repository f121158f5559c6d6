/*
 * Reacts to a native ad request. A click passes the context's class to AppOpenManager. A failed
 * load logs the error, resets the shared NativeHolder and forwards the message to the callback.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.torvato.admoblibrary.ads.AppOpenManager
import holders.NativeHolder

class AdLoadFailureListener(
    private val context: Context,
    private val callback: NativeAdCallback,
    private val adHolder: NativeHolder
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        AppOpenManager.getInstance().disableAppResumeWithActivity(context.javaClass)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
        adHolder.nativeAd = null
        adHolder.isLoading = false
        // LiveData's value setter must run on the main thread, and observers of nativeAdLiveData
        // receive null.
        adHolder.nativeAdLiveData.value = null
        callback.onAdMessage(adError.message)
    }


}
