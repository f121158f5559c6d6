// Shell: filled in by the video wallpapers issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class VideoDetailActivity extends FullScreenActivity {
}
