/*
 * Runs one of four click actions by action code. Action 0 switches DarkModeActivity to dark mode:
 * it swaps the check icons and paints the text white on a black root. ToggleClickListener's action
 * 0 is the light-mode counterpart. Action 1 backs out of VideoWallpaperActivity. Action 2 opens
 * Wi-Fi settings from WallpaperActivity with request code 123. Any other value starts the
 * transparent wallpaper from TransparentFragment. That path checks CAMERA first and saves camera
 * id "0" when it is granted. Otherwise it sets cameraIndex to 0 and opens PermissionActivity for
 * request code 101.
 */
package app.click;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.TransparentFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.DarkModeActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoWallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;

public final class ModeClickListener implements View.OnClickListener {
    /**
     * Codes other than 0, 1 and 2 all reach the transparent-wallpaper branch, so target must then
     * be a TransparentFragment.
     */
    public final int action;
    public final Object target;

    public ModeClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        SharedPreferences.Editor editor;
        switch (action) {
            // setLightMode(false) runs before the views are restyled. The colors below are fixed
            // resources and are not read back from that mode.
            case 0:
                ((DarkModeActivity) this.target).setLightMode(false);
                ((DarkModeActivity) this.target).getBinding().lightModeCheck.setImageResource(R.drawable.ic_no_select_dark);
                ((DarkModeActivity) this.target).getBinding().darkModeCheck.setImageResource(R.drawable.ic_select_dark);
                ((DarkModeActivity) this.target).getBinding().titleText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.white));
                ((DarkModeActivity) this.target).getBinding().lightModeText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.white));
                ((DarkModeActivity) this.target).getBinding().darkModeText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.white));
                ((DarkModeActivity) this.target).getBinding().rootLayout.setBackgroundColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.black));
                return;

            case 1:
                ((VideoWallpaperActivity) this.target).onBackPressed();
                return;

            case 2:
                ((WallpaperActivity) this.target).startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 123);
                return;

            default:
                // Logged before the permission check, so the event counts every click, including
                // those that end on the permission screen.
                AnalyticsHelper.logEvent(((TransparentFragment) this.target).requireContext(), "btn_transparent");
                context = ((TransparentFragment) this.target).requireContext();
                Integer valueOf = context != null ?
                        Integer.valueOf(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) : null;
                // A null result and any result other than PERMISSION_GRANTED both lead to the
                // permission screen.
                if (valueOf != null && valueOf.intValue() == PackageManager.PERMISSION_GRANTED) {
                    editor = ((TransparentFragment) this.target).editor;
                    if (editor != null) {
                        // Camera id 0 is stored as the string "0" under the same key where
                        // CameraClickListener writes "1".
                        editor.putString(((TransparentFragment) this.target).getString(R.string.key_cameraid), "0");
                        SharedPreferences.Editor appliedEditor = ((TransparentFragment) this.target).editor;
                        if (appliedEditor != null) {
                            // Preferences are applied before SplashActivity.cameraId is set, the
                            // reverse of CameraClickListener's order. Both steps finish before
                            // startTransparentWallpaper runs.
                            appliedEditor.apply();
                            SplashActivity.cameraId = 0;
                            ((TransparentFragment) this.target).startTransparentWallpaper();
                            return;
                        }
                        // The editor field is read a second time here, and this throws if that
                        // read returns null.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Records 0 in the static cameraIndex before PermissionActivity opens; the mirror
                // path records 1.
                TransparentFragment.cameraIndex = 0;
                ((TransparentFragment) this.target).startActivityForResult(new Intent(((TransparentFragment) this.target).requireContext(), PermissionActivity.class), 101);
        }
    }

}
