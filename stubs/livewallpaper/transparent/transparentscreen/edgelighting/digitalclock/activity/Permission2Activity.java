// Shell: filled in by the video wallpapers issue; its real Permission2Activity.kt is not in the build yet: delete this file when it is.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class Permission2Activity extends FullScreenActivity {
    public app.databinding.SettingsBinding binding;
}
