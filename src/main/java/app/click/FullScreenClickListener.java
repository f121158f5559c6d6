/*
 * Runs one of four click actions by action code. Action 0 finishes LanguageActivity. Action 1
 * backs out of PrivacyPolicyActivity. Action 2 opens the system Wi-Fi settings from
 * WallpaperNewActivity with request code 123. Any other value opens the date-format screen from
 * the clock settings activity.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.LanguageActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.PrivacyPolicyActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Date_Formate;

/**
 * target is declared as AppCompatActivity, but each branch casts it to a concrete screen. Any
 * other type throws ClassCastException at click time.
 */
public final class FullScreenClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 and 2 misses every case and reaches the date-format launch after
     * the switch.
     */
    public final int action;
    public final AppCompatActivity target;

    public FullScreenClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so only codes with no case get past the switch.
        switch (action) {
            case 0: {
                ((LanguageActivity) this.target).finish();
                return;
            }

            case 1: {
                ((PrivacyPolicyActivity) this.target).onBackPressed();
                return;
            }

            case 2: {
                ((WallpaperNewActivity) this.target).startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 123);
                return;
            }
        }
        ((Digital_CLock_Wallpaper_Settings) this.target).startActivity(new Intent((Context) this.target, Digital_Clock_Date_Formate.class));
    }
}
