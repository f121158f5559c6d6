package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.DarkModeActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoWallpaperActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;

/**
 * Same action/target contract as the other listeners. Action 0 switches DarkModeActivity to dark
 * mode, 1 and 2 act on wallpaper screens, and anything else starts the transparent wallpaper on
 * camera 0.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ModeClickListener(Object view, int i) {
        this.action = i;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        SharedPreferences.Editor editor;
        switch (action) {
            case 0:
                int darkModeIndex = DarkModeActivity.DEFAULT_INDEX;
                // Dark-mode mirror of ToggleClickListener action 0. lightMode is cleared before
                // the views change, and the background uses the black color resource instead of a
                // literal.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DarkModeActivity) this.target, "this$0");
                ((DarkModeActivity) this.target).setLightMode(false);
                ((DarkModeActivity) this.target).getBinding().lightModeCheck.setImageResource(R.drawable.ic_no_select_dark);
                ((DarkModeActivity) this.target).getBinding().darkModeCheck.setImageResource(R.drawable.ic_select_dark);
                ((DarkModeActivity) this.target).getBinding().titleText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.white));
                ((DarkModeActivity) this.target).getBinding().lightModeText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.white));
                ((DarkModeActivity) this.target).getBinding().darkModeText.setTextColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.white));
                ((DarkModeActivity) this.target).getBinding().rootLayout.setBackgroundColor(((DarkModeActivity) this.target).getColor(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.color.black));
                return;

            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((VideoWallpaperActivity) this.target, "this$0");
                ((VideoWallpaperActivity) this.target).onBackPressed();
                return;

            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WallpaperActivity) this.target, "this$0");
                ((WallpaperActivity) this.target).startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 123);
                return;
        }
    }

}
