/*
 * Static helpers: call a Callable that must yield a b_2, route an error to the current thread's
 * uncaught-exception handler, and null-check a Runnable.
 */
package app.scheduler;

import java.util.concurrent.Callable;

import mf.b_2;

import qf.d_2;

public final class SchedulerHelper {
    public static b_2 callScheduler(Callable<b_2> schedulerCall) {
        try {
            b_2 result = schedulerCall.call();
            // The null-result exception is thrown inside the try, so it also passes through
            // xf.b_2.a like any failure of call().
            if (result == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            } else {
                return result;
            }
        } catch (Throwable err) {
            throw xf.b_2.a(err);
        }
    }

    public static void reportError(Throwable throwable) {
        Throwable t;
        if (throwable == null) {
            t = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if ((throwable instanceof qf.b_2)
                || (throwable instanceof IllegalStateException)
                || (throwable instanceof NullPointerException)
                || (throwable instanceof IllegalArgumentException)
                || (throwable instanceof qf.a_2)) {
            t = throwable;
        } else {
            t = new d_2(throwable);
        }

        t.printStackTrace();

        Thread currentThread = Thread.currentThread();
        // The error is printed first, then given to the current thread's handler rather than
        // thrown to the caller.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
    }

    /**
     * This only checks r; it never runs it.
     */
    public static void requireNonNullRun(Runnable r) {
        if (r == null) {
            throw new NullPointerException("run is null");
        }
    }

}
