/*
 * Hands out the Context stored in a ContextHolder, untyped through get() and typed through
 * getContext().
 */
package app.core;

import android.content.Context;

import common.Provider;

public final class ContextProvider implements Provider {

    public final ContextHolder holder;

    @Override
    public Object get() {

        Context context = this.holder.context;
        ci.b_2.n(context);
        return context;
    }

    /**
     * Returns the same value as get(), but typed, so callers need no cast.
     */
    public final Context getContext() {
        ContextHolder contextHolder = this.holder;
        ci.b_2.n(contextHolder.context);
        return contextHolder.context;
    }

    public ContextProvider(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }
}
