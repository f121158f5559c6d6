package app.wallpaper;

import android.content.Context;

import u5.f_2;

/**
 * Stores the given Context for use where f_2 is expected.
 */
public final class ContextHolder implements f_2 {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
