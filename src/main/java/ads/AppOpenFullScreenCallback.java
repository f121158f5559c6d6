/*
 * Keeps an AppOpenManager's state in step with an app open ad's full-screen events: the instance
 * flag isShowingAd, the static isAdShown, the held appOpenAd and the loading dialog. Dismissal and
 * show failure both close the dialog and call fetchAd so another ad is requested.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvato.admoblibrary.ads.AppOpenManager;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    /**
     * Final and set only in the constructor, so fetchAd always receives false.
     */
    public final boolean suppressed;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
        this.suppressed = false;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.isShowingAd = false;
        android.util.Log.d("AppOpenManager", "onAdShowedFullScreenContent: Dismiss");
        // A null dialog or a throwing dismiss is swallowed and dialog keeps its old value, since
        // the null assignment comes after dismiss.
        try {
            this.manager.dialog.dismiss();
            this.manager.dialog = null;
        } catch (Exception ignored) {
        }
        this.manager.appOpenAd = null;
        AppOpenManager.isAdShown = false;
        this.manager.fetchAd(suppressed);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.isShowingAd = false;
        android.util.Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show false");
        try {
            this.manager.dialog.dismiss();
            this.manager.dialog = null;
        } catch (Exception ignored) {
        }
        this.manager.fetchAd(suppressed);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        android.util.Log.d("AppOpenManager", "onAdShowedFullScreenContent: Show");
        AppOpenManager.isAdShown = true;
        this.manager.appOpenAd = null;
    }
}
