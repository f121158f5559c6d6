/*
 * Gives access to the "key_walkaround_settings" preferences file, either through an instance
 * holding a context and camera id or through a static lookup of the stored camera id.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

public final class WallpaperSettings {
    public SharedPreferences prefs;
    public Context context;
    public int cameraId;

    // Resolves the public pictures directory; the result is not kept.
    static {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
    }

    public WallpaperSettings(Context context, int cameraId) {
        this.context = context;
        prefs = this.context.getSharedPreferences("key_walkaround_settings", Context.MODE_PRIVATE);
        this.cameraId = cameraId;
    }

    public static int getCameraIdSetting(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("key_walkaround_settings", Context.MODE_PRIVATE);
        String cameraId = prefs.getString(context.getString(R.string.key_cameraid), "");
        // The stored value is a string: only "1" gives 1, while a missing key (default "") or any
        // other text gives 0.
        if (cameraId.equals("1"))
            return 1;
        else return 0;
    }
}
