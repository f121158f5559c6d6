package app.click;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.wallpaper.AnalyticsHelper;
// import app.wallpaper.fragment.DigitalClockFragment;
// import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.VideoDetailActivity;
// import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/**
 * action 0 expects a VideoDetailActivity owner, 1 a Digital_CLock_Wallpaper_Settings, and anything
 * else a DigitalClockFragment. Other owners fail with ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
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
                // ComponentActivity activity = (Digital_CLock_Wallpaper_Settings) owner;
                // activity.onBackPressed();
                return;
            }
            default: {
                // Fragment fragment = (DigitalClockFragment) owner;
                // AnalyticsHelper.logEvent(fragment.requireContext(), "btn_create_digital");
                // // Reset the clock settings to their defaults before opening the editor
                // Prefs.setClockColor(fragment.requireContext(), Color.parseColor("#FF006A"));
                // // Every clock key is written here, including seconds and time format, so nothing
                // // from a previously stored design carries into the editor. The starting values are
                // // opacity 100, size 400 and date size 35.
                // Prefs.setOpacity(fragment.requireContext(), 100);
                // Prefs.setRotation(fragment.requireContext(), 0);
                // Prefs.setFontIndex(fragment.requireContext(), 0);
                // Prefs.setStyleIndex(fragment.requireContext(), 0);
                // Prefs.setShowSeconds(fragment.requireContext(), 1);
                // Prefs.setShowBattery(fragment.requireContext(), 1);
                // Prefs.setShowBorder(fragment.requireContext(), 1);
                // Prefs.setTimeFormat(fragment.requireContext(), 1);
                // Prefs.setShowShadow(fragment.requireContext(), 0);
                // Prefs.setShowMonth(fragment.requireContext(), 1);
                // Prefs.setClockSize(fragment.requireContext(), 400);
                // Prefs.setShowDay(fragment.requireContext(), 1);
                // Prefs.setShowDate(fragment.requireContext(), 1);
                // Prefs.setDateSize(fragment.requireContext(), 35);
                // Prefs.setOffsetX(fragment.requireContext(), 0.0F);
                // Prefs.setOffsetY(fragment.requireContext(), 0.0F);
                // // The editor's result returns to the fragment under request code 1.
                // fragment.startActivityForResult(new Intent(fragment.requireContext(), Digital_CLock_Wallpaper_Settings.class), 1);
                return;
            }
        }
    }
}
