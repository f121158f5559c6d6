/*
 * Notifies every StateListener registered on an AssetPackManager; SessionReadyNotifier posts it to
 * the manager's main handler.
 */
package app.core;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashSet;

import events.StateListener;

public final class ListenerDispatcher implements Runnable {
    public final AssetPackManager session;

    public ListenerDispatcher(AssetPackManager assetPackManager, AssetPackState assetPackState) {
        this.session = assetPackManager;
    }

    public final void run() {
        AssetPackManager assetPackManager = this.session;
        // The manager's monitor is held for the whole loop, including each listener call.
        synchronized (assetPackManager) {
            // Iterate over a copy so listeners may unregister while being notified
            for (Object stateListener : new HashSet(assetPackManager.listeners)) {
                ((StateListener) stateListener).notifyUpdate();
            }
        }
    }
}
