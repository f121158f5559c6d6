/*
 * Implements PreviewCallback with an onDone that does nothing.
 */
package app.click;

import app.wallpaper.fragment.ThemeFragment;

public final class EmptyCallback implements ThemeFragment.PreviewCallback {
    @Override
    public final void onDone() {
    }
}
