/*
 * Click handler for two wallpaper actions, and the action code given with its owner picks which.
 * Code 1 works on the full wallpaper screen: it cancels the open dialog, shows progress and asks
 * Glide to load the wallpaper URL as a bitmap into a WallpaperLoadListener built around that
 * activity. Any other code works on the digital clock fragment: it writes a clock preset to
 * preferences, asks the system to preview the digital clock live wallpaper service for a result
 * under request code 111, and calls disableAppResumeWithActivity for MainActivity. Since only 1 is
 * matched, 0 takes the fragment branch.
 */
package app.click;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.wallpaper.AnalyticsHelper;
import app.wallpaper.fragment.DigitalClockFragment;
import clock.wallpaper.Prefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torvato.admoblibrary.ads.AppOpenManager;
import java.io.IOException;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Wallpaper_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.FullWallpaperActivity;
import loader.WallpaperLoadListener;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Object so one class can serve both owners; each branch casts it, and a wrong pairing throws
     * ClassCastException.
     */
    public final Object owner;

    public WallpaperClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 1: {
                FullWallpaperActivity activity = (FullWallpaperActivity) owner;
                activity.dialog.cancel();
                // onClick already runs on the UI thread, so runOnUiThread runs showProgress at
                // once rather than posting it.
                activity.runOnUiThread(activity::showProgress);
                try {
                    RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap().load(activity.wallpaperUrl);
                    // Glide loads in the background and hands the bitmap to the listener later, so
                    // this method returns before the image exists; the catch below sees only
                    // exceptions raised while the request is built and started.
                    request.into(new WallpaperLoadListener(activity));
                } catch (Exception e) {
                    // Only I/O failures are reported to the user; anything else propagates
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Fragment fragment = (DigitalClockFragment) owner;
                AnalyticsHelper.logEvent(fragment.requireContext(), "btn_wallpaper_digital_clock");
                // This preset differs from the editor preset in ActionClickListener2: colour
                // #FB9804, font 5, stroke style 1, battery 0, clock shadow 1 and a horizontal
                // offset of 20. Seconds and hour format are not written, so they keep whatever was
                // last stored.
                Prefs.setClockColor(fragment.requireContext(), Color.parseColor("#FB9804"));
                Prefs.setFont(fragment.requireContext(), 5);
                Prefs.setBackgroundShadowColor(fragment.requireContext(), 0);
                Prefs.setStyleStroke(fragment.requireContext(), 1);
                Prefs.setHorizontal(fragment.requireContext(), 20.0F);
                Prefs.setVertical(fragment.requireContext(), 0.0F);
                Prefs.setBattery(fragment.requireContext(), 0);
                Prefs.setClockShadow(fragment.requireContext(), 1);
                Prefs.setNeon(fragment.requireContext(), 1);
                Prefs.setNeonSpeed(fragment.requireContext(), 400);
                Prefs.setDayOfWeek(fragment.requireContext(), 1);
                Prefs.setDateShowOrNo(fragment.requireContext(), 1);
                Prefs.setBackgroundShadowOpacity(fragment.requireContext(), 35);
                Prefs.setClockSize(fragment.requireContext(), 100);
                Prefs.setDateFormate(fragment.requireContext(), 0);
                // Ask the system to preview and apply the digital clock live wallpaper
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The extra names Digital_Clock_Wallpaper_Service as the live wallpaper the system
                // picker should preview.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(fragment.requireContext(), Digital_Clock_Wallpaper_Service.class));
                try {
                    // On a device with no activity for this action the start call throws, and the
                    // toast below is shown instead.
                    fragment.startActivityForResult(intent, 111);
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), "This device not supported live wallpaper", Toast.LENGTH_SHORT).show();
                }
                // Sits after the try block, so it runs whether or not the picker opened.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                return;
            }
        }
    }
}
