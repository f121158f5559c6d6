// Stand-in for the FloatingView library's FullscreenObserverView (the library is not served): a 1x1 window whose layout passes keep the floating views inside the safe area.
package jp.co.recruit_mp.android.floatingview;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class FullscreenObserverView extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    /** This window's layout parameters. */
    public final WindowManager.LayoutParams windowParams;
    private final FloatingViewManager manager;

    public FullscreenObserverView(Context context, FloatingViewManager manager) {
        super(context);
        this.manager = manager;
        windowParams = FloatingViewManager.overlayParams(1, 1,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        for (FloatingView view : manager.floatingViewList) {
            view.keepInside();
        }
    }
}
