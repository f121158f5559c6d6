/*
 * Runs one of four click actions, chosen by the action code given at construction. Each branch
 * casts target to a different screen or fragment, so a target of the wrong type throws
 * ClassCastException at click time. Action 0 backs out of AboutUsActivity. Action 1 closes
 * Permission2Activity with RESULT_OK only when its switch is on. Action 2 opens the clock color
 * picker. Any other value opens WallpaperNewActivity for the live category from ThemeFragment.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.databinding.SettingsBinding;
import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.ThemeFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.AboutUsActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.Permission2Activity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0, 1 and 2, negatives included, falls to
     * the ThemeFragment branch.
     */
    public final int action;
    /**
     * Held as Object because each branch casts it to its own activity or fragment type.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity requireActivity;
        // Starts at 1 (switch on) and drops to 0 only when the switch is off, so the test below
        // reads as "switch is checked".
        int checked = 1;
        switch (action) {
            case 0:
                ((AboutUsActivity) this.target).onBackPressed();
                return;

            case 1:
                SettingsBinding binding = ((Permission2Activity) this.target).binding;
                if (binding != null) {
                    if (!binding.switchControl.isChecked()) {
                        checked = 0;
                    }
                    if (checked != 0) {
                        ((Permission2Activity) this.target).setResult(Activity.RESULT_OK);
                        ((Permission2Activity) this.target).finish();
                        return;
                    }
                    // With the switch off the screen stays open, and a short toast asks the user
                    // to grant permissions.
                    Toast.makeText((Context) this.target, ((Permission2Activity) this.target).getString(R.string.please_open_permissions), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null binding field ends the click here with an exception naming "binding",
                // rather than a silent return.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 2:
                ((Digital_CLock_Wallpaper_Settings) this.target).showColorPickerDialog();
                return;

            default:
                ((ThemeFragment) this.target).startActivityForResult(new Intent(((ThemeFragment) this.target).getContext(), WallpaperNewActivity.class).putExtra("parallax", false), 100000);
                requireActivity = ((ThemeFragment) this.target).requireActivity();
                // The live_category event is logged after the launch call.
                AnalyticsHelper.logEvent(requireActivity, "live_category");
        }
    }

}
