// Stand-in for the FloatingView library's FullscreenObserverView (the library is not served): a 1x1 window whose layout passes keep the floating views inside the safe area.
package ai;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class j_2 extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    /** This window's layout parameters. */
    public final WindowManager.LayoutParams a;
    private final i_2 manager;

    public j_2(Context context, i_2 manager) {
        super(context);
        this.manager = manager;
        a = new WindowManager.LayoutParams(1, 1, i_2.type(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        for (g_2 view : manager.n) {
            view.keepInside();
        }
    }
}
