/*
 * Holds one Context in a final field set only by the constructor.
 */
package app.wallpaper;

import android.content.Context;

/**
 * Stores the given Context.
 */
public final class ContextCarrier {
    public final Context context;

    public ContextCarrier(Context context) {
        this.context = context;
    }
}
