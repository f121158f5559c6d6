/*
 * Guard task that, when run, returns the store's events for one context through the owning
 * dispatcher.
 */
package app.dispatch;

import l6.EventContext;

import t6.ExecutionGuard;

public final class DeferredLookupTask implements ExecutionGuard.Task {
    public final Dispatcher owner;
    public final EventContext item;

    @Override
    public final Object execute() {
        Dispatcher owner = this.owner;
        EventContext item = this.item;
        // The store is read from the owner at run time, not when the task is built.
        return owner.store.loadEvents(item);
    }

    public DeferredLookupTask(Dispatcher owner, EventContext item) {
        this.owner = owner;
        this.item = item;
    }
}
