/*
 * Lets the user choose between light and dark themes. onCreate picks the activity theme from the
 * mode stored through AnalyticsHelper and marks the matching option with the check icons for that
 * theme. It then connects the toggle row, the mode row and the image to their click listeners with
 * index 0. Clicks on the apply card are throttled and sent to DarkModeApplyHandler. The language
 * comes from LocaleHelper as an override configuration when the base context is attached.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.click.CameraClickListener
import app.click.ModeClickListener
import app.click.ToggleClickListener
import app.databinding.CardBinding
import app.wallpaper.AnalyticsHelper
import com.jakewharton.rxbinding4.view.clicks
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import darkmode.DarkModeApplyHandler
import java.util.Locale
import java.util.concurrent.TimeUnit

class DarkModeActivity : AppCompatActivity() {
    lateinit var binding: CardBinding
    /**
     * Starts as true and is replaced in onCreate by the stored mode.
     */
    var lightMode = true

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        val mLang: String? = MyApplication.LocaleHelper.getLanguage(this)
        // Locale(...) needs a non-null tag, and getLanguage falls back to "en" when nothing is
        // stored.
        configuration.setLocale(Locale(mLang!!))
        applyOverrideConfiguration(configuration)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isLightMode = AnalyticsHelper.getLightMode(this)
        if (isLightMode) {
            // setTheme runs before setContentView, so the inflated card layout takes the chosen
            // theme.
            setTheme(R.style.LightTheme)
        } else {
            setTheme(R.style.DarkTheme)
        }
        binding = CardBinding.inflate(
            layoutInflater
        )
        setContentView(binding.rootLayout)
        // The event is logged on every onCreate, so a recreated activity logs it again.
        AnalyticsHelper.logEvent(this, "theme_screen")



        // In light mode lightModeCheck is shown as selected, and in dark mode darkModeCheck is. Each
        // state uses the icon drawn for the current theme.
        lightMode = AnalyticsHelper.getLightMode(this)
        if (lightMode) {
            binding.lightModeCheck.setImageResource(R.drawable.ic_select)
            binding.darkModeCheck.setImageResource(R.drawable.ic_no_select)
        } else {
            binding.lightModeCheck.setImageResource(R.drawable.ic_no_select_dark)
            binding.darkModeCheck.setImageResource(R.drawable.ic_select_dark)
        }

        binding.linearBottom.setOnClickListener(ToggleClickListener(this, DEFAULT_INDEX))
        binding.linearTop.setOnClickListener(ModeClickListener(this, DEFAULT_INDEX))
        binding.image.setOnClickListener(CameraClickListener(this, DEFAULT_INDEX))
        // throttleFirst lets the first click through and drops others for the next 1000 ms. Taps
        // at 0, 400 and 1200 ms give two events, at 0 and 1200.
        val card: CardView = binding.card
        // Click stream of the apply card, timed over 1000 ms, handed to DarkModeApplyHandler
        card.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(DarkModeApplyHandler(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
