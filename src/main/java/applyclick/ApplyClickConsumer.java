/*
 * RxJava Consumer run for the clock editor's apply action, where target is the
 * Digital_CLock_Wallpaper_Settings screen. accept builds a DigitalClock row from the current
 * settings and inserts it into the clock table that the clock tab lists. It then opens the
 * live-wallpaper chooser for Digital_Clock_Wallpaper_Service under request code 111. Afterwards it
 * calls AppOpenManager's disableAppResumeWithActivity for the settings screen and MainActivity,
 * and logs a preview_theme event.
 */
package applyclick;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

import com.torvato.admoblibrary.ads.AppOpenManager;

import io.reactivex.rxjava3.functions.Consumer;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Wallpaper_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database.DigitalClockDB;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock;

import clock.wallpaper.Prefs;
import app.wallpaper.AnalyticsHelper;

/** The editor's apply click: saves the design as a row, then opens the live-wallpaper chooser. */
public final class ApplyClickConsumer implements Consumer<Object> {
    public final int type;
    public final Object target;

    @Override
    public final void accept(final Object o) {
        // target must be the settings screen; any other object makes this cast throw before
        // anything is saved.
        final Digital_CLock_Wallpaper_Settings settings = (Digital_CLock_Wallpaper_Settings) this.target;
        // "font" and "date_formate" are read straight from the preferences file named after the
        // package, defaulting to 0. The keys must stay spelled exactly as stored.
        final DigitalClock clockConfig = new DigitalClock(0, Prefs.getClockSize(settings), Prefs.getClockColor(settings), settings.getSharedPreferences(settings.getPackageName(), 0).getInt("font", 0), settings.getSharedPreferences(settings.getPackageName(), 0).getInt("date_formate", 0), Prefs.getFormatHr(settings), Prefs.getBattery(settings), Prefs.getDayOfWeek(settings), Prefs.getSecondShow(settings), Prefs.getDateShowOrNo(settings), Prefs.getStyleStroke(settings), Prefs.getNeon(settings), Prefs.getNeonSpeed(settings), Prefs.getClockShadow(settings), Prefs.getBackgroundShadowColor(settings), Prefs.getBackgroundShadowOpacity(settings), Prefs.getHorizontal(settings), Prefs.getVertical(settings));
        // The config is inserted before the wallpaper chooser is launched, so it is saved even
        // when the launch below fails.
        DigitalClockDB.getInstance(settings).getClockDao().insert(clockConfig);
        // Same chooser intent as DigitalClockFragment.onItemClick uses for a saved design, so a
        // new design and a reapplied one end the same way.
        final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(settings, Digital_Clock_Wallpaper_Service.class));
        // Devices without a live-wallpaper chooser throw here. The catch shows a toast and lets
        // the remaining calls still run.
        try {
            // The call goes through the settings activity, so the chooser's result with code 111
            // is delivered to that activity, not to this consumer.
            settings.startActivityForResult(intent, 111);
        }
        catch (Exception ex) {
            Toast.makeText(settings, "This device not supported live wallpaper", Toast.LENGTH_SHORT).show();
        }
        // Each activity is named by class to AppOpenManager's shared instance, one call per
        // screen.
        AppOpenManager.getInstance().disableAppResumeWithActivity(Digital_CLock_Wallpaper_Settings.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        AnalyticsHelper.logEvent(settings, "preview_theme");
    }

    public ApplyClickConsumer(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}
