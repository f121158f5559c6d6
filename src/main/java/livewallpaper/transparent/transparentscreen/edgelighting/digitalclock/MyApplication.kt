/*
 * Sets up the app process and offers shared helpers to the activities. On creation it configures
 * the Adjust SDK for production, with the token from string resources and warn-level logging. It
 * then registers AdjustLifecycleCallbacks to forward activity resume and pause to Adjust, stores a
 * private preferences file on AnalyticsHelper, and registers itself so that each created activity
 * forces night mode off. LocaleHelper holds static helpers that read the language and flag from
 * preferences named after the package, write the language there and apply it to a context's
 * resources, set up window insets, and join a number with a suffix.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import app.wallpaper.AnalyticsHelper
import androidx.appcompat.app.AppCompatDelegate
import insets.WindowInsetsListener
import java.util.Locale

class MyApplication : Application(), ActivityLifecycleCallbacks {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
            super.onCreate()
        val appToken = getString(R.string.adjust_token_key)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION // setup environment
        val config = AdjustConfig(this, appToken, environment)
            config.setLogLevel(LogLevel.WARN)
            // Adjust is configured before AdjustLifecycleCallbacks is registered, so the first
            // resumed activity reports to an SDK that is already set up.
            Adjust.onCreate(config)
            registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        // Application.onCreate runs before any activity is created, so AnalyticsHelper already has
        // these preferences when the activities call it.
        AnalyticsHelper.prefs= applicationContext.applicationContext.getSharedPreferences("edge_lighting_digital_clock", Context.MODE_PRIVATE)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Switch the night mode to MODE_NIGHT_NO (1) once; AppCompat re-applies it to every
        // activity it still holds.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Its helpers are called with any Context, and the activities pass themselves.
     */
    object LocaleHelper {
        private const val KEY_LANGUAGE = "KEY_LANGUAGE"
        private const val KEY_FLAG = "KEY_FLAG"

        /**
         * A null or empty language is not saved, but the resources are still updated with the
         * locale built from it. For example, "fr" is stored under KEY_LANGUAGE and the context
         * switches to French.
         */
        @JvmStatic
        fun setLanguage(context: Context, language: String?) {
            val locale = Locale(language ?: "")
            if (!TextUtils.isEmpty(language)) {
                context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
                    .edit()
                    .putString(
                        KEY_LANGUAGE,
                        language
                    )
                    .apply()
            }
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val config = resources.configuration
            // config is the resources' own Configuration and is changed in place.
            // updateConfiguration then applies it with the current display metrics, so later
            // lookups on this context use the new locale.
            config.setLocale(locale)
            resources.updateConfiguration(config, displayMetrics)
        }

        @JvmStatic
        fun getLanguage(mContext: Context): String? {
            return mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
                .getString(
                    KEY_LANGUAGE,
                    "en"
                )
        }

        @JvmStatic
        fun getFlag(mContext: Context): Int {
            return mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
                .getInt(
                    KEY_FLAG,
                    R.drawable.english
                )
        }

        @JvmStatic
        fun setupWindowInsets(window: Window) {
            val activityContentView =
                window.decorView

            val windowInsetsController =
                WindowInsetsControllerCompat(window, activityContentView)
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsListener(
                    windowInsetsController
                )
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        @JvmStatic
        fun joinWithSuffix(pos: Int, suffix: String): String {
            val sb = StringBuilder()
            sb.append(pos)
            sb.append(suffix)
            return sb.toString()
        }
    }

    /**
     * Only resume and pause reach Adjust, and every other lifecycle event is ignored.
     */
    class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }
        override fun onActivityDestroyed(activity: Activity) {
        }
        override fun onActivitySaveInstanceState(
            activity: Activity, outState: Bundle
        ) {
        }

        override fun onActivityStarted(activity: Activity) {
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
