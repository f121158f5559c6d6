/*
 * Guard task that asks the dispatcher's listener to send one context again with the next attempt
 * number.
 */
package app.dispatch;

import l6.EventContext;

import t6.ExecutionGuard;

public final class RetryTask implements ExecutionGuard.Task {
    public final Dispatcher owner;
    public final EventContext item;
    public final int retryCount;

    @Override
    public final Object execute() {
        Dispatcher owner = this.owner;
        EventContext item = this.item;
        int retryCount = this.retryCount;
        // The attempt passed is one higher than the stored count, so a count of 1 sends attempt 2;
        // at Integer.MAX_VALUE it wraps to a negative value.
        owner.listener.dispatch(item, retryCount + 1);
        return null;
    }

    public RetryTask(Dispatcher owner, EventContext item,
                     int retryCount) {
        this.owner = owner;
        this.item = item;
        this.retryCount = retryCount;
    }
}
