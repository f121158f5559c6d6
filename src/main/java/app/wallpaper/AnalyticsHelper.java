/*
 * Reads the light-mode flag from shared preferences and logs Firebase Analytics events tagged with
 * the calling screen's class name.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelper  {
    public static boolean languageOpenedFromMain = false;
    public  static  boolean debugMode = false;
    public  static  boolean animateLanguageSelection = false;
    public static SharedPreferences prefs;
    public static Boolean getLightMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        // Defaults to true when the key has never been written.
        return prefs.getBoolean("KEY_LIGHT_MODE", true);
    }
    public static void logEvent(Context context, String event) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("onCreateScreeen", context.getClass().getSimpleName());
        // For example, event "open" is sent as "open_ver_138", while the log line shows
        // "open_138".
        String eventName = event + "_ver_138";
        firebaseAnalytics.logEvent(eventName, bundle);
        Log.e("===Event", event + "_138");
    }

}
