package app.wallpaper;

import android.content.Context;

import u5.g_2;

/**
 * Stores the given Context for use where g_2 is expected.
 */
public final class ContextCarrier implements g_2 {
    public final Context context;

    public ContextCarrier(Context context) {
        this.context = context;
    }
}
