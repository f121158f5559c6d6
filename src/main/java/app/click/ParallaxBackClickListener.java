/*
 * Sends a click to the parallax detail screen's onBackPressed, so it acts like the system back
 * button.
 */
package app.click;

import android.view.View;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.ParallaxDetailActivity;

public final class ParallaxBackClickListener implements View.OnClickListener {
    public final ParallaxDetailActivity activity;

    public ParallaxBackClickListener(ParallaxDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
