/*
 * Two captured objects feed two callbacks. invoke forwards them as b_2.a_2 and String, with the
 * listener, to a_2.E. onActivityCreated passes them, together with the created activity cast to
 * MaxDebuggerAdUnitWaterfallsListActivity, to d_2.d.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class r_2 implements p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2 {
    public final Object c;
    public final Object d;

    @Override
    public final void invoke(final Object o) {
        a_2.E((b_2.a_2)this.c, (String)this.d, (b_2)o);
    }

    /**
     * The activity is cast without a check, so this callback must only be registered for that
     * activity class.
     */
    @Override
    public final void onActivityCreated(final Activity activity) {
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2)this.c, (o_2)this.d, (MaxDebuggerAdUnitWaterfallsListActivity)activity);
    }

    public r_2(final Object target, final Object extra) {
        this.c = target;
        this.d = extra;
    }
}
