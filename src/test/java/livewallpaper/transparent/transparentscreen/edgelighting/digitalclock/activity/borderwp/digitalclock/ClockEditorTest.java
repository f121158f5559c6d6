/*
 * Exercises the digital clock editor against the Prefs store and the DigitalClockDB database.
 * Control clicks and seek-bar callbacks write to Prefs, and the font entry opens the font list.
 * Apply adds a database row and starts the wallpaper chooser for a result. The offset test builds
 * the main screen first, because the editor's seek-bar maxima come from display sizes that screen
 * stored.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.util.DisplayMetrics;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import clock.wallpaper.Prefs;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database.DigitalClockDB;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock;

@RunWith(RobolectricTestRunner.class)
public class ClockEditorTest {
    @Test
    public void controlsSaveToPrefsAndOpenTheLists() {
        Digital_CLock_Wallpaper_Settings editor = Robolectric.buildActivity(Digital_CLock_Wallpaper_Settings.class).setup().get();
        // One click on the battery switch leaves a stored battery value of 0.
        editor.findViewById(R.id.Switch_Battery).performClick();
        assertEquals(0, Prefs.getBattery(editor));
        SeekBar size = editor.findViewById(R.id.Seek_Clock_Size);
        // The listener is called directly, as a drag would call it: progress 250 from the user,
        // then stop tracking, and only then is the size read back.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(size).getOnSeekBarChangeListener();
        listener.onProgressChanged(size, 250, true);
        listener.onStopTrackingTouch(size);
        assertEquals(250, Prefs.getClockSize(editor));
        editor.findViewById(R.id.Txt_Font).performClick();
        assertEquals(Digital_Clock_Fonts.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offsetRangesFollowTheDisplaySizeTheMainScreenStored() {
        // Building the main screen first stores the display size that the editor uses for its
        // offset ranges.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DisplayMetrics display = main.getResources().getDisplayMetrics();
        Digital_CLock_Wallpaper_Settings editor = Robolectric.buildActivity(Digital_CLock_Wallpaper_Settings.class).setup().get();
        // Integer division runs first, so a 1080-pixel width gives 1080 / 4 * 2 = 540.
        assertEquals(display.widthPixels / 4 * 2, ((SeekBar) editor.findViewById(R.id.Seek_Horizontal_Space)).getMax());
        // Floating-point division, then truncation: a 1920-pixel height gives (int) (1920 / 3.2 *
        // 2) = 1200.
        assertEquals((int) (display.heightPixels / 3.2 * 2), ((SeekBar) editor.findViewById(R.id.Seek_Vertical_Space)).getMax());
    }

    @Test
    public void applySavesARowAndOpensTheChooserForTheService() {
        Digital_CLock_Wallpaper_Settings editor = Robolectric.buildActivity(Digital_CLock_Wallpaper_Settings.class).setup().get();
        // The speed is written straight to Prefs before apply, to show that the new row copies it.
        Prefs.setNeonSpeed(editor, 700);
        // The row count before apply; the new row is expected at index before, at the end of the
        // list getAll returns.
        int before = DigitalClockDB.getInstance(editor).getClockDao().getAll().size();
        editor.findViewById(R.id.apply_wallpaper).performClick();
        List<DigitalClock> rows = DigitalClockDB.getInstance(editor).getClockDao().getAll();
        assertEquals(before + 1, rows.size());
        assertEquals(700f, rows.get(before).neonSpeed, 0f);
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 111 and the clock wallpaper service as the live wallpaper component
        // identify this chooser.
        assertEquals(111, chooser.requestCode);
        assertEquals(new ComponentName(editor, Digital_Clock_Wallpaper_Service.class), chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
