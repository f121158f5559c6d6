/*
 * Holds the shared state of one app-open ad load (activity, callback, loaded ad, dialog and three
 * flags that all start true), which AoaTimeoutJob reads and clears.
 */
package ads

import android.app.Activity
import android.app.Dialog

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd

class AoaAdState(
    val activity: Activity,
    val callback: AoaCallback
) {
    val adUnitId: String = "ca-app-pub-0000000000000000/0000000000"
    var appOpenAd: AppOpenAd? = null
    var loadingDialog: Dialog? = null
    /**
     * 20000 ms, that is 20 seconds, the delay AoaTimeoutJob waits before it may report a failure.
     */
    val timeoutMillis: Long = 20000L

    var isReady: Boolean = true
    var isWaiting: Boolean = true
    var  isActive:Boolean = true

    interface AoaCallback {
        fun onFailed(error: String)
        fun onNoAd()
        fun onPaid(adValue: AdValue, adUnitId: String)
    }
}
