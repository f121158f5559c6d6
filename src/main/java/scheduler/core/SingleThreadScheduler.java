/*
 * Scheduler backed by one single-thread scheduled pool, created in the constructor and shared by
 * every worker from createWorker. Each worker tracks its tasks in its own CompositeDisposable, so
 * disposing the worker cancels them. When purging is enabled, the pool is registered with
 * PurgeScheduler so that cancelled delayed tasks are cleared out periodically. Thread priority
 * comes from the rx2.single-priority property.
 */
package scheduler.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.scheduler.SchedulerHelper;
import disposables.CompositeDisposable;
import disposables.Disposable;
import disposal.EmptyDisposable;
import schedulers.Scheduler;

public final class SingleThreadScheduler extends Scheduler {

    public static final NamedThreadFactory THREAD_FACTORY;

    static {
        ScheduledExecutorService empty = Executors.newScheduledThreadPool(0);
        empty.shutdown();
        // Clamps the property to 1..10: 15 becomes 10, 0 becomes 1, and 5 is used when the
        // property is absent.
        int priority = Math.max(Thread.MIN_PRIORITY,
            Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));
        THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", priority, true);
    }

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    /**
     * Creates a new SingleThreadScheduler and instantly starts the internal {@link ScheduledExecutorService}.
     */
    public SingleThreadScheduler() {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        if (PurgeScheduler.PURGE_ENABLED) {
            // purge exists only on ScheduledThreadPoolExecutor, so only that type is registered.
            if (exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;
                PurgeScheduler.REGISTRY.put(e, exec);
            }
        }
        // Published with lazySet; createWorker reads it back with get.
        executor.lazySet(exec);
    }

    @Override
    public Worker createWorker() {
        // Every worker submits to the same one-thread pool, so tasks from all workers run one at a
        // time.
        return new SingleThreadWorker(executor.get());
    }

    public static final class SingleThreadWorker extends Worker {

        public final ScheduledExecutorService executor;

        public final CompositeDisposable tasks;

        public volatile boolean disposed;

        public SingleThreadWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public void dispose() {
            // After the flag is set, schedule returns an empty disposable instead of submitting.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {

            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            SchedulerHelper.requireNonNullRun(run);

            // The task joins the worker's set before submission, so disposing the worker can
            // cancel it even while the submission is in progress.
            ScheduledTask task = new ScheduledTask(run, tasks);
            tasks.add(task);

            try {

                Future<?> future;

                // A zero or negative delay is submitted to run at once; any other delay is
                // scheduled.
                if (delay <= 0L) {
                    future = executor.submit((Callable<Object>) task);
                } else {
                    future = executor.schedule((Callable<Object>) task, delay, unit);
                }

                // setFuture covers a task that was disposed before its Future existed.
                task.setFuture(future);
            } catch (RejectedExecutionException ex) {
                dispose();
                SchedulerHelper.reportError(ex);
                return EmptyDisposable.INSTANCE;
            }
            return task;
        }
    }
}
