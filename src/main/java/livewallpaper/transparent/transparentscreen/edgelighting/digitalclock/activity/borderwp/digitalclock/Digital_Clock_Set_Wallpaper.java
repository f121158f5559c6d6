/*
 * Acts as a trampoline with no layout: on creation it opens the system live-wallpaper preview for
 * Digital_Clock_Wallpaper_Service and closes itself once that screen returns, whatever the result.
 * attachBaseContext applies the saved language before resources load.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Locale;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.MyApplication;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;

public class Digital_Clock_Set_Wallpaper extends FullScreenActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.LocaleHelper.setLanguage(this, MyApplication.LocaleHelper.getLanguage(this));
        android.content.Intent intent = new android.content.Intent();
        intent.setAction(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component names this app's package and the service class, as the other launchers do.
        intent.putExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new android.content.ComponentName(this, Digital_Clock_Wallpaper_Service.class));
        // Request code 0 is not checked later; any return from the preview, whether the wallpaper
        // was set or cancelled, arrives in onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing on every result means that backing out of the preview also leaves this empty
        // screen instead of showing it.
        finish();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration();

        String language = MyApplication.LocaleHelper.getLanguage(this);
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
    }
}
