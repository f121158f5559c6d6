/*
 * Runs one of three click actions by action code. Action 0 closes DarkModeActivity. Action 1
 * closes PermissionActivity with RESULT_OK only when its switch is on. Any other value starts the
 * mirror wallpaper from TransparentFragment. That path checks CAMERA first: when it is granted, it
 * stores camera id "1" in preferences and in SplashActivity.cameraId, then starts the wallpaper.
 * Otherwise it sets cameraIndex to 1 and opens PermissionActivity for request code 101.
 */
package app.click;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.databinding.SwitchRowBinding;
import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.TransparentFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.DarkModeActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick fixed branches; every other value goes to the fragment branch, so target must
     * then be a TransparentFragment.
     */
    public final int action;
    public final Object target;

    public CameraClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        SharedPreferences.Editor editor;
        // granted starts at 1 and is cleared when the permission check fails; checked starts at 0
        // and is set only when the switch is on.
        int granted = 1;
        int checked = 0;
        switch (action) {
            case 0:
                ((DarkModeActivity) this.target).finish();
                return;

            case 1:
                // Logged before the switch is read, so the event fires whether or not the screen
                // closes.
                AnalyticsHelper.logEvent((Context) this.target, "btn_continue_permission_click");
                SwitchRowBinding binding = ((PermissionActivity) this.target).binding;
                if (binding != null) {
                    if (binding.switchControl.isChecked()) {
                        checked = 1;
                    }
                    if (checked != 0) {
                        ((PermissionActivity) this.target).setResult(Activity.RESULT_OK);
                        ((PermissionActivity) this.target).finish();
                        return;
                    }
                    Toast.makeText((Context) this.target, ((PermissionActivity) this.target).getString(R.string.please_open_permissions), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when PermissionActivity's binding field is still null.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            default:
                AnalyticsHelper.logEvent(((TransparentFragment) this.target).requireContext(), "btn_mirror");
                context = ((TransparentFragment) this.target).requireContext();
                // The check result is boxed; a null context gives null, and null is treated the
                // same as any result other than PERMISSION_GRANTED.
                Integer valueOf = context != null ? Integer.valueOf(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) : null;
                if (valueOf == null || valueOf.intValue() != PackageManager.PERMISSION_GRANTED) {
                    granted = 0;
                }
                if (granted != 0) {
                    editor = ((TransparentFragment) this.target).editor;
                    if (editor != null) {
                        // The id is stored as the string "1" under the key_cameraid resource key.
                        // The static SplashActivity.cameraId gets the int 1 before apply runs.
                        editor.putString(((TransparentFragment) this.target).getString(R.string.key_cameraid), "1");
                        SplashActivity.cameraId = 1;
                        SharedPreferences.Editor appliedEditor = ((TransparentFragment) this.target).editor;
                        if (appliedEditor != null) {
                            // apply writes to disk asynchronously; startMirrorWallpaper runs right
                            // after without waiting for the write to finish.
                            appliedEditor.apply();
                            ((TransparentFragment) this.target).startMirrorWallpaper();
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
                // Stored in a static field before PermissionActivity opens for request code 101;
                // ModeClickListener stores 0 on the matching path.
                TransparentFragment.cameraIndex = 1;
                ((TransparentFragment) this.target).startActivityForResult(new Intent(((TransparentFragment) this.target).requireContext(), PermissionActivity.class), 101);
        }
    }

}
