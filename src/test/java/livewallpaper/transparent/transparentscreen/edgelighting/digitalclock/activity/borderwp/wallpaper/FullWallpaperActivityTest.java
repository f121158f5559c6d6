/*
 * Exercises the full-screen wallpaper set flow against a VideoServer serving a temporary folder.
 * Native graphics let a real PNG be written and decoded. setFrom builds the screen with the file's
 * URL, presses set, confirms in the dialog, and waits for the progress view to hide again. Each
 * test then reads the system wallpaper from the shadow WallpaperManager and the latest toast.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import runner.AndroidHost;
import server.VideoServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullWallpaperActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created only in setFrom, so every test must call it before teardown stops the server.
     */
    private VideoServer server;

    @After
    public void stop() {
        server.stop();
    }

    private FullWallpaperActivity setFrom(String file) throws Exception {
        // Serves the temporary folder, so the test's file must be written before this call.
        server = new VideoServer(folder.getRoot(), 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullWallpaperActivity.class)
                .putExtra("wallpaperUrl", server.url() + "files/" + file);
        FullWallpaperActivity activity = Robolectric.buildActivity(FullWallpaperActivity.class, intent).setup().get();
        activity.findViewById(R.id.btnSet).performClick();
        // Set only opens a confirmation dialog; the yes button starts the download.
        activity.dialog.findViewById(R.id.btnYes).performClick();
        // Progress shows right after confirming and hides when the work ends, whether it succeeds
        // or fails, which is what the wait relies on.
        assertEquals(View.VISIBLE, activity.progress.getVisibility());
        AndroidHost.until(() -> activity.progress.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void setDownloadsTheImageAndSetsItAsTheWallpaper() throws Exception {
        // 30x50 pixels, so the width check below identifies this image.
        Bitmap image = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "w.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FullWallpaperActivity activity = setFrom("w.png");
        Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(30, set.getWidth());
        assertEquals(activity.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadReportsAnErrorAndSetsNothing() throws Exception {
        FullWallpaperActivity activity = setFrom("missing.png");
        // Nothing named missing.png is written to the folder, so no system wallpaper is set and
        // the error string is shown.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }
}
