/*
 * Click handler with two behaviours, and the type code given with its owner picks which. Code 0
 * closes Permission2Activity with a cancelled result, so the screen that started it gets
 * RESULT_CANCELED. Any other code has the theme fragment open the wallpaper screen for a result
 * under request code 100000 and then log an analytics event. The owner is cast per branch, so the
 * code and owner must match.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.ThemeFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.Permission2Activity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public SwitchClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Activity activity = (Permission2Activity) owner;
                // The result has to be set before finish, or it is not delivered to the caller.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            }
            default: {
                Fragment fragment = (ThemeFragment) owner;
                fragment.startActivityForResult(new Intent(fragment.getContext(), WallpaperActivity.class), 100000);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, whereas getContext above returns null in that state.
                AnalyticsHelper.logEvent(fragment.requireActivity(), "wallpaper_category");
                return;
            }
        }
    }
}
