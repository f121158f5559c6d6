/*
 * Provides one of two objects depending on kind. For kind 0 it builds a new AssetPackStore from
 * the application context and the values of the primary and fallback providers. For any other kind
 * it returns an ExtractionListener, picked by whether the app's manifest meta-data sets
 * local_testing_dir.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import common.Lazy;
import common.Provider;
import common.Providers;

public final class AssetPackServiceProvider implements Provider {
    /**
     * Selects the branch in get(); any value other than 0 takes the listener branch.
     */
    public final int kind;
    public final Provider contextProvider;
    public final Provider primary;
    public final Provider fallback;

    public AssetPackServiceProvider(ContextProvider contextProvider, Provider primary, Provider fallback, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        if (kind == 0) {
            Context context = ((ContextProvider) this.contextProvider).getContext();
            Object chunkCipherProxy = primary.get();
            Object mChunkCipherProxy = fallback.get();

            return new AssetPackStore(context,
                    (ProgressTracker) chunkCipherProxy, (ServiceConfig) mChunkCipherProxy);
        } else {
            // The fallback listener is used when a local testing directory is configured
            Context context = ((ContextProvider) this.contextProvider).getContext();
            Lazy primaryProxy = Providers.lazy(this.primary);
            Lazy fallbackProxy = Providers.lazy(this.fallback);
            String localTestingDir = null;
            // If the package lookup fails or finds no meta-data, localTestingDir stays null and
            // the primary listener is returned.
            try {
                Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    localTestingDir = metaData.getString("local_testing_dir");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // get() is called only on the chosen wrapper.
            ExtractionListener extractionListener = (ExtractionListener) (localTestingDir == null
                    ? primaryProxy.get() : fallbackProxy.get());
            ci.b_2.n(extractionListener);
            return extractionListener;
        }
    }
}
