/*
 * Captures a type code and two objects; on invoke, type 0 forwards them with the listener to
 * a_2.s, and any other type only null-checks the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import media.ListenerSet;

import listeners.EventListener;

public final class j0_2 implements p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void invoke(final Object o) {
        // Casts happen inside the branch, so for non-zero codes d and e are never read and may
        // hold anything.
        switch (this.c) {
            case 0: {
                a_2.s((b_2.a_2)this.d, (com.applovin.exoplayer2.c.e_2)this.e, (b_2)o);
                return;
            }
            default: {
                ((EventListener)o).getClass();
                return;
            }
        }
    }

    public j0_2(final int type, final Object target, final Object extra) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
