package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.ThemeFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.AboutUsActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;

/**
 * One class serves several screens. action picks the branch, and target must be the type that
 * branch casts to, or onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object view, int i) {
        this.action = i;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity requireActivity;
        int checked = 1;
        // Only 0, 1 and 2 have their own branches; every other value, including negatives, takes
        // the ThemeFragment branch.
        switch (action) {
            case 0:
                int aboutUsIndex = AboutUsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AboutUsActivity) this.target, "this$0");
                ((AboutUsActivity) this.target).onBackPressed();
                return;

            default:
                // Opens WallpaperNewActivity with parallax=false under request code 100000, then
                // logs live_category. The parallax=true twin is the default branch of
                // ToggleClickListener.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ThemeFragment) this.target, "this$0");
                ((ThemeFragment) this.target).startActivityForResult(new Intent(((ThemeFragment) this.target).getContext(), WallpaperNewActivity.class).putExtra("parallax", false), 100000);
                requireActivity = ((ThemeFragment) this.target).requireActivity();
                AnalyticsHelper.logEvent(requireActivity, "live_category");
        }
    }

}
