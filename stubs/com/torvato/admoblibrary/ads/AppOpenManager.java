// Stand-in for the maker's own ad library (com.torvato.admoblibrary), which is not served: it
// keeps the members the app calls and never shows an app-open ad.
package com.torvato.admoblibrary.ads;

public class AppOpenManager {
    private static AppOpenManager instance;

    /** Whether app-open ads are switched on at all. */
    public boolean h;
    /** Whether the ad may show again when the app comes back to the front. */
    public boolean i;
    private Class<?> resumedWith;

    public static synchronized AppOpenManager i() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** An activity came back from a screen it opened for a result: no app-open ad for it. */
    public void b(Class<?> activity) {
        resumedWith = activity;
    }

    /** An activity resumed: it may show an app-open ad again. */
    public void c(Class<?> activity) {
        if (activity == resumedWith) {
            resumedWith = null;
        }
    }
}
