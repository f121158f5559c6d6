/*
 * Handler callback holding an AppOpenManager; handleMessage only dereferences the manager and
 * returns false, so the Handler's own handleMessage still gets every message.
 */
package ads;

import android.os.Handler;
import android.os.Message;

import com.torvato.admoblibrary.ads.AppOpenManager;

public final class AppOpenHandlerCallback implements Handler.Callback {
    public final AppOpenManager appOpenManager;

    @Override
    public final boolean handleMessage(Message message) {
        this.appOpenManager.getClass();
        return false;
    }

    public AppOpenHandlerCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
