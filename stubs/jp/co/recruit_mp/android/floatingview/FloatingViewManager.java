// Stand-in for the FloatingView library's FloatingViewManager (the library is not served): keeps the floating views, the trash and the observer window, and adds and removes them.
package jp.co.recruit_mp.android.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public class FloatingViewManager {
    /** The context the windows belong to. */
    public final Context context;
    /** The window manager the views are added to. */
    public final WindowManager windowManager;
    /** The first floating view added. */
    public FloatingView targetFloatingView;
    /** Watches the screen's layout; re-places the floating views inside the safe area. */
    public final FullscreenObserverView fullscreenObserverView;
    /** The trash the floating views can be dropped on. */
    public final TrashView trashView;
    /** Display mode: 2 hides the floating views. */
    public int displayMode;
    /** The safe area (outside a display cutout). */
    public final Rect safeInsetRect = new Rect();
    /** The floating views on screen. */
    public final ArrayList<FloatingView> floatingViewList = new ArrayList<>();

    /**
     * The listener is not kept, so no callback fires; the library's manager calls
     * onFinishFloatingView once the last floating view is removed.
     */
    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.fullscreenObserverView = new FullscreenObserverView(context, this);
        this.trashView = new TrashView(context);
    }

    /** Translucent overlay window parameters, of the type the app's own overlay picks: TYPE_PHONE below API 26. */
    static WindowManager.LayoutParams overlayParams(int width, int height, int flags) {
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        return new WindowManager.LayoutParams(width, height, type, flags, PixelFormat.TRANSLUCENT);
    }

    /** Removes a view from the window, if it is there. */
    public void removeViewToWindow(View view) {
        if (view != null && view.getParent() != null) {
            windowManager.removeViewImmediate(view);
        }
    }

    /** A floating view was dropped on the trash: it goes, and with the last one the observer and the trash go. */
    void drop(FloatingView view) {
        removeViewToWindow(view);
        floatingViewList.remove(view);
        if (floatingViewList.isEmpty()) {
            removeViewToWindow(fullscreenObserverView);
            removeViewToWindow(trashView);
        }
    }
}
