package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.DarkModeActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;

/**
 * Action 0 finishes DarkModeActivity, 1 confirms PermissionActivity, and anything else starts the
 * mirror wallpaper on camera 1.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CameraClickListener(Object view, int i) {
        this.action = i;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        SharedPreferences.Editor editor;
        int granted = 1;
        int checked = 0;
        switch (action) {
            case 0:
                int darkModeIndex = DarkModeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DarkModeActivity) this.target, "this$0");
                ((DarkModeActivity) this.target).finish();
                return;
        }
    }

}
