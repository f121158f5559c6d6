/*
 * Base activity that gives every subclass the saved app language and a theme shared by all
 * instances. The locale is applied while the base context is attached, and the theme in onCreate,
 * so subclasses that call super first get both.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication

open class EdgeLightBaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared across all instances, so a new value affects only activities created later.
         */
        @JvmField
        var themeRes = 17
    }

    // Applies the saved app language to the base context
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Starts from an empty Configuration so that only the locale is overridden.
        val config = Configuration()
        // Runs after super.attachBaseContext so this context is usable, and throws if no language
        // is returned.
        val language = MyApplication.LocaleHelper.getLanguage(this)!!
        config.setLocale(Locale(language))
        applyOverrideConfiguration(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeRes)
        val locManager = MyApplication.LocaleHelper
        locManager.setLanguage(this,locManager.getLanguage(this))
    }
}
