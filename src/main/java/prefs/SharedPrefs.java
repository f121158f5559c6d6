/*
 * Static helpers over one preferences file named after the app's package, so every caller shares
 * the same keys and values. Reads fall back to the given default. Writes use apply(), so they
 * reach memory at once and disk later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The edge-light settings, in the app's package-named preferences file, which clock.wallpaper.Prefs
 * also reads: the screen size the main screen stores, and the saved styles that
 * {@link control.EdgeLightController} reads.
 */
public final class SharedPrefs {
    /**
     * Only static helpers; no instances.
     */
    private SharedPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        // The package name as the file name is what makes this the same file that other readers
        // open with getPackageName().
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The stored int, or 0 when none is stored (as for "width" and "height" before the main screen ran). */
    public static int getInt(String key, Context context) {
        return getInt(key, 0, context);
    }

    public static int getInt(String key, int defaultValue, Context context) {
        // The default is returned both when the key is absent.
        return prefs(context).getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue, Context context) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }
}
