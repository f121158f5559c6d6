// Shell: filled in by the edge lighting issue.
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;

public class BorderActivity extends FullScreenActivity {
    public void selectTab(int index) {
    }
}
