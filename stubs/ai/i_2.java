// Stand-in for the FloatingView library's FloatingViewManager (the library is not served): keeps the floating views, the trash and the observer window, and adds and removes them.
package ai;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public class i_2 {
    /** The context the windows belong to. */
    public final Context a;
    /** The window manager the views are added to. */
    public final WindowManager c;
    /** The first floating view added. */
    public g_2 e;
    /** Watches the screen's layout; re-places the floating views inside the safe area. */
    public final j_2 f;
    /** The trash the floating views can be dropped on. */
    public final l_2 g;
    /** Display mode: 2 hides the floating views. */
    public int l;
    /** The safe area (outside a display cutout). */
    public final Rect m = new Rect();
    /** The floating views on screen. */
    public final ArrayList<g_2> n = new ArrayList<>();

    public i_2(Context context, h_2 listener) {
        this.a = context;
        this.c = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.f = new j_2(context, this);
        this.g = new l_2(context);
    }

    /** The overlay window type, as the app's own overlay picks it: TYPE_PHONE below API 26. */
    static int type() {
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** Removes a view from the window, if it is there. */
    public void d(View view) {
        if (view != null && view.getParent() != null) {
            c.removeViewImmediate(view);
        }
    }

    /** A floating view was dropped on the trash: it goes, and with the last one the observer and the trash go. */
    void drop(g_2 view) {
        d(view);
        n.remove(view);
        if (n.isEmpty()) {
            d(f);
            d(g);
        }
    }
}
