/*
 * Steps IntroActivity through its three pages with a TestScheduler in place of the RxJava
 * computation scheduler. Each page must show its own raw intro video. The label on the last page
 * must read start and become disabled, and the last click must open StartActivity.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @After
    public void reset() {
        // RxJavaPlugins hooks are global to the JVM, so they are reset to stop the test scheduler
        // leaking into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void nextPlaysEachPageAndTheLastGoesToTheStartScreen() {
        TestScheduler time = new TestScheduler();
        // Timed Rx work on the computation scheduler now moves forward only when advanceTimeBy is
        // called, which keeps the test deterministic.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        int[] videos = {R.raw.intro1, R.raw.intro2, R.raw.intro3};
        for (int page = 0; page < 3; page++) {
            // Lets the pager and its fragments finish their posted work before the page is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, intro.getCurrentPosition());
            // FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" to "f2" reach
            // each page's arguments.
            String url = intro.getSupportFragmentManager().findFragmentByTag("f" + page).requireArguments().getString("url");
            assertEquals("android.resource://" + intro.getPackageName() + "/" + videos[page], url);
            intro.binding.indicatorLabel.performClick();
            // Moving 300 ms forward releases the timed step that follows the click.
            time.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        }
        assertEquals(intro.getString(R.string.start), intro.binding.indicatorLabel.getText().toString());
        // The label is disabled after the final click, so a second tap cannot start the next
        // screen again.
        assertFalse(intro.binding.indicatorLabel.isEnabled());
        assertEquals(StartActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
