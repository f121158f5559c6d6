/*
 * Checks PermissionActivity's CAMERA row: request code 101, the switch and text after a grant,
 * continue returning RESULT_OK only after a grant, and a denial leading to app settings with
 * request code 123. It also checks that the native ad frame is hidden when no ad is served. Every
 * test builds its own activity through the field initializer.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a newly set-up activity.
     */
    private final PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

    /** Clicks the row and answers the CAMERA request (101) as the system would. */
    private void answer(boolean grant) {
        activity.findViewById(R.id.rl_switch).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivityForResult(); // the system's request screen
        if (grant) {
            // The permission is granted before the callback so that a later permission check
            // agrees with the answer.
            shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        }
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, passed along with the permissions
        // that were actually requested.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{grant ? 0 : -1});
    }

    @Test
    public void withNoAdServedTheNativeAdFrameIsHidden() {
        // No ad loads under Robolectric, so the frame reserved for the native ad must be GONE.
        assertEquals(View.GONE, activity.binding.frame.getVisibility());
    }

    @Test
    public void grantShowsAllowedAndContinueReturnsOk() {
        activity.findViewById(R.id.ln_continue).performClick();
        // Continue before the grant leaves the screen open.
        assertFalse(activity.isFinishing());
        answer(true);
        assertTrue(((SwitchCompat) activity.findViewById(R.id.swPermission)).isChecked());
        assertEquals(activity.getString(R.string.permission_allowed), ((TextView) activity.findViewById(R.id.tvPermission)).getText().toString());
        activity.findViewById(R.id.ln_continue).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denyOffersTheAppSettings() {
        answer(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted click handler so the settings activity is started before it is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        // The settings screen uses request code 123, separate from the 101 used for the permission
        // request.
        assertEquals(123, settings.requestCode);
        // After a denial the switch stays off, even after the trip to settings is started.
        assertFalse(((SwitchCompat) activity.findViewById(R.id.swPermission)).isChecked());
    }
}
