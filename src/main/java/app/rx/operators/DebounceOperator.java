/*
 * f0 wraps each new observer in a DebounceObserver with its own worker from the scheduler. On an
 * item, that observer forwards it, sets emitting and schedules itself on the worker, so that run
 * clears the flag once the timeout has passed. The observer extends AtomicReference to hold the
 * handle of the current timer, and the done flag stops all items after a terminal call.
 */
package app.rx.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes an item on, then drops further items until the timeout has elapsed.
 */
public final class DebounceOperator<T> extends UpstreamOperator<T, T> {

    public final long timeout;
    public final TimeUnit timeUnit;
    public final mf.b_2 scheduler;

   public DebounceOperator(android.support.v4.media.a_2 upstream, long timeout, TimeUnit unit, mf.b_2 scheduler) {
      super(upstream);
      this.timeout = timeout;
      this.timeUnit = unit;
      this.scheduler = scheduler;
   }

    @Override public final void f0(mf.a_2<? super T> observer) {
        upstream.e0(new DebounceObserver<T>(new yf.a_2<>(observer), timeout, timeUnit, scheduler.a()));
    }

    public static final class DebounceObserver<T> extends AtomicReference<pf.b_2> implements mf.a_2<T>, pf.b_2, Runnable {
        public final mf.a_2<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final mf.b_2.a_2 worker;
        public pf.b_2 upstreamDisposable;
        public boolean done;
        /**
         * Written by run on the worker's thread and read by c on the caller's thread, hence
         * volatile.
         */
        public volatile boolean emitting;
        public DebounceObserver(yf.a_2<? super T> downstream, long timeout, TimeUnit unit, mf.b_2.a_2 worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public final void a(pf.b_2 disposable) {
            pf.b_2 current = this.upstreamDisposable;
            boolean valid = false;
            if (disposable == null) {
                zf.a_2.b(new NullPointerException("next is null"));
            } else if (current != null) {
                // Only one upstream disposable may be set
                disposable.b();
                // A second handle is refused: b() is called on it and a qf.c_2 instance goes to
                // zf.a_2.b, while the first handle stays in place.
                zf.a_2.b(new qf.c_2());
            } else {
                valid = true;
            }
            if (valid) {
                upstreamDisposable = disposable;
                downstream.a(this);
            }
        }

        @Override
        public final void b() {
            // Requires a() to have stored a handle first; before that, upstreamDisposable is null.
            upstreamDisposable.b();
            worker.b();
        }

        @Override
        public final void c(T item) {
            // Example with a 300 ms timeout: an item at 0 ms is forwarded, an item at 100 ms is
            // dropped here, run clears emitting at 300 ms, and an item at 350 ms is forwarded.
            if (emitting || done) return;

            emitting = true;

            downstream.c(item);

            pf.b_2 disposable = get();
            if (disposable != null) {
                disposable.b();
            }

            pf.b_2 newTask = worker.a(this, timeout, unit);

            for (;;) {
                pf.b_2 current = get();
                // If the reference already holds the DISPOSED marker, b() is called on the new
                // timer handle instead of storing it. Otherwise compareAndSet installs the handle,
                // looping if another thread changed the value between get and the swap.
                if (current == sf.b_2.DISPOSED) {
                    if (newTask != null) {
                        newTask.b();
                    }
                    break;
                }
                if (compareAndSet(current, newTask)) {
                    break;
                }
            }
        }

        @Override
        public final void onComplete() {
            if (done) return;
            done = true;
            downstream.onComplete();
            worker.b();

        }

        @Override
        public final void onError(Throwable throwable) {
            // A second terminal error does not reach downstream; it goes to zf.a_2.b instead.
            if (done) {
                zf.a_2.b(throwable);
                return;
            }
            done = true;
            downstream.onError(throwable);
            worker.b();
        }

        @Override
        public final void run() {
            emitting = false;
        }
    }
}
