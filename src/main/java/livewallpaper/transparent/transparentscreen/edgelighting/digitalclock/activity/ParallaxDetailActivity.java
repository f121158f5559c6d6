// Shell: filled in by the parallax and still wallpapers issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity;

import android.view.View;

public class ParallaxDetailActivity extends FullScreenActivity {
    public Binding binding;

    public static class Binding {
        public View topLayout;
        public View bottomLayout;
    }
}
