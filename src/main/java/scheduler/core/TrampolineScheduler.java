/*
 * Runs scheduled work on the calling thread in order of due time, queueing it instead of recursing
 * when a task schedules more work. Each worker keeps a priority queue of TimedTask, ordered by due
 * time and then by sequence number, plus a wip counter. The call that raises wip from 0 drains the
 * queue and sleeps until each task is due. Nested or concurrent calls only enqueue and return a
 * disposable that removes their entry.
 */
package scheduler.core;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.scheduler.SchedulerHelper;
import disposables.Disposable;
import disposables.TaskDisposable;
import disposal.EmptyDisposable;
import schedulers.Scheduler;

public final class TrampolineScheduler extends Scheduler {

  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
    // An instance is created once when the class is loaded
    new TrampolineScheduler();
  }

  @Override
  public Worker createWorker() {
    return new TrampolineWorker();
  }

  public static final class TrampolineWorker extends Worker {

    public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<>();

    public volatile boolean disposed;

    public final AtomicInteger wip = new AtomicInteger();

    public final AtomicInteger sequenceNumber = new AtomicInteger();

    @Override
    public void dispose() {
      disposed = true;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {

      // The due time is wall-clock milliseconds, and converting milliseconds to milliseconds
      // leaves it unchanged; a 200 ms delay at time 1000 gives 1200.
      long execTime = unit.toMillis(delay) + TimeUnit.MILLISECONDS
          .convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);

      SleepingTask recursiveRunnable = new SleepingTask(run, this, execTime);

      Disposable result;

      if (disposed) {
        result = EmptyDisposable.INSTANCE;
      } else {

        // The increasing sequence number breaks ties, so tasks due in the same millisecond run in
        // the order they were scheduled.
        TimedTask timedTask = new TimedTask(recursiveRunnable, execTime,
            sequenceNumber.incrementAndGet());

        queue.add(timedTask);
        // Only the caller that takes wip from 0 drains the queue; every other call just enqueues.
        if (wip.getAndIncrement() == 0) {
          int missed = 1;

          // The loop subtracts the schedules it has accounted for and stops only when wip is back
          // at 0, so work enqueued meanwhile is still drained. For example, if two nested
          // schedules raised wip to 3, the first empty poll leaves missed at 2 and the next one
          // brings wip to 0.
          for (; ; ) {
            // Disposing the worker during a drain throws away everything still queued.
            if (disposed) {
              queue.clear();
              result = EmptyDisposable.INSTANCE;
              break;
            }
            TimedTask polled = queue.poll();
            if (polled == null) {
              missed = wip.addAndGet(-missed);
              if (missed == 0) {
                result = EmptyDisposable.INSTANCE;
                break;
              }
            } else if (!polled.disposed) {
              polled.runnable.run();
            }
          }
        } else {
          // A nested or concurrent call gets a handle that flags its entry and removes it from the
          // queue.
          result = new TaskDisposable(new QueueRemover(timedTask));
        }
      }

      return result;
    }

    public final class QueueRemover implements Runnable {

      public final TimedTask timedTask;

      public QueueRemover(TimedTask timedTask) {
        this.timedTask = timedTask;
      }

      @Override
      public void run() {
        // The flag is set first to cover an entry the drain loop has already taken out of the
        // queue.
        timedTask.disposed = true;
        queue.remove(timedTask);
      }
    }
  }

  public static final class SleepingTask implements Runnable {

    public final Runnable delegate;

    public final TrampolineWorker worker;

    public final long execTime;

    public SleepingTask(Runnable delegate, TrampolineWorker worker, long execTime) {
      this.delegate = delegate;
      this.worker = worker;
      this.execTime = execTime;
    }

    @Override
    public void run() {

      if (!worker.disposed) {
        long time = TimeUnit.MILLISECONDS
            .convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // Sleeps on the draining thread until the due time, which holds up everything else in the
        // drain.
        if (execTime > time) {

          try {
            Thread.sleep(execTime - time);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            SchedulerHelper.reportError(e);
            return;
          }

        }

        // Checked again because the worker may have been disposed while sleeping.
        if (!worker.disposed) {
          delegate.run();
        }
      }
    }
  }

  public static final class TimedTask implements Comparable<TimedTask> {

    public final Runnable runnable;

    public final long execTime;

    public final int sequenceNumber;

    public volatile boolean disposed;

    public TimedTask(SleepingTask runnable, Long execTime, int sequenceNumber) {
      this.runnable = runnable;
      this.execTime = execTime;
      this.sequenceNumber = sequenceNumber;
    }

    @Override
    public int compareTo(TimedTask that) {
      // Two tasks due at 1200 with sequence numbers 4 and 5 run in that order, 4 first.
      int result = Long.compare(this.execTime, that.execTime);
      if (result == 0) {
        return Integer.compare(this.sequenceNumber, that.sequenceNumber);
      }
      return result;
    }
  }
}
