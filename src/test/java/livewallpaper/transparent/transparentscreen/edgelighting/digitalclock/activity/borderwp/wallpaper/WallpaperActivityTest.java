/*
 * Exercises the wallpaper list screen against a VideoServer on a temporary folder, whose address
 * goes in the video.server property. With two files served, the list shows two items, and tapping
 * the second opens the full-screen screen with that file's URL. With an address that has no
 * VideoServer behind it, the no-network view appears and its button opens Wi-Fi settings.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import runner.AndroidHost;
import server.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private VideoServer server;

    @After
    public void stop() {
        System.clearProperty("video.server");
        // The no-server test never creates a server, so the stop is skipped there.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void listsTheServersWallpapersAndOpensOneFullScreen() throws Exception {
        // One-byte files, because only their names matter for the count and the URLs.
        Files.write(new File(folder.getRoot(), "a.png").toPath(), new byte[]{1});
        Files.write(new File(folder.getRoot(), "b.jpg").toPath(), new byte[]{1});
        server = new VideoServer(folder.getRoot(), 0);
        System.setProperty("video.server", server.url());
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // The test waits for an adapter to be set as the sign that the list has loaded.
        AndroidHost.until(() -> activity.binding.recycler.getAdapter() != null);
        assertEquals(2, activity.binding.recycler.getAdapter().getItemCount());

        // Measuring and laying out create the row views; child 1 is the second row, which holds
        // b.jpg.
        activity.binding.recycler.measure(1080, 1920);
        activity.binding.recycler.layout(0, 0, 1080, 1920);
        activity.binding.recycler.getChildAt(1).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullWallpaperActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(server.url() + "files/b.jpg", full.getStringExtra("wallpaperUrl"));
    }

    @Test
    public void withoutTheServerItOffersTheWifiSettings() throws Exception {
        // An address with no VideoServer behind it, so the load fails.
        System.setProperty("video.server", "http://127.0.0.1:9/");
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        View noNetwork = activity.findViewById(R.id.noNetwork);
        AndroidHost.until(() -> noNetwork.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnWifi).performClick();
        // Wi-Fi settings are opened for a result.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
