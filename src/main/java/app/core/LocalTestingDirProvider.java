/*
 * Reads the local_testing_dir value from the application's manifest meta-data, returning the
 * directory string or null.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import common.Provider;

public final class LocalTestingDirProvider implements Provider {
    public final Provider contextProvider;

    public LocalTestingDirProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    @Nullable
    public final Object get() {
        String localTestingDir;

        Context context = ((ContextProvider) this.contextProvider).getContext();

        // The lookup uses the app's own package name, taken from the provider's context.
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 
                128).metaData;
            // Null covers three cases: no meta-data, a failed package lookup, or a meta-data
            // bundle without that key.
            if (bundle == null) {
                return null;
            }
            localTestingDir = bundle.getString("local_testing_dir");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return localTestingDir;
    }
}
