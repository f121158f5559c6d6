/*
 * Persists the theme the screen currently has selected, then rebuilds the activity so it comes
 * back up with the saved choice.
 */
package darkmode;

import android.content.Context;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.DarkModeActivity;

/**
 * Apply card of the theme screen: stores the chosen theme under KEY_LIGHT_MODE, where
 * AnalyticsHelper.getLightMode reads it, and rebuilds the screen in that theme.
 */
public final class DarkModeApplyHandler implements Consumer<Unit> {
    private final DarkModeActivity activity;

    public DarkModeApplyHandler(DarkModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Unit unit) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit()
                .putBoolean("KEY_LIGHT_MODE", activity.getLightMode()).apply();
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // recreated activity already sees the new value.
        activity.recreate();
    }
}
