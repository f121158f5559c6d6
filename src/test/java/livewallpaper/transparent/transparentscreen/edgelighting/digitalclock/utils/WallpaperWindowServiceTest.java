/*
 * Drives Wallpaper_Window_Service through its whole life in one test. A start draws an edge light
 * overlay in the colour and border stored in SharedPrefs. A broadcast makes the service reread the
 * colour, a second start must not register its receiver twice, and a stop action ends the service.
 * Native graphics mode lets the test read pixels back from a bitmap the view draws into.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting.ThemesActivityEdgeLight;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.views.Edge_Light_View;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperWindowServiceTest {
    @Test
    public void overlayDrawsTheSavedStyleRestylesOnTheBroadcastAndStops() {
        Wallpaper_Window_Service service = Robolectric.buildService(Wallpaper_Window_Service.class).create().get();
        // Stored before the start, so the first drawing already uses red and a border of 30.
        SharedPrefs.putString("actionDemolivewallpaper.colors", "#FF0000", service);
        SharedPrefs.putInt("actionDemolivewallpaper.border", 30, service);
        service.onStartCommand(new Intent("test.action.start"), 0, 1);
        // Runs what the start posted to the main thread, so the overlay view is laid out and has a
        // size before it is drawn.
        ShadowLooper.idleMainLooper();

        Edge_Light_View view = service.edgeLightView;
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        // y = 10 lies inside the border of 30, so the top edge shows the stored colour, while the
        // centre of the view stays transparent.
        assertEquals(Color.RED, frame.getPixel(view.getWidth() / 2, 10));
        assertEquals(Color.TRANSPARENT, frame.getPixel(view.getWidth() / 2, view.getHeight() / 2));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification's content intent must open ThemesActivityEdgeLight.
        assertEquals(ThemesActivityEdgeLight.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        SharedPrefs.putString("actionDemolivewallpaper.colors", "#0000FF", service);
        // The extra ControlWindow=Color asks for a colour refresh, and setPackage keeps the
        // broadcast within the app. The new colour was stored just before, so it must reach the
        // renderer.
        service.sendBroadcast(new Intent("actionChangeWindowManager").setPackage(service.getPackageName()).putExtra("ControlWindow", "Color"));
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLUE, view.renderer.colors[0]);

        // A second start keeps the one receiver.
        service.onStartCommand(new Intent("test.action.start"), 0, 2);
        assertEquals(1, shadowOf(service.getApplication()).getReceiversForIntent(new Intent("actionChangeWindowManager")).size());

        service.onStartCommand(new Intent("test.action.stop"), 0, 3);
        // The stop action must end the service through stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
