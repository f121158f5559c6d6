/*
 * Receives the Mobile Ads initialization-complete callback; it reads AdUtils.loadingDialog into a
 * local and does nothing further with the status.
 */
package ads;

import android.app.Dialog;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Dialog dialog = ads.AdUtils.loadingDialog;
    }
}
