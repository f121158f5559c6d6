/*
 * Holds a type code, a b_2.a_2 and an Exception, and forwards the latter two with the listener to
 * a_2.T for type 0 or to a_2.x for any other type.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class u0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Exception e;

    @Override
    public final void invoke(final Object o) {
        // Only 0 selects a_2.T; any other code calls a_2.x with the same arguments.
        switch (this.c) {
            case 0: {
                a_2.T(this.d, this.e, (b_2)o);
                return;
            }
            default: {
                a_2.x(this.d, this.e, (b_2)o);
                return;
            }
        }
    }

    public u0_2(final b_2.a_2 target, final Exception extra, final int type) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
