/*
 * Handles a button of a dialog shown by the video wallpaper fragment by opening this app's page in
 * the system settings and then closing the dialog. The settings screen is started through the
 * fragment with its permissionRequestCode, so the fragment gets the result under that code.
 */
package app.wallpaper.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.torvato.admoblibrary.ads.AppOpenManager;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final VideoWallpaperFragment owner;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoWallpaperFragment fragment = this.owner;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The application-details action needs a URI of the form package:<name> to show this app's
        // page.
        StringBuilder uri = new StringBuilder("package:");
        uri.append(fragment.requireActivity().getPackageName());
        intent.setData(Uri.parse(uri.toString()));
        fragment.startActivityForResult(intent, fragment.permissionRequestCode);
        // Keeps the app-open ad manager from reacting when WallpaperNewActivity resumes after
        // settings closes.
        AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperNewActivity.class);
        alertDialog.dismiss();
    }

    public SettingsDialogListener(VideoWallpaperFragment videoWallpaperFragment, AlertDialog alertDialog) {
        this.owner = videoWallpaperFragment;
        this.alertDialog = alertDialog;
    }
}
