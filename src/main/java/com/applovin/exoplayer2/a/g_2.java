/*
 * Captures a type code and two objects, and on invoke dispatches on the code to act on the
 * supplied listener. Type 0 forwards both objects to a_2.V, and the default branch delivers the
 * Counters held in e.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;

import media.ListenerSet;

import listeners.EventListener;
import stats.Counters;

public final class g_2 implements p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Type 1 only casts the listener and checks it is non-null through getClass; it calls nothing
     * on it. The default branch uses only e, so d can be anything there.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                final b_2.a_2 action = (b_2.a_2)this.d;
                final ac_2 data = (ac_2)this.e;
                final b_2 listener = (b_2)o;
                a_2.V(action, data, listener);
                return;
            }
            case 1: {
                final EventListener listener = (EventListener)o;
                listener.getClass();
                return;
            }
            default: {
                final Counters counters = (Counters)this.e;
                ((EventListener)o).onCounters(counters);
                return;
            }
        }
    }

    public g_2(final int type, final Object target, final Object extra) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
