/*
 * Holds process-wide ad state that the listener classes in this package share: the isAdShowing and
 * isAdLoading flags, the loading dialog, the shimmer layout and a cached interstitial. A dialog
 * opened by showLoadingDialog is closed in two ways: by showInterstitialAd when it refuses to
 * show, or by the full-screen callbacks when an ad closes or fails to show. The banner listeners
 * stop shimmerLayout on either load outcome.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.torvato.admoblibrary.ads.AppOpenManager
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SuccessfulActivity
import adcallback.AdPlacement

object AdUtils {

    /**
     * Only one dialog is kept. Each showLoadingDialog call replaces the reference, so
     * dismissLoadingDialog reaches only the latest one.
     */
    @JvmField var loadingDialog: Dialog? = null
    var adRetryCount = 0
    /**
     * Set true when an interstitial show is scheduled or begins. Set false by every dismissal,
     * show failure or load failure handled in this package.
     */
    @JvmField var isAdShowing: Boolean = false
    @JvmField var isAdLoading: Boolean = false

     var adsEnabled: Boolean = true


    var isResumed = false
     var pendingAdQueue = ArrayList<Any>()

    interface BannerLoadListener {
        fun onLoaded()
        fun onPaidEvent(adValue: AdValue?, adView: AdView)

        fun onFailed(message: String?)
    }

    interface BannerAdListener {
        fun onPaidEvent(adValue: AdValue, adView: AdView)
        fun onLoaded(adSize: AdSize)
        fun onFailed(message: String?)
    }

    interface InterstitialListener {
        fun onPaidEvent(adValue: AdValue, adUnitId: String)
        fun onShown()
        fun onDismissed()
    }

    var interstitialAd : InterstitialAd? = null



    fun showLoadingDialog(context: SuccessfulActivity) {
        loadingDialog = Dialog(context)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setContentView(R.layout.dialog_full_screen)
        loadingDialog?.setCancelable(false)
        loadingDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        loadingDialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        val imageView3: LottieAnimationView? = loadingDialog?.findViewById(R.id.imageView3)
        imageView3?.setAnimation(R.raw.gifloading)
        try {
            // Showing is skipped while the activity is finishing or the dialog is already up, and
            // any exception from show() is swallowed.
            if (!context.isFinishing() && loadingDialog != null && !loadingDialog!!.isShowing()) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
        }
    }

    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (ignored: Exception) { }
    }

    var shimmerLayout: ShimmerFrameLayout? = null

    var adRequest: AdRequest? = null




    /**
     * Converts the window width from pixels to dp, which is then truncated. For example, 1080 px
     * at density 2.75 gives 392 dp. The SDK then returns an anchored adaptive banner of that width
     * for the current orientation.
     */
    fun getAdaptiveBannerSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun isNetworkConnected(context: Context): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }


    @JvmStatic
    fun showInterstitialAd(act: Activity, mInterstitialAd: InterstitialAd?, callback: AdPlacement?) {
        // Reads the whole process's lifecycle, not the activity's, so a show is refused while the
        // app is in the background.
        val isResumed: Boolean = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.RESUMED)

        // On refusal the flags are reset, the loading dialog is closed and the callback gets the
        // message onResume.
        if (!isResumed || mInterstitialAd == null) {
            isAdShowing = false
            if (AppOpenManager.getInstance().appOpenEnabled) {
                AppOpenManager.getInstance().resumeAllowed = true
            }
            dismissLoadingDialog()
            callback?.onAdFailed("onResume")
            return
        }


        isAdShowing = true
        // The show is posted 400 ms later on the main looper, and isAdShowing is already true
        // during that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            mInterstitialAd.show(act)
        }, 400)

    }


}
