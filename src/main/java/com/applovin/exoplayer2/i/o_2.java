/*
 * Adapts one target object to several callback interfaces, with a type code selecting the
 * behaviour of the two methods that switch on it. The other callbacks ignore the code and cast the
 * target directly. Together they cover error fan-out to listeners, state-change notification,
 * task-result forwarding, a guarded cache load and app set ID delivery.
 */
package com.applovin.exoplayer2.i;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import s6.CacheStore;

import w6.PlayerEvents;
import w6.TrackUtils;

public final class o_2 implements com.applovin.exoplayer2.c.i_2.a_2,
        t6.Guard.GuardedWork, v8.ListenerGroup.Event, v8.ValueConsumer,
        Continuation, OnSuccessListener, rf.EventConsumer {

    /**
     * Only 4 is acted on by accept, and only 2 by invoke. Any other value makes those two
     * callbacks do nothing.
     */
    public final int type;
    public final Object target;

    public o_2(Object target,
                                    int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // With type 4, target is the exception passed to each listener.
        switch (type) {
            case 4:
                ((a7.ErrorDispatcher.Listener) o).onError((Exception) target);
                break;
        }
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 2:
                ((PlayerEvents.PlayerListener) o).onStateChanged(((TrackUtils) target).state);
                break;
            default:
                // No-op event.
                break;
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource tcs = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            tcs.trySetResult(task.getResult());
        } else {
            tcs.trySetException(Objects.requireNonNull(task.getException()));
        }
        return null;
    }

    @Override
    public Object execute() {
        // The store's load result is returned unchanged as the guarded work's result.
        return ((CacheStore) target).load();
    }

    @Override
    public void onSuccess(Object o) {
        df.AppSetIdTracker.onAppSetIdInfo((df.AppSetIdTracker) target, (AppSetIdInfo) o);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 ceProxy) {
        ((d_2) target).a((k) ceProxy);
    }
}
