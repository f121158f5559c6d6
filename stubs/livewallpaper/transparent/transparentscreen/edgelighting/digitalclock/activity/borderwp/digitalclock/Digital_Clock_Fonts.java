// Shell: filled in by the digital clock issue (its real file is still out of the build).
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;

public class Digital_Clock_Fonts extends FullScreenActivity {
    public static final int DEFAULT_INDEX = 0;
}
