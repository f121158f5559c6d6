package ads2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdUtils;
import holders.AdUnit;
import kotlin.Unit;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SuccessfulActivity;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdListenerTest {
    @Test
    public void withNoInterstitialTheScreenGoesOn() {
        SuccessfulActivity activity = Robolectric.buildActivity(SuccessfulActivity.class).setup().get();
        AdUnit unit = new AdUnit("unit");
        unit.isLoading = true;
        boolean[] wentOn = {false};
        AdUtils.INSTANCE.showLoadingDialog(activity);
        assertTrue(AdUtils.loadingDialog.isShowing());

        AdUtils.showInterstitialAd(activity, null,
                new InterstitialAdListener(activity, unit, () -> { wentOn[0] = true; return Unit.INSTANCE; }));

        assertTrue(wentOn[0]);
        assertFalse(AdUtils.loadingDialog.isShowing());
        assertFalse(AdUtils.isAdShowing);
        assertFalse(unit.isLoading);
        assertNull(unit.interstitialAd);
    }
}
