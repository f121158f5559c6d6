// Stand-in for the FloatingView library's TrashView (the library is not served): the trash at the bottom of the screen, shown while a floating view is dragged.
package ai;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.WindowManager;

public class l_2 extends FrameLayout {
    /** This window's layout parameters. */
    public final WindowManager.LayoutParams b;
    /** The trash icon shown while dragging. */
    public final ImageView f;
    /** The icon shown when a floating view is over the trash. */
    public final ImageView g;
    /** The size of the action icon. */
    public int h, i;
    /** The manager whose views are dropped here. */
    public i_2 o;

    public l_2(Context context) {
        super(context);
        b = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                i_2.type(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        b.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        f = new ImageView(context);
        g = new ImageView(context);
        g.setVisibility(GONE);
        addView(f, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /** Whether a point of the screen is over the trash. */
    boolean covers(float x, float y) {
        int[] place = new int[2];
        getLocationOnScreen(place);
        return getVisibility() == VISIBLE && x >= place[0] && x <= place[0] + getWidth() && y >= place[1] && y <= place[1] + getHeight();
    }
}
