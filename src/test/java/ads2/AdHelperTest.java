package ads2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdLoadFailureListener;
import holders.NativeHolder;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    @Test
    public void withNoAdTheFrameIsHidden() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        AdHelper.INSTANCE.showNativeAd(activity, AdHelper.INSTANCE.getNativeAd(), frame);
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void aRunningLoadThatFindsNoFillHidesTheFrame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        NativeHolder holder = new NativeHolder("unit");
        holder.isLoading = true;
        AdHelper.INSTANCE.showNativeAd(activity, holder, frame);
        assertEquals(View.VISIBLE, frame.getVisibility());

        new AdLoadFailureListener(activity, new NativeAdVisibilityListener(new FrameLayout(activity)), holder)
                .onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertEquals(View.GONE, frame.getVisibility());
    }
}
