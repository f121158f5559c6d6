// Stand-in for the FloatingView library's TrashView (the library is not served): the trash at the bottom of the screen, shown while a floating view is dragged.
package jp.co.recruit_mp.android.floatingview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.WindowManager;

public class TrashView extends FrameLayout {
    /** This window's layout parameters. */
    public final WindowManager.LayoutParams windowParams;
    /** The trash icon shown while dragging. */
    public final ImageView fixedTrashIconView;
    /** The icon shown when a floating view is over the trash. */
    public final ImageView actionTrashIconView;
    /** The size of the action icon. */
    public int actionTrashIconBaseWidth, actionTrashIconBaseHeight;
    /** The manager whose views are dropped here. */
    public FloatingViewManager manager;

    public TrashView(Context context) {
        super(context);
        windowParams = FloatingViewManager.overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        fixedTrashIconView = new ImageView(context);
        actionTrashIconView = new ImageView(context);
        actionTrashIconView.setVisibility(GONE);
        addView(fixedTrashIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(actionTrashIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /** Whether a point of the screen is over the trash. */
    boolean covers(float x, float y) {
        int[] place = new int[2];
        getLocationOnScreen(place);
        return getVisibility() == VISIBLE && x >= place[0] && x <= place[0] + getWidth() && y >= place[1] && y <= place[1] + getHeight();
    }
}
