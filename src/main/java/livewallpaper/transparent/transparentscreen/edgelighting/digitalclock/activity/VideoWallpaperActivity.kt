// Shell: filled in by the video wallpapers issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

class VideoWallpaperActivity : FullScreenActivity()
