/*
 * Runs a three-page intro in a ViewPager2, where each page is a VideoFragment playing one raw
 * video. The theme is chosen from AnalyticsHelper before super.onCreate, and the saved language is
 * applied before the layout is inflated, so the button's strings resolve in that locale. A
 * page-change callback stores the current page, which Back uses to step to the previous page.
 * Clicks on the label are throttled to one per 300 ms and handed to IntroNextHandler, so taps at
 * 0, 200 and 350 ms give events at 0 and 350. The label is enabled again on each resume.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerBinding
import app.wallpaper.fragment.VideoFragment
import com.jakewharton.rxbinding4.view.clicks
import app.wallpaper.AnalyticsHelper
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import intro.IntroNextHandler
import java.util.concurrent.TimeUnit

class IntroActivity : FullScreenActivity() {
    lateinit var binding: PagerBinding
    var currentPosition = 0
    override fun onBackPressed() {
        // On page 2, Back moves to page 1, and only page 0 leaves the activity.
        if (currentPosition > 0) {
            binding.pager.setCurrentItem(currentPosition - 1)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        val isLightMode = AnalyticsHelper.getLightMode(this)
        // Here the theme is set before super.onCreate.
        if (isLightMode) {
            setTheme(R.style.LightTheme)
        } else {
            setTheme(R.style.DarkTheme)
        }
        super.onCreate(savedInstanceState)

        val mLang: String? = MyApplication.LocaleHelper.getLanguage(this)
        // This comes after super.onCreate but before inflation and the first getString, so "next"
        // and "start" use the saved locale.
        MyApplication.LocaleHelper.setLanguage(this, mLang)

        binding = PagerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The callback is registered before the adapter is assigned.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Stores the page index and updates the button label for it
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Only 0 to 2 are handled, which matches the three pages from getItemCount. The
                // label reads "next" on the first two pages and "start" on the last.
                when (position) {
                    0 -> {
                        AnalyticsHelper.logEvent(this@IntroActivity, "intro1_screen")
                        binding.indicatorLabel.text = getString(R.string.next)
                    }
                    1 -> {
                        AnalyticsHelper.logEvent(this@IntroActivity, "intro2_screen")
                        binding.indicatorLabel.text = getString(R.string.next)
                    }
                    2 -> {
                        AnalyticsHelper.logEvent(this@IntroActivity, "intro3_screen")
                        binding.indicatorLabel.text = getString(R.string.start)
                    }
                }
            }
        })
        binding.pager.adapter = IntroPagerAdapter(this)
        // The dots are bound after the adapter is set, so they attach to a pager that already has
        // its three pages.
        binding.dotsIndicator.setViewPager2(binding.pager)
        // Click stream of the next button, timed over 300 ms, handed to IntroNextHandler
        binding.indicatorLabel.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe(IntroNextHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Each return to the front makes the label clickable again.
        binding.indicatorLabel.isEnabled = true
    }

    class IntroPagerAdapter constructor(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        var urls = arrayOf(
            "android.resource://" + fm.packageName + "/" + R.raw.intro1,
            "android.resource://" + fm.packageName + "/" + R.raw.intro2,
            "android.resource://" + fm.packageName + "/" + R.raw.intro3
        )

        override fun getItemCount(): Int {
            // This fixed count has to match both the size of urls and the branches in
            // onPageSelected.
            return 3
        }

        public override fun createFragment(position: Int): Fragment {
            // FragmentStateAdapter calls this when it needs a page, and every call returns a new
            // VideoFragment that plays the page's own video.
            return VideoFragment().apply { arguments = Bundle().apply { putString(VideoFragment.URL, urls[position]) } }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
