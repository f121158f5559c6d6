// Shell: filled in by the online wallpapers issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity

class WallpaperActivity : FullScreenActivity()
