/*
 * Dialog button handler for Permission2Activity. It opens this app's system settings page for a
 * result under request code 101, calls the app-open manager's disableAppResumeWithActivity for
 * that activity and then dismisses the dialog.
 */
package app.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;

import com.torvato.admoblibrary.ads.AppOpenManager;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.Permission2Activity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final Permission2Activity activity;
    public final AlertDialog alertDialog;

    public SettingsDialogClickListener(Permission2Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Opens the system settings page of this app
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Concatenating the scheme and package name gives the same package: URI that Uri.fromParts
        // builds in PermissionSettingsClickListener.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 101);
        // Unlike PermissionSettingsClickListener, this call comes after the settings screen is
        // started; both happen within the same click.
        AppOpenManager.getInstance().disableAppResumeWithActivity(Permission2Activity.class);
        alertDialog.dismiss();
    }
}
