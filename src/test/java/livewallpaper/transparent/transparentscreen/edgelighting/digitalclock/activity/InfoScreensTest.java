/*
 * Covers three information screens. DarkModeActivity saves the dark choice through
 * AnalyticsHelper, and a new instance reads it back and shows the dark check icon. AboutUsActivity
 * and PrivacyPolicyActivity close from their back arrows, and the policy screen first loads its
 * page in a WebView.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.AnalyticsHelper;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Test
    public void darkChoiceIsStoredAndTakenByTheNextScreen() {
        DarkModeActivity screen = Robolectric.buildActivity(DarkModeActivity.class).setup().get();
        // Clicking linearTop and then card is the sequence that stores the dark choice, read back
        // just below as light mode false.
        screen.getBinding().linearTop.performClick();
        screen.getBinding().card.performClick();
        assertFalse(AnalyticsHelper.getLightMode(screen));
        // A fresh instance has no state from the first one, so its light mode can only come from
        // the stored choice.
        DarkModeActivity next = Robolectric.buildActivity(DarkModeActivity.class).setup().get();
        assertFalse(next.getLightMode());
        // getCreatedFromResId names the drawable resource the image view was given, which tells
        // the dark icon apart from any other.
        assertEquals(R.drawable.ic_select_dark, shadowOf(next.getBinding().darkModeCheck.getDrawable()).getCreatedFromResId());
        next.getBinding().image.performClick();
        assertTrue(next.isFinishing());
    }

    @Test
    public void aboutScreenBackCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.back_arrow).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsThePageAndBackCloses() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.webview);
        // Only the page name is checked, so the host part of the loaded URL can change.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("Privacy-Policy.html"));
        policy.findViewById(R.id.back_arrow).performClick();
        assertTrue(policy.isFinishing());
    }
}
