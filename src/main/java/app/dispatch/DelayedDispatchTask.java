/*
 * Guard task that pushes one context's next call time to a fixed delay after the dispatcher's
 * current clock reading.
 */
package app.dispatch;

import l6.EventContext;

import t6.ExecutionGuard;

public final class DelayedDispatchTask implements ExecutionGuard.Task {
    public final Dispatcher owner;
    public final EventContext item;
    public final long delayMillis;

    @Override
    public final Object execute() {
        Dispatcher owner = this.owner;
        EventContext item = this.item;
        long delayMillis = this.delayMillis;
        // The stored value is absolute: a clock reading of 10,000 with a delay of 5,000 stores
        // 15,000. A negative delay sets a time in the past.
        owner.store.setNextCallTime(owner.clock.getTime() + delayMillis,
                item);
        return null;
    }

    public DelayedDispatchTask(Dispatcher owner, EventContext item,
                               long delayMillis) {
        this.owner = owner;
        this.item = item;
        this.delayMillis = delayMillis;
    }
}
