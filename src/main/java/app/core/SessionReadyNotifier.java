/*
 * Checks a bundle against the session state and, when the check passes, tells the state listeners
 * and the extraction listener that the session is ready.
 */
package app.core;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class SessionReadyNotifier implements Runnable {

    public final AssetPackManager session;

    public final Bundle extras;
    public final AssetPackState packState;

    public SessionReadyNotifier(AssetPackManager assetPackManager, Bundle bundle, PackStateImpl assetPackState) {
        this.session = assetPackManager;
        this.extras = bundle;
        this.packState = assetPackState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AssetPackManager assetPackManager = this.session;
        Bundle bundle = this.extras;
        AssetPackState assetPackState = this.packState;
        SessionState sessionState = assetPackManager.sessionState;

        // The check runs through the session state's execute method, and its Boolean result gates
        // both notifications.
        if (((Boolean) sessionState.execute(new androidx.compose.ui.platform.m0_2(sessionState,
                bundle))).booleanValue()) {
            // Listener updates are posted to the main handler and run later, while onReady is
            // called at once on the current thread.
            assetPackManager.mainHandler.post(new ListenerDispatcher(assetPackManager, assetPackState));
            ((ExtractionListener) assetPackManager.listenerProvider.get()).onReady();
        }
    }
}
