// Stand-in for the maker's own ad library (com.torvato.admoblibrary), which is not served: it
// keeps the members the app calls and never shows an app-open ad.
package com.torvato.admoblibrary.ads;

import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    /** Whether an app-open ad is on screen. */
    public static boolean isAdShown;
    private static AppOpenManager instance;

    /** Whether app-open ads are switched on at all. */
    public boolean appOpenEnabled;
    /** Whether the ad may show again when the app comes back to the front. */
    public boolean resumeAllowed;
    /** The loaded app-open ad: none is ever served, so it stays null. */
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    /** The dialog shown while an app-open ad opens. */
    public Dialog dialog;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** An activity came back from a screen it opened for a result: no app-open ad for it. */
    public void disableAppResumeWithActivity(Class<?> activity) {
    }

    /** An activity resumed: it may show an app-open ad again. */
    public void enableAppResumeWithActivity(Class<?> activity) {
    }

    /** Requests the next app-open ad: no ad is served (no fill), so appOpenAd stays null. */
    public void fetchAd(boolean suppressed) {
        appOpenAd = null;
    }

    /** The app came to the front: there is no app-open ad to show. */
    public void onResume() {
    }
}
