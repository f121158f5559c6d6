/*
 * Opens MainActivity on tab 3 and checks the two buttons of the video wallpaper tab. The live
 * wallpapers button must start WallpaperNewActivity with the parallax extra set to false. For my
 * videos, a denied READ_MEDIA_VIDEO answer must show a dialog whose positive button leads to the
 * app details settings screen.
 */
package app.wallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperFragmentTest {
    @Test
    public void videosTabOpensTheListAndADeniedPermissionOffersTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_TAB, 3)).setup().get();
        main.findViewById(R.id.btnLiveWallpapers).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperNewActivity.class.getName(), list.getComponent().getClassName());
        // The default passed here is true, so only an extra explicitly set to false passes.
        assertFalse(list.getBooleanExtra("parallax", true));

        // The tab's fragment sits in R.id.frame, and the test needs it to call its permission
        // callback directly.
        VideoWallpaperFragment tab = (VideoWallpaperFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        main.findViewById(R.id.btnMyVideos).performClick();
        // The test answers the fragment's own request code with -1, which is PERMISSION_DENIED, as
        // the system would.
        tab.onRequestPermissionsResult(tab.permissionRequestCode, new String[]{"android.permission.READ_MEDIA_VIDEO"}, new int[]{-1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the activity started by the dialog button
        // is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The permission request from the my videos click may be queued first as a system intent,
        // so it is skipped to reach the settings intent.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
    }
}
