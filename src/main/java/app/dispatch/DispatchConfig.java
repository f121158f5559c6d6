/*
 * Immutable bundle of executor, event store, dispatch listener and execution guard.
 * CueTask.execute reads its store and listener to redispatch all stored contexts.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import s6.DatabaseStore;

import t6.ExecutionGuard;

public final class DispatchConfig {
    public final Executor executor;
    public final DatabaseStore store;
    public final DispatchListener listener;
    public final ExecutionGuard backend;

    public DispatchConfig(Executor executor,
                          DatabaseStore store,
                          DispatchListener listener, ExecutionGuard backend) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.backend = backend;
    }
}
