/*
 * Contract for sending an event context at a given attempt number and for reporting a success.
 */
package app.dispatch;

import l6.EventContext;

public interface DispatchListener {
    void onSuccess(EventContext context, int attempt, boolean flag);

    void dispatch(EventContext context, int attempt);
}
