// Shell: filled in by the video issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

class WallpaperNewActivity : FullScreenActivity()
