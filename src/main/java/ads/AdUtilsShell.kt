// Shell: filled in by the ads issue (ads/AdUtils.kt, still out of the build, replaces this file).
package ads

import android.content.Context
import android.net.ConnectivityManager

object AdUtils {
    fun isNetworkConnected(context: Context): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }
}
