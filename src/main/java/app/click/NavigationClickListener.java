/*
 * Click handler for three navigation buttons, and the action code given with the owning activity
 * picks which. Code 0 leaves the start screen for the main screen when the storage-write and
 * camera permissions are both granted, and for the permission screen otherwise. Code 1 logs an
 * event and has the border screen select tab 2. Any other code closes the date format screen
 * through its back handling. Each branch casts the owner to the activity it expects, so the code
 * and owner must match.
 */
package app.click;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.StartActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.BorderActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Date_Formate;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed AppCompatActivity so one field can hold any of the three screens the branches cast to.
     */
    public final AppCompatActivity owner;

    public NavigationClickListener(AppCompatActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = (StartActivity) owner;
                // Go straight to the main screen only when both permissions are granted
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task before the new
                    // screen starts, so pressing back does not return to the start screen; the
                    // permission branch below uses the same flags for the same reason.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PermissionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                BorderActivity activity = (BorderActivity) owner;
                // The event is logged before the tab switch, on every click of this button.
                AnalyticsHelper.logEvent(activity, "btn_digital_clock_click");
                activity.selectTab(2);
                return;
            }
            default: {
                Digital_Clock_Date_Formate activity = (Digital_Clock_Date_Formate) owner;
                activity.onBackPressed();
                return;
            }
        }
    }
}
