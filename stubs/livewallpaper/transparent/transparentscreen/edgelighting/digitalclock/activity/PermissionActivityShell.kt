// Shell: filled in by the camera issue. The real PermissionActivity.kt is not in the build yet;
// delete this file when it comes in (its other name makes both in the build a duplicate-class error).
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

class PermissionActivity : FullScreenActivity()
