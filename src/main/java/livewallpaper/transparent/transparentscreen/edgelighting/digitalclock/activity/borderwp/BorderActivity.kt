// Shell: filled in by the edge lighting issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity

open class BorderActivity : FullScreenActivity() {
    fun selectTab(position: Int) {
    }
}
