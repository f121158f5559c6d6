/*
 * Keeps one background thread that periodically purges cancelled tasks from every pool registered
 * in REGISTRY. Its settings are read from system properties when the class loads. Purging is on
 * unless rx2.purge-enabled is set to something other than true, and the period defaults to 1
 * second. Pools register themselves, and PurgeTask drops any pool that has shut down.
 */
package scheduler.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

public final class PurgeScheduler {

    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;
    public static final AtomicReference<ScheduledExecutorService> PURGE_SCHEDULER =
        new AtomicReference<>();
    /**
     * Used as a concurrent set of pools; only the keys are read.
     */
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> REGISTRY =
        new ConcurrentHashMap<>();

    static {
        Properties properties = System.getProperties();

        boolean enabled = !properties.containsKey("rx2.purge-enabled") || Boolean.parseBoolean(
            properties.getProperty("rx2.purge-enabled"));

        int period = 1;

        // The period is read only when purging is on; a value that is not a number falls back to
        // 1.
        if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException nfe) {
                period = 1;
            }
        }

        PURGE_ENABLED = enabled;
        PURGE_PERIOD_SECONDS = period;
        if (enabled) {
            // Installs the purge pool only if none is stored yet; if the compare-and-set loses,
            // the newly made pool is shut down and the loop rereads the stored one.
            for (; ; ) {
                ScheduledExecutorService exec = PURGE_SCHEDULER.get();
                if (exec != null) {
                    break;
                }

                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));

                if (PURGE_SCHEDULER.compareAndSet(exec, next)) {
                    // The first purge runs one period after start, then repeats every period
                    // seconds.
                    next.scheduleAtFixedRate(new PurgeTask(), period, period, TimeUnit.SECONDS);
                    break;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Iterates over a copy of the keys, so entries can be removed during the loop; purge
            // drops cancelled futures from each live pool's queue.
            for (ScheduledThreadPoolExecutor e : new ArrayList<>(
                ((AbstractMap<ScheduledThreadPoolExecutor, Object>) REGISTRY).keySet())) {
                if (e.isShutdown()) {
                    REGISTRY.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }
}
