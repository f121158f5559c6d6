/*
 * Captures a type code and three objects; type 0 forwards them with the listener to a_2.L as
 * b_2.a_2, h.j_2 and h.m_2, and any other type only null-checks the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

import media.ListenerSet;

import listeners.EventListener;

public final class o0_2 implements p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.L((b_2.a_2)this.d, (j_2)this.e, (m_2)this.f, (b_2)o);
                return;
            }
            default: {
                final EventListener listener = (EventListener)o;
                listener.getClass();
                return;
            }
        }
    }

    /**
     * The type code comes last here, after the three captured objects.
     */
    public o0_2(final Object target, final Object extra, final Object extra2, final int type) {
        this.c = type;
        this.d = target;
        this.e = extra;
        this.f = extra2;
    }
}
