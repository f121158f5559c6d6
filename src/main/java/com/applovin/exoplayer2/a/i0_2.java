/*
 * Holds a type code, a b_2.a_2 and a c.e_2, and forwards them with the listener to a_2.G for type
 * 0 or to a_2.R for any other type.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class i0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final com.applovin.exoplayer2.c.e_2 e;

    @Override
    public final void invoke(final Object o) {
        // Every code other than 0 falls through to the a_2.R call, so only 0 reaches a_2.G.
        switch (this.c) {
            case 0: {
                a_2.G(this.d, this.e, (b_2)o);
                return;
            }
            default: {
                a_2.R(this.d, this.e, (b_2)o);
                return;
            }
        }
    }

    public i0_2(final b_2.a_2 target, final int type, final com.applovin.exoplayer2.c.e_2 extra) {
        this.c = type;
        this.d = target;
        this.e = extra;
    }
}
