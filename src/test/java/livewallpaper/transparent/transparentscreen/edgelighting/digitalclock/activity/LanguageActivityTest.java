/*
 * Drives LanguageActivity through a row click and save. On a first run, saving must store the
 * language code, flag, position and KEY_OPEN false in the package-named preferences, switch the
 * current locale, and go on to IntroActivity. The saved choice must also survive a restart into
 * the system language, with MainActivity showing French text. Back must close the screen.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /** Starts the language screen, picks a row and saves; returns the screen. */
    static LanguageActivity pickAndSave(int row) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // RecyclerView lays out its rows only after the looper runs; before that
        // findViewHolderForAdapterPosition returns null and the click would fail.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcvLanguage);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        activity.findViewById(R.id.btnSave).performClick();
        return activity;
    }

    @Test
    public void firstRunSaveStoresTheLanguageAndGoesToTheIntro() {
        // This static flag is shared across tests. False selects the first-run path, which ends at
        // the intro.
        AnalyticsHelper.languageOpenedFromMain = false;
        // Row 3 is French, giving code "fr", the french flag and position 3.
        LanguageActivity activity = pickAndSave(3);
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS);
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null));
        assertEquals(R.drawable.french, prefs.getInt("KEY_FLAG", 0));
        assertEquals(3, prefs.getInt("KEY_POSITION", 0));
        // KEY_OPEN false is what later sends the splash screen straight to MainActivity, as
        // AppStartTest checks.
        assertFalse(prefs.getBoolean("KEY_OPEN", true));
        // The running activity's own resources switch to the picked locale, so no restart is
        // needed for the current screen.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedLanguageReachesTheMainScreenTitleAndTabsAfterARestart() {
        pickAndSave(3);
        // Resetting the qualifiers to English stands for a new process, so the French text below
        // can only come from the saved preference.
        RuntimeEnvironment.setQualifiers("en"); // a new process starts in the system's language
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Accueil", ((TextView) main.findViewById(R.id.text)).getText().toString());
        // The bottom navigation titles must be re-read in the saved language, not only the header
        // text.
        assertEquals("Horloge", main.binding.bottomNav.getMenu().findItem(R.id.tab_clock).getTitle().toString());
    }

    @Test
    public void backClosesTheLanguageScreen() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Back only finishes the screen; nothing is stored.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
