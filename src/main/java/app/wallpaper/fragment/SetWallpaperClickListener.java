/*
 * Resets the digital clock wallpaper's stored settings to a fixed preset, then opens the system
 * live-wallpaper picker with the clock wallpaper service preselected. The listener keeps its
 * owning fragment and uses that fragment's context for every preference write. It launches the
 * picker through the fragment, so the fragment receives the result under request code 111.
 * Afterwards it tells the app-open ad manager to leave the main activity's resume alone.
 */
package app.wallpaper.fragment;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.torvato.admoblibrary.ads.AppOpenManager;

import app.wallpaper.AnalyticsHelper;
import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Wallpaper_Service;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final DigitalClockFragment owner;

    @Override
    public final void onClick(View view) {
        DigitalClockFragment fragment = this.owner;
        AnalyticsHelper.logEvent(fragment.requireContext(), "btn_wallpaper_digital_clock");
        Prefs.setClockColor(fragment.requireContext(), Color.parseColor("#23AAF5"));
        Prefs.setDateFormate(fragment.requireContext(), 0);
        Prefs.setSecondShow(fragment.requireContext(), 1);
        Prefs.setFormatHr(fragment.requireContext(), 0);
        // Places the clock horizontally at a quarter of the stored width; a width of 1080 stores
        // 270.
        Prefs.setHorizontal(fragment.requireContext(), Prefs.getWidth(fragment.requireContext()) / 4);
        // The vertical offset is the stored height divided by 3.2; a height of 2400 stores 750.0.
        Prefs.setVertical(fragment.requireContext(), (float) (Prefs.getHeight(fragment.requireContext()) / 3.2d));
        Prefs.setDayOfWeek(fragment.requireContext(), 1);
        Prefs.setStyleStroke(fragment.requireContext(), 0);
        Prefs.setNeon(fragment.requireContext(), 1);
        Prefs.setNeonSpeed(fragment.requireContext(), 400);
        Prefs.setClockShadow(fragment.requireContext(), 1);
        Prefs.setBackgroundShadowColor(fragment.requireContext(), 1);
        Prefs.setBackgroundShadowOpacity(fragment.requireContext(), 35);
        Prefs.setClockSize(fragment.requireContext(), 100);
        Prefs.setFont(fragment.requireContext(), 0);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(fragment.requireContext(), Digital_Clock_Wallpaper_Service.class));
        // On a device with no live-wallpaper picker the launch throws; the catch shows a short
        // toast instead of letting the click crash the app.
        try {
            fragment.startActivityForResult(intent, 111);
        } catch (Exception unused) {
            Toast.makeText(fragment.getContext(), "This device not supported live wallpaper", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the picker opened, so returning from the picker is not handled by
        // the ad manager as an ordinary resume of MainActivity.
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
    }

    public SetWallpaperClickListener(DigitalClockFragment digitalClockFragment) {
        this.owner = digitalClockFragment;
    }
}
