// Shell: filled in by the transparent and mirror camera issue; its real PermissionActivity.kt is not in the build yet: delete this file when it is.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

public class PermissionActivity extends FullScreenActivity {
}
