// Shell: filled in by the parallax issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

class WallpaperNewActivity : FullScreenActivity()
