// Shell: filled in by the theme, about and privacy policy issue; its real AboutUsActivity.kt is not in the build yet: delete this file when it is.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class AboutUsActivity extends FullScreenActivity {
    public static final int DEFAULT_INDEX = 0;
}
