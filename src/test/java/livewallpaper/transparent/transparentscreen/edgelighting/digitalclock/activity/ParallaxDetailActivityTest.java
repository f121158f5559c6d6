/*
 * Serves a 30 by 50 PNG and an empty video file from a VideoServer in a temporary folder and
 * drives the parallax list and ParallaxDetailActivity against it. The tests wait through
 * AndroidHost.until for asynchronous loads: previewReady, the list rows, and the progress dialog
 * closing. The still apply path must set only the chosen home or lock bitmap and toast
 * parallax_wallpaper_set. The parallax path must save the downloaded file under the "background"
 * preference and open the chooser for MyWallpaperService. Apply before the image has loaded must
 * only toast parallax_wait.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.service.MyWallpaperService;
import runner.AndroidHost;
import server.VideoServer;

/** The parallax list, the detail of one image, and its apply: parallax live wallpaper or still home/lock wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class ParallaxDetailActivityTest {
    /**
     * JUnit creates and deletes this folder for each test, so the served files never outlast it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private VideoServer server;

    @Before
    public void start() throws Exception {
        // The 30 by 50 size is what the home and lock tests check in the stored bitmaps.
        Bitmap image = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "hill.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An empty video file sits beside the image; the live list is expected to show two rows
        // and the parallax list one.
        new File(folder.getRoot(), "sea.mp4").createNewFile();
        server = new VideoServer(folder.getRoot(), 0);
        // Publishes the server URL under video.server; stop clears it so it cannot leak into other
        // tests.
        System.setProperty("video.server", server.url());
    }

    @After
    public void stop() {
        System.clearProperty("video.server");
        server.stop();
    }

    /**
     * Opens the detail on the served hill.png and returns only after previewReady, so every apply
     * in the callers has a loaded image.
     */
    private ParallaxDetailActivity open(boolean parallax) throws Exception {
        Intent intent = new Intent().putExtra(ParallaxDetailActivity.EXTRA_URL, server.url() + "files/hill.png")
                .putExtra(ParallaxDetailActivity.EXTRA_PARALLAX, parallax);
        ParallaxDetailActivity detail = Robolectric.buildActivity(ParallaxDetailActivity.class, intent).setup().get();
        AndroidHost.until(() -> detail.previewReady);
        return detail;
    }

    private Intent tapTheFirstRow(boolean parallax, int rows) throws Exception {
        WallpaperNewActivity list = Robolectric.buildActivity(WallpaperNewActivity.class,
                new Intent().putExtra("parallax", parallax)).setup().get();
        // Both the row count and the first row view must be present, since the adapter can be
        // filled before the rows are laid out.
        AndroidHost.until(() -> list.getItems().size() == rows && list.findViewById(R.id.item_root) != null);
        list.findViewById(R.id.item_root).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ParallaxDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.url() + "files/hill.png", detail.getStringExtra(ParallaxDetailActivity.EXTRA_URL));
        // The list title follows the parallax extra: parallax_wallpapers when true,
        // video_live_wallpapers when false.
        assertEquals(list.getString(parallax ? R.string.parallax_wallpapers : R.string.video_live_wallpapers),
                ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        return detail;
    }

    @Test
    public void parallaxListShowsTheImagesUnderItsTitleAndATapOpensTheDetail() throws Exception {
        // From the parallax list, the detail is opened in parallax mode.
        assertTrue(tapTheFirstRow(true, 1).getBooleanExtra(ParallaxDetailActivity.EXTRA_PARALLAX, false));
    }

    @Test
    public void anImageOfTheLiveListOpensTheDetailAsAStillImage() throws Exception {
        // An image from the live list is opened with parallax false, so it is applied as a still
        // picture.
        assertFalse(tapTheFirstRow(false, 2).getBooleanExtra(ParallaxDetailActivity.EXTRA_PARALLAX, true));
    }

    @Test
    public void previewHidesTheBarsATapShowsThemAndBackCloses() throws Exception {
        ParallaxDetailActivity detail = open(false);
        // Clicking the preview hides the bars, and a click on the image brings both of them back.
        detail.binding.preview.performClick();
        assertEquals(View.GONE, detail.binding.topLayout.getVisibility());
        detail.binding.image.performClick();
        assertEquals(View.VISIBLE, detail.binding.topLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.bottomLayout.getVisibility());
        detail.binding.back.performClick();
        assertTrue(detail.isFinishing());
    }

    /**
     * Applies the still image through the dialog button given, waits for the progress dialog to
     * close, checks the success toast, and returns the WallpaperManager so the caller can read
     * which slot was set.
     */
    private WallpaperManager setStill(int button) throws Exception {
        ParallaxDetailActivity detail = open(false);
        detail.binding.apply.performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The wallpaper is set asynchronously, and the dialog closing marks the end of that work.
        AndroidHost.until(() -> !detail.progressDialog.isShowing());
        assertEquals(detail.getString(R.string.parallax_wallpaper_set), ShadowToast.getTextOfLatestToast());
        return WallpaperManager.getInstance(detail);
    }

    @Test
    public void homeSetsTheStillImageAsTheHomeWallpaperOnly() throws Exception {
        WallpaperManager wallpaper = setStill(R.id.set_wallpaper);
        // Width 30 shows the served image reached the home slot; the lock slot must stay empty.
        assertEquals(30, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void lockSetsTheStillImageAsTheLockWallpaperOnly() throws Exception {
        WallpaperManager wallpaper = setStill(R.id.set_lock_screen);
        // Height 50 shows the served image reached the lock slot; the home slot must stay empty.
        assertEquals(50, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_LOCK).getHeight());
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void applyOnAParallaxItemStoresTheBackgroundAndOpensTheChooser() throws Exception {
        ParallaxDetailActivity detail = open(true);
        detail.binding.apply.performClick();
        // The image is copied into the app's files directory, and that path is stored under
        // "background" in the default preferences.
        assertEquals(new File(detail.getFilesDir(), "hill.png").getPath(),
                PreferenceManager.getDefaultSharedPreferences(detail).getString("background", null));
        var chooser = shadowOf(detail).getNextStartedActivityForResult();
        // The chooser is started for a result with request code 112.
        assertEquals(112, chooser.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(detail, MyWallpaperService.class),
                chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void applyBeforeTheImageIsLoadedOnlyAsksToWait() {
        // missing.png does not exist on the server, so the preview never becomes ready when apply
        // is clicked.
        ParallaxDetailActivity detail = Robolectric.buildActivity(ParallaxDetailActivity.class,
                new Intent().putExtra(ParallaxDetailActivity.EXTRA_URL, server.url() + "files/missing.png")).setup().get();
        detail.binding.apply.performClick();
        assertEquals(detail.getString(R.string.parallax_wait), ShadowToast.getTextOfLatestToast());
        // No dialog opens and no background is stored; only the wait toast is shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(PreferenceManager.getDefaultSharedPreferences(detail).getString("background", null));
    }
}
