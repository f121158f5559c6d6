/*
 * A click listener whose action code picks its behaviour. Only action 1 does anything: it treats
 * target as a PermissionActivity and calls that activity's onBackPressed.
 */
package app.ads;

import android.view.View;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PermissionActivity;

/** Action 1: the back arrow of PermissionActivity, the same as pressing back. */
public final class BackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BackClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other action code does nothing. For action 1, target must be a PermissionActivity or
        // the cast throws.
        if (action == 1) {
            ((PermissionActivity) target).onBackPressed();
        }
    }
}
