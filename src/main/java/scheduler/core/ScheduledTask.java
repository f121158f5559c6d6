/*
 * Wraps a Runnable so an executor can run it and outside code can cancel it. Three atomic slots
 * hold the state: 0 the parent handler, 1 the executor's Future, and 2 the thread now running it.
 * Sentinel objects mark end states in these slots. Every change is a compare-and-set, so dispose,
 * setFuture and run may race safely against each other. The parent is told the task finished
 * either when run ends or when dispose claims slot 0 first.
 */
package scheduler.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.scheduler.SchedulerHelper;
import disposables.CompositeDisposable;
import disposables.Disposable;
import disposal.ScheduledTaskHandler;

public final class ScheduledTask extends AtomicReferenceArray<Object>
    implements Runnable, Callable<Object>, Disposable {

    public static final Object FINISHED = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object CANCELLED_INTERRUPT = new Object();
    public static final Object DISPOSED = new Object();

    public final Runnable task;

    public ScheduledTask(Runnable task, CompositeDisposable parent) {
        // Slot 2 holds the running thread.
        super(3); // other == 0 ; future == 1
        this.task = task;
        lazySet(0, parent);
    }

    /**
     * If dispose ran before the executor returned a Future, the Future is cancelled at once with
     * the interrupt choice dispose recorded; if run has already ended (DISPOSED), the Future is
     * dropped.
     */
    public void setFuture(Future<?> future) {
        for (; ; ) {
            Object o = get(1);
            if (o == DISPOSED) {
                break;
            }
            if (o == CANCELLED) {
                future.cancel(false);
                break;
            }
            if (o == CANCELLED_INTERRUPT) {
                future.cancel(true);
                break;
            }
            if (compareAndSet(1, o, future)) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Object o = get(1);
            if (o == DISPOSED || o == CANCELLED || o == CANCELLED_INTERRUPT) {
                break;
            }

            // Interrupts only when dispose is called from a thread other than the one running the
            // task, so a task that disposes itself is not interrupted.
            boolean interrupt = get(2) != Thread.currentThread();

            Object newO = interrupt ? CANCELLED_INTERRUPT : CANCELLED;
            if (compareAndSet(1, o, newO)) {
                // A null slot means no Future exists yet; setFuture will see the cancelled marker
                // and cancel it later.
                if (o != null) {
                    ((Future<?>) o).cancel(interrupt);
                }
                break;
            }
        }

        for (; ; ) {
            Object o = get(0);
            if (o == DISPOSED || o == FINISHED || o == null) {
                return;
            }
            // Marking slot 0 FINISHED makes run's finally block skip notifying the parent.
            if (compareAndSet(0, o, FINISHED)) {
                ((ScheduledTaskHandler) o).taskFinished(this);
                break;
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        Object o;

        // Records the running thread so dispose can decide whether to interrupt it.
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable e) {
            // Errors are reported instead of rethrown, so nothing propagates to the executor and
            // the bookkeeping below still runs.
            SchedulerHelper.reportError(e);
        } finally {
            lazySet(2, null);
            o = get(0);
            if (o != FINISHED && compareAndSet(0, o, DISPOSED)) {
                if (o != null) {
                    // Tell the parent that this task is no longer running
                    ((ScheduledTaskHandler) o).taskFinished(this);
                }
            }

            // Leaves any cancellation marker in place; otherwise it marks slot 1 DISPOSED, so a
            // later setFuture ignores its Future.
            for (; ; ) {
                o = get(1);
                if (o == CANCELLED || o == CANCELLED_INTERRUPT) {
                    break;
                }
                if (compareAndSet(1, o, DISPOSED)) {
                    break;
                }
            }
        }
    }
}
