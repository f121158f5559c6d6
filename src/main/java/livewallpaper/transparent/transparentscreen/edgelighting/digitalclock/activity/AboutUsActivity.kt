/*
 * Shows a single-image screen in the saved language, and a tap on the image goes to
 * ActionClickListener with index 0. The locale is applied twice: as an override configuration when
 * the base context is attached, and through LocaleHelper.setLanguage before super.onCreate.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import app.click.ActionClickListener
import app.databinding.SingleImageBinding
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication
import java.util.Locale

class AboutUsActivity : FullScreenActivity() {
    lateinit var binding: SingleImageBinding
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        // Preferences are read from this only after super.attachBaseContext, because reading them
        // needs the base context. applyOverrideConfiguration comes next, while resources have not
        // yet been used.
        val mLang: String? = MyApplication.LocaleHelper.getLanguage(this)
        configuration.setLocale(Locale(mLang!!))
        applyOverrideConfiguration(configuration)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        val mLang: String? = MyApplication.LocaleHelper.getLanguage(this)
        // Writing the same value back also updates the resources' configuration, and this happens
        // before super.onCreate and before the layout is inflated.
        MyApplication.LocaleHelper.setLanguage(this, mLang)
        super.onCreate(savedInstanceState)
        binding = SingleImageBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.image.setOnClickListener(ActionClickListener(this, DEFAULT_INDEX))
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
