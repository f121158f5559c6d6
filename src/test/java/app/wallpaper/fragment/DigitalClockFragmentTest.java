/*
 * Robolectric tests of MainActivity's clock tab, opened by passing EXTRA_TAB 2. Each test inserts
 * a design through the DigitalClockDB singleton, builds the activity, drives taps and checks the
 * results. They check the values written through Prefs, the package preferences and the next
 * activity the app started. The first test covers the listing, the create button and a preset. The
 * second covers tapping a saved design, which should copy its values and open the chooser for
 * Digital_Clock_Wallpaper_Service.
 */
package app.wallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Wallpaper_Service;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database.DigitalClockDB;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock;

@RunWith(RobolectricTestRunner.class)
public class DigitalClockFragmentTest {
    @Test
    public void clockTabListsSavedDesignsCreatesAndAppliesPresets() {
        Application app = RuntimeEnvironment.getApplication();
        // Positional values: size 100, white, font style 2, neonClock 1, neonSpeed 400,
        // backgroundColor 35.
        DigitalClockDB.getInstance(app).getClockDao().insert(new DigitalClock(0, 100, Color.WHITE, 2, 0, 0, 1, 1, 1, 1, 0, 1, 400, 1, 1, 35, 0, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_TAB, 2)).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_clocks);
        // The list size is compared with the database's count rather than a fixed number, so rows
        // that were already in the database don't break the check.
        assertEquals(DigitalClockDB.getInstance(app).getClockDao().getAll().size(), list.getAdapter().getItemCount());
        // A white design shows on the list's dark backdrop, as on the wallpaper's black.
        assertEquals(Color.BLACK, ((ColorDrawable) list.getBackground()).getColor());

        // Writing 900 first means a 400 read afterwards can only have come from the create click.
        Prefs.setNeonSpeed(app, 900);
        main.findViewById(R.id.btn_create).performClick();
        assertEquals(400, Prefs.getNeonSpeed(app));
        // The create button should lead to the clock settings screen.
        assertEquals(Digital_CLock_Wallpaper_Settings.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btn_preset_blue).performClick();
        // The blue preset writes its colour and then opens the system live-wallpaper chooser
        // directly.
        assertEquals(Color.parseColor("#23AAF5"), Prefs.getClockColor(app));
        // This action string is the value of WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aTappedDesignBecomesTheClockAndOpensTheChooser() {
        Application app = RuntimeEnvironment.getApplication();
        DigitalClockDB.getInstance(app).getClockDao().insert(new DigitalClock(0, 150, Color.CYAN, 7, 0, 0, 1, 1, 1, 1, 0, 0, 600, 1, 1, 35, 0, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_TAB, 2)).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_clocks);
        // The newly inserted design is expected to be the last row.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // An explicit layout pass with a real size makes the RecyclerView create holders; without
        // it findViewHolderForAdapterPosition would find none.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertEquals(Color.CYAN, Prefs.getClockColor(app));
        // The font style lands under "font" in the package-named preferences file, the one
        // SharedPrefs also uses.
        assertEquals(7, app.getSharedPreferences(app.getPackageName(), 0).getInt("font", 0));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser must target the clock's wallpaper service, not another engine.
        assertEquals(new ComponentName(app, Digital_Clock_Wallpaper_Service.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
