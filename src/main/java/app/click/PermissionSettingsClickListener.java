/*
 * Dialog button handler that takes the user from the permission screen to this app's system
 * settings page. It first calls the app-open manager's disableAppResumeWithActivity for
 * PermissionActivity. It then starts settings for a result under request code 123, which the
 * activity's result handling can match, and last it dismisses the dialog.
 */
package app.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;

import com.torvato.admoblibrary.ads.AppOpenManager;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    public final PermissionActivity activity;
    public final AlertDialog alertDialog;

    public PermissionSettingsClickListener(PermissionActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Opens the system settings page of this app
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds a package: URI from the scheme and package name, which is the form
        // the application details settings action reads.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
        activity.startActivityForResult(intent, 123);
        alertDialog.dismiss();
    }
}
