/*
 * Lazily reads the running package's version code once and keeps it in cachedVersionCode. The
 * value -1 means not yet known, and a failed lookup leaves it at -1.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class PackageStateCache {
    public static final String TAG = "PackageStateCache";
    public final Context context;
    public int cachedVersionCode = -1;

    public PackageStateCache(Context context) {
        super();
        this.context = context;
    }

    public final int getVersionCode() {
        // Locking on the instance ensures that concurrent first callers do not both query the
        // package manager.
        synchronized (this) {
            if (this.cachedVersionCode == -1) {
                try {
                    String packageName = this.context.getPackageName();
                    this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                }
                catch (PackageManager.NameNotFoundException exception) {
                    // After a logged failure the cache stays at -1, so the next call tries the
                    // lookup again and -1 is what callers receive meanwhile.
                    Log.e(TAG, "The current version of the app could not be retrieved");
                }
            }
            return this.cachedVersionCode;
        }
    }
}
