// Shell: filled in by the first run and language issue; its real IntroActivity.kt is not in the build yet: delete this file when it is.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class IntroActivity extends FullScreenActivity {
}
