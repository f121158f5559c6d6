/*
 * One click handler serves three screens, and the action code passed in with its owner picks
 * which. Codes 0 and 1 close the video detail screen or the clock settings screen through their
 * back handling. Any other code treats the owner as the digital clock fragment: it logs a create
 * event, writes a preset of clock preferences and opens the clock settings screen for a result
 * under request code 1. Each branch casts the owner to the type it expects, so a wrong pairing
 * throws ClassCastException only when the view is clicked.
 */
package app.click;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.DigitalClockFragment;
import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoDetailActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values other than 0 and 1 all take the fragment branch.
     */
    public final int action;
    /**
     * Held as Object because the branches need different owner types, and each branch casts it.
     */
    public final Object owner;

    public ActionClickListener2(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VideoDetailActivity activity = (VideoDetailActivity) owner;
                activity.onBackPressed();
                return;
            }
            case 1: {
                ComponentActivity activity = (Digital_CLock_Wallpaper_Settings) owner;
                activity.onBackPressed();
                return;
            }
            default: {
                Fragment fragment = (DigitalClockFragment) owner;
                AnalyticsHelper.logEvent(fragment.requireContext(), "btn_create_digital");
                // Reset the clock settings to their defaults before opening the editor
                Prefs.setClockColor(fragment.requireContext(), Color.parseColor("#FF006A"));
                // Every clock key is written here, including seconds and time format, so nothing
                // from a previously stored design carries into the editor. The starting values are
                // clock size 100, neon speed 400 and background opacity 35.
                Prefs.setClockSize(fragment.requireContext(), 100);
                Prefs.setDateFormate(fragment.requireContext(), 0);
                Prefs.setFont(fragment.requireContext(), 0);
                Prefs.setStyleStroke(fragment.requireContext(), 0);
                // SecondShow and FormatHr are written here but not in the wallpaper preset in
                // WallpaperClickListener, so only this path resets them.
                Prefs.setSecondShow(fragment.requireContext(), 1);
                Prefs.setBattery(fragment.requireContext(), 1);
                Prefs.setBackgroundShadowColor(fragment.requireContext(), 1);
                Prefs.setFormatHr(fragment.requireContext(), 1);
                Prefs.setClockShadow(fragment.requireContext(), 0);
                Prefs.setNeon(fragment.requireContext(), 1);
                Prefs.setNeonSpeed(fragment.requireContext(), 400);
                Prefs.setDayOfWeek(fragment.requireContext(), 1);
                Prefs.setDateShowOrNo(fragment.requireContext(), 1);
                Prefs.setBackgroundShadowOpacity(fragment.requireContext(), 35);
                Prefs.setHorizontal(fragment.requireContext(), 0.0F);
                Prefs.setVertical(fragment.requireContext(), 0.0F);
                // The preferences are all stored before the launch, so the preset is in place when
                // the settings screen opens; its result returns to the fragment under request code
                // 1.
                fragment.startActivityForResult(new Intent(fragment.requireContext(), Digital_CLock_Wallpaper_Settings.class), 1);
                return;
            }
        }
    }
}
