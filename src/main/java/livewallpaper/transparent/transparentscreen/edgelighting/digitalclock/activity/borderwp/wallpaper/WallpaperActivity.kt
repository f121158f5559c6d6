// Shell: filled in by the home tab and online wallpapers issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity

class WallpaperActivity : FullScreenActivity()
