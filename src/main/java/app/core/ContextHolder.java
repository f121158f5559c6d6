/*
 * Holds an Android Context for later retrieval by ContextProvider.
 */
package app.core;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
