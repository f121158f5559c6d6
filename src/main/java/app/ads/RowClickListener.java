/*
 * A click listener dispatched by an action code. For action 1 it asks for the camera permission on
 * behalf of target, which must be a PermissionActivity.
 */
package app.ads;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;

/**
 * Action 1: the permission row of PermissionActivity asks for CAMERA with request code 101; the
 * answer arrives in PermissionActivity.onRequestPermissionsResult.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RowClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other action is ignored. If CAMERA is already granted, the system shows no dialog,
        // but the result callback still arrives and reports the grant.
        if (action == 1) {
            ActivityCompat.requestPermissions((PermissionActivity) target, new String[]{Manifest.permission.CAMERA}, 101);
        }
    }
}
