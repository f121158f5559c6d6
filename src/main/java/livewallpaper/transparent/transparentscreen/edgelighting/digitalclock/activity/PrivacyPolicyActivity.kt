/*
 * Shows the privacy policy in a WebView, with a back arrow. attachBaseContext overrides the
 * configuration's locale with the language from LocaleHelper. onCreate applies the same language
 * before super.onCreate, and only then sets the layout, loads the page and wires the arrow.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import app.click.FullScreenClickListener
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication.LocaleHelper
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import java.util.Locale

class PrivacyPolicyActivity : FullScreenActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val configuration = Configuration()
        configuration.setLocale(Locale(LocaleHelper.getLanguage(this)!!))
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleHelper.setLanguage(this, LocaleHelper.getLanguage(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        val webView = findViewById<WebView>(R.id.webview)!!
        webView.loadUrl("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Privacy-Policy.html?alt=media&token=YOUR_DOWNLOAD_TOKEN")
        // Clicks on the back arrow go to FullScreenClickListener, created with the value 1.
        findViewById<ImageView>(R.id.back_arrow)!!.setOnClickListener(FullScreenClickListener(this, 1))
    }
}
