// Shell: filled in by the first run and language issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class StartActivity extends FullScreenActivity {
}
