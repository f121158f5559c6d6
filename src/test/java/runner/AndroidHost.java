/*
 * Before each test's application state is set up, loads Retrofit's Platform class while the VM
 * name reads Dalvik, then restores the real name. until() is a separate helper that spins the
 * paused main looper for tests that wait on background threads.
 */
package runner;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.function.BooleanSupplier;

/**
 * The host presents itself to Retrofit as Android does, for every test and the runner (a Robolectric
 * plugin, named in META-INF/services): Retrofit picks its platform once, when its Platform class
 * loads (in each Robolectric sandbox), by the VM's name; "Dalvik" gives Android's, which calls back
 * on the main looper.
 */
public class AndroidHost implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String name = System.getProperty("java.vm.name");
        // The class must be initialised (the true argument) while the name is changed, because
        // Retrofit reads the name at that point.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AndroidHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored even when loading fails, so everything else in the sandbox sees the real VM
            // name.
            System.setProperty("java.vm.name", name);
        }
    }

    /** Runs the main looper, waiting for what other threads post to it, until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        // 200 rounds of a 50 ms poll make the 10 s limit. Each round also runs whatever other
        // threads posted meanwhile, so it returns as soon as the condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            looper.poll(50);
            looper.idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }
}
