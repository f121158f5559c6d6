/*
 * Guard task that records failures for a batch of items, then sets the next call time for one
 * context to the clock's current reading plus a delay.
 */
package app.dispatch;

import l6.EventContext;

import t6.ExecutionGuard;

public final class ScheduleTask implements ExecutionGuard.Task {
    public final Dispatcher owner;
    public final Iterable items;
    public final EventContext callback;
    public final long delayMillis;

    @Override
    public final Object execute() {
        Dispatcher owner = this.owner;
        Iterable items = this.items;
        EventContext callback = this.callback;
        long delayMillis = this.delayMillis;
        // The failure is stored before the reschedule, so a throw here leaves the call time
        // unchanged.
        owner.store.recordFailure(items);
        // An absolute time is stored, for example 2,000 now plus a 500 delay gives 2,500.
        owner.store.setNextCallTime(owner.clock.getTime() + delayMillis,
                callback);
        return null;
    }

    public ScheduleTask(Dispatcher owner,
                        Iterable items, EventContext callback, long delayMillis) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }
}
