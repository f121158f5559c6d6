/*
 * Rx consumer that reacts to any emitted item by opening the settings screen's colour picker
 * dialog.
 */
package colorclick;

import io.reactivex.rxjava3.functions.Consumer;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock.Digital_CLock_Wallpaper_Settings;

/** The editor's clock-colour click: opens the colour picker. */
public final class ColorClickConsumer implements Consumer<Object> {
    public final int type;
    /**
     * Held as Object and cast on each click, so a target that is not the settings screen throws
     * ClassCastException there.
     */
    public final Object target;

    public ColorClickConsumer(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        ((Digital_CLock_Wallpaper_Settings) this.target).showColorPickerDialog();
    }
}
