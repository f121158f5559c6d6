/*
 * Runs one of two click actions by action code. Action 0 makes the top and bottom layouts of
 * ParallaxDetailActivity visible. Any other value backs out of the clock fonts screen.
 */
package app.click;

import android.view.View;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_Clock_Fonts;

public final class OverlayClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Declared as FullScreenActivity, but each branch casts it to a more specific screen, and a
     * target of another type throws ClassCastException on click.
     */
    public final FullScreenActivity target;

    public OverlayClickListener(FullScreenActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((ParallaxDetailActivity) this.target).binding.topLayout.setVisibility(View.VISIBLE);
                ((ParallaxDetailActivity) this.target).binding.bottomLayout.setVisibility(View.VISIBLE);
                return;

            default:
                ((Digital_Clock_Fonts) this.target).onBackPressed();
                return;
        }
    }

}
