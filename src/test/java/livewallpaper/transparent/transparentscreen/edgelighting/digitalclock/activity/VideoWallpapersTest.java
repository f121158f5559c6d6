/*
 * Runs the video screens against a local VideoServer that serves files from src/test/media,
 * created with port argument 0. The address from server.url() goes into the video.server system
 * property. Each test gets a fresh server in setup, and teardown clears the property before
 * stopping it. The list test waits for two items, lays the window out so a row exists to tap, then
 * checks the detail intent. The detail tests either wait for the load before pressing set or press
 * it at once to see the wait message.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.videoservice.livewallpaper_engines;
import runner.AndroidHost;
import server.VideoServer;

/** The video list from the server, the detail of one item and its set, and the device video screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpapersTest {
    /**
     * Created fresh before each test and stopped after it; its url() is the base of every expected
     * video address below.
     */
    private VideoServer server;

    @Before
    public void startServer() throws Exception {
        server = new VideoServer(new File("src/test/media"), 0);
        // Set before any activity is built, so the screens fetch from this server; the expected
        // URLs start with the same address.
        System.setProperty("video.server", server.url());
    }

    @After
    public void stopServer() {
        // Cleared before the stop, so no later test builds a screen that points at a stopped
        // server.
        System.clearProperty("video.server");
        server.stop();
    }

    @Test
    public void listShowsTheServersVideosAndATapOpensTheDetail() throws Exception {
        WallpaperNewActivity list = Robolectric.buildActivity(WallpaperNewActivity.class,
                new Intent().putExtra("parallax", false)).setup().get();
        // Loading finishes off the test thread, so the test polls until both served entries
        // appear: the first has the anim.gif URL and the second is named clip.
        AndroidHost.until(() -> list.getItems().size() == 2);
        assertEquals(server.url() + "files/anim.gif", list.getItems().get(0).getVideoUrl());
        assertEquals("clip", list.getItems().get(1).getName());
        View root = list.getWindow().getDecorView(); // a frame: the list lays out its rows
        // Exact 1080x1920 specs. The click below lands on the first item_root found, which the URL
        // check on the intent shows is the anim.gif entry.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        list.findViewById(R.id.item_root).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.url() + "files/anim.gif", detail.getStringExtra(VideoDetailActivity.EXTRA_URL));
    }

    @Test
    public void setStoresTheDownloadedGifAndOpensTheChooser() throws Exception {
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent().putExtra(VideoDetailActivity.EXTRA_URL, server.url() + "files/anim.gif")).setup().get();
        // Waits for the detail screen to report its image loaded, because set behaves differently
        // before that, as the next test shows.
        AndroidHost.until(() -> detail.getImageLoaded());
        detail.findViewById(R.id.btnSet).performClick();
        SharedPreferences prefs = detail.getSharedPreferences("LiveWallpaper", 0);
        // The gif is stored in the app's files directory under the last segment of its URL, so
        // files/anim.gif becomes filesDir/anim.gif, and the media type is recorded as gif.
        assertEquals(new File(detail.getFilesDir(), "anim.gif").getPath(), prefs.getString("Video_Path", null));
        assertEquals("gif", prefs.getString("Media_Type", null));
        // The chooser is started for a result and names livewallpaper_engines as the live
        // wallpaper component.
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(detail, livewallpaper_engines.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void setBeforeTheFileIsLoadedOnlyAsksToWait() {
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent().putExtra(VideoDetailActivity.EXTRA_URL, server.url() + "files/missing.mp4")).setup().get();
        // Set is pressed right after setup with no waiting, so the screen has not loaded anything
        // yet.
        detail.findViewById(R.id.btnSet).performClick();
        assertEquals("Please wait for the image to load", ShadowToast.getTextOfLatestToast());
        // A refused set leaves Video_Path unwritten.
        assertNull(detail.getSharedPreferences("LiveWallpaper", 0).getString("Video_Path", null));
    }

    @Test
    public void videoWallpaperScreenStoresTheDeviceVideo() {
        // A device video's content URI is passed as the path extra; apply stores it unchanged with
        // media type video.
        VideoWallpaperActivity screen = Robolectric.buildActivity(VideoWallpaperActivity.class,
                new Intent().putExtra(VideoWallpaperActivity.EXTRA_PATH, "content://media/external/video/7")).setup().get();
        screen.findViewById(R.id.btnApply).performClick();
        SharedPreferences prefs = screen.getSharedPreferences("LiveWallpaper", 0);
        assertEquals("content://media/external/video/7", prefs.getString("Video_Path", null));
        assertEquals("video", prefs.getString("Media_Type", null));
        // Apply also starts an activity for a result with request code 102.
        assertEquals(102, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // The back arrow finishes the screen.
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
