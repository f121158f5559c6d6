package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;
// import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.LanguageActivity;
// import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PrivacyPolicyActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;
// import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;
// import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Date_Formate;

/**
 * target is declared as FullScreenActivity, but each branch casts it to a concrete screen. Any
 * other type throws ClassCastException at click time.
 */
public final class FullScreenClickListener implements View.OnClickListener {
    public final int action;
    public final FullScreenActivity target;

    public FullScreenClickListener(FullScreenActivity activity, int i) {
        this.action = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 return. Every other action falls through and opens
        // Digital_Clock_Date_Formate from the settings screen.
        switch (action) {
            case 0: {
                // int languageIndex = LanguageActivity.DEFAULT_INDEX;
                // kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LanguageActivity) this.target, "this$0");
                // ((LanguageActivity) this.target).finish();
                return;
            }

            case 1: {
                // int privacyIndex = PrivacyPolicyActivity.DEFAULT_INDEX;
                // kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PrivacyPolicyActivity) this.target, "this$0");
                // ((PrivacyPolicyActivity) this.target).onBackPressed();
                return;
            }

            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WallpaperNewActivity) this.target, "this$0");
                ((WallpaperNewActivity) this.target).startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 123);
                return;
            }
        }
        // int settingsIndex = Digital_CLock_Wallpaper_Settings.DEFAULT_INDEX;
        // ((Digital_CLock_Wallpaper_Settings) this.target).startActivity(new Intent((Context) this.target, Digital_Clock_Date_Formate.class));
    }
}
