/*
 * Captures a b_2.a_2, an int and two an.e_2 values, and forwards them in that order, with the
 * listener, to a_2.f0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class t_2 implements p_2.a_2 {
    public final b_2.a_2 c;
    public final int d;
    public final an.e_2 e;
    public final an.e_2 f;

    @Override
    public final void invoke(final Object o) {
        a_2.f0(this.c, this.d, this.e, this.f, (b_2)o);
    }

    /**
     * The int parameter is last in the constructor but is stored in d, so it reaches a_2.f0
     * second, before both an.e_2 values.
     */
    public t_2(final b_2.a_2 target, final an.e_2 extra, final an.e_2 extra2, final int type) {
        this.c = target;
        this.d = type;
        this.e = extra;
        this.f = extra2;
    }
}
