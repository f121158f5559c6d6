/*
 * Keeps a single Context in a final field fixed at construction.
 */
package app.wallpaper;

import android.content.Context;

/**
 * Stores the given Context.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
