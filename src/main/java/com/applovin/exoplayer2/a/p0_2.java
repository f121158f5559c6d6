/*
 * Holds a type code, a b_2.a_2 and an int argument, and forwards the latter two with the listener
 * to a_2.X for type 0 or to a_2.S otherwise.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class p0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final int e;

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.X(this.d, this.e, (b_2)o);
                return;
            }
            default: {
                a_2.S(this.d, this.e, (b_2)o);
                return;
            }
        }
    }

    /**
     * Both trailing parameters are ints: the argument comes before the type code, so swapping them
     * silently changes which branch runs.
     */
    public p0_2(final b_2.a_2 target, final int extra, final int type) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
