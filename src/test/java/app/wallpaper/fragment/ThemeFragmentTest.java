/*
 * A Robolectric test of MainActivity's home tab. Each category must start its list screen for a
 * result, and the live and parallax entries must set the "parallax" extra to false and true. The
 * preview VideoView must point at the raw preview_theme resource. Its prepared listener must turn
 * looping on and start playback.
 */
package app.wallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowVideoView;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.WallpaperNewActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper.WallpaperActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemeFragmentTest {
    @Test
    public void homeTabCategoriesOpenTheirListsAndThePreviewLoops() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.liveCategory).performClick();
        // Categories are started for a result, so the check reads the for-result queue rather than
        // the plain started-activity queue.
        IntentForResult live = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WallpaperNewActivity.class.getName(), live.intent.getComponent().getClassName());
        // The default passed here is true, so a false result proves the extra was set to false and
        // not simply left out.
        assertFalse(live.intent.getBooleanExtra("parallax", true));

        main.findViewById(R.id.wallpaperCategory).performClick();
        assertEquals(WallpaperActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        main.findViewById(R.id.parallaxCategory).performClick();
        IntentForResult parallax = shadowOf(main).getNextStartedActivityForResult();
        // The default here is false, so true can come only from the extra itself.
        assertTrue(parallax.intent.getBooleanExtra("parallax", false));

        VideoView video = main.findViewById(R.id.videoView);
        ShadowVideoView shadow = shadowOf(video);
        // A raw resource URI ends in the resource id, so the suffix check identifies the video.
        assertTrue(shadow.getVideoURIString().endsWith("/" + R.raw.preview_theme));
        MediaPlayer player = new MediaPlayer();
        // A fresh player is handed to the listener, so looping on it can only have been set by the
        // listener.
        shadow.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        // START means the listener also called start() on the view.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }
}
