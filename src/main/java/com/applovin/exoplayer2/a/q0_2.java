/*
 * Holds a type code and a b_2.a_2, and on invoke passes it with the listener to a_2.h for type 0
 * or to a_2.I for any other type.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class q0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;

    @Override
    public final void invoke(final Object o) {
        // Only 0 selects a_2.h; negative and larger codes all reach a_2.I.
        switch (this.c) {
            case 0: {
                a_2.h(this.d, (b_2)o);
                return;
            }
            default: {
                a_2.I(this.d, (b_2)o);
                return;
            }
        }
    }

    public q0_2(final b_2.a_2 target, final int type) {
        this.c = type;
        this.d = target;
    }
}
