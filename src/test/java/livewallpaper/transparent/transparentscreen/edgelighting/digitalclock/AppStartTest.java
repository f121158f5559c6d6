/*
 * Checks two start-up behaviours: building MainActivity forces the AppCompat default night mode to
 * MODE_NIGHT_NO, and SplashActivity goes on to MainActivity once KEY_OPEN is false in the
 * package-named preferences.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theFirstScreenTurnsNightModeOff() {
        // Starting from follow-system means the assertion can only pass if the activity changed
        // the global mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void laterRunGoesOnToMainScreen() {
        // Mode 4 is MODE_MULTI_PROCESS. KEY_OPEN false stands for a run after the first one, the
        // same value that LanguageActivity writes on save.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 4).edit().putBoolean("KEY_OPEN", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is expected to start MainActivity at once during setup, with no delay to
        // advance.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
