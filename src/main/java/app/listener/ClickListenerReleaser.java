package app.listener;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import pf.b_2;

/** Disposable that detaches the click listener from its view once, on the main thread. */
public abstract class ClickListenerReleaser
        implements b_2 {

    /**
     * Becomes true on the first b() call and is never reset, so the detach runs at most once
     * however many times b() is called.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    /**
     * Every concrete subclass must be an md.b_2.a_2, because both paths cast this to it; otherwise
     * the detach throws ClassCastException.
     */
    @Override
    public final void b() {
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((md.b_2.a_2) this).d.setOnClickListener(null);
            } else {
                // Not on the main thread: hand the detach over to the scheduler.
                of.b_2 scheduler = of.a_2.a;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                scheduler.b(
                        new Runnable() {
                            @Override
                            public final void run() {
                                ((md.b_2.a_2) ClickListenerReleaser.this).d
                                        .setOnClickListener(null);
                            }
                        },
                        TimeUnit.NANOSECONDS);
            }
        }
    }
}
