/*
 * Advances the intro pager one page per click and leaves for the start screen from the third page.
 */
package intro;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.IntroActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.StartActivity;

/**
 * The intro's next label: moves to the next page; on the last page it goes on to the start screen.
 */
public final class IntroNextHandler implements Consumer<Unit> {
    public final IntroActivity activity;

    public IntroNextHandler(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Unit unit) {
        // Positions 0 and 1 advance, so page 1 moves to 2; position 2 or anything beyond starts
        // StartActivity.
        if (activity.getCurrentPosition() < 2) {
            activity.binding.pager.setCurrentItem(activity.getCurrentPosition() + 1);
        } else {
            // Disabled against a second start; IntroActivity.onResume enables it again.
            activity.binding.indicatorLabel.setEnabled(false);
            activity.startActivity(new Intent(activity, StartActivity.class));
        }
    }
}
