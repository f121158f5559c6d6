// Shell: filled in by the theme, about and privacy policy issue; its real PrivacyPolicyActivity.kt is not in the build yet: delete this file when it is.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class PrivacyPolicyActivity extends FullScreenActivity {
}
