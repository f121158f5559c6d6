/*
 * Checks Permission2Activity's READ_MEDIA_VIDEO row. Clicking it requests the permission with code
 * 101. A granted answer turns the switch on, disables the row, shows permission_allowed, and lets
 * continue finish with RESULT_OK. A denied answer offers the app settings from a dialog. Continue
 * then does nothing, and back leaves RESULT_CANCELED.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

@RunWith(RobolectricTestRunner.class)
public class Permission2ActivityTest {
    private static final String VIDEO = Manifest.permission.READ_MEDIA_VIDEO;

    /**
     * Shared start for both tests: the switch begins off, and the row click issues request 101 for
     * VIDEO only.
     */
    private Permission2Activity requestFromTheRow() {
        Permission2Activity screen = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        assertFalse(screen.binding.switchControl.isChecked());
        screen.findViewById(R.id.rl_switch).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{VIDEO}, request.requestedPermissions);
        // Takes the system request screen off the queue, so the next intent read is the one
        // started after the answer.
        shadowOf(screen).getNextStartedActivityForResult();
        return screen;
    }

    @Test
    public void grantedPermissionTurnsTheSwitchOnAndContinueReturnsOk() {
        Permission2Activity screen = requestFromTheRow();
        // The permission is granted before the callback so that any check the screen makes on its
        // own also sees it.
        shadowOf(screen.getApplication()).grantPermissions(VIDEO);
        // 0 is PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(101, new String[]{VIDEO}, new int[]{0});
        assertTrue(screen.binding.switchControl.isChecked());
        // Once granted, the row is disabled, so it cannot ask again.
        assertFalse(screen.binding.relative.isEnabled());
        assertEquals(screen.getString(R.string.permission_allowed), screen.binding.text.getText().toString());
        screen.findViewById(R.id.ln_continue).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedPermissionOffersTheSettingsAndContinueStays() {
        Permission2Activity screen = requestFromTheRow();
        // -1 is PERMISSION_DENIED, which leads to the settings dialog.
        screen.onRequestPermissionsResult(101, new String[]{VIDEO}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted dialog click so the settings activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        screen.findViewById(R.id.ln_continue).performClick();
        // Continue has no effect while the permission is missing.
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.ivBack).performClick();
        // Back closes the screen with RESULT_CANCELED, which tells the caller the permission was
        // not obtained.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
