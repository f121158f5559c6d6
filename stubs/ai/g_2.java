// Stand-in for the FloatingView library's FloatingView (the library is not served): a window holding the bubble, dragged by touch, a tap reaching the bubble's own click listener.
package ai;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    /** This window's layout parameters. */
    public final WindowManager.LayoutParams b;
    /** The first position, or Integer.MIN_VALUE for the right edge, a third of the way down. */
    public int r, s;
    /** The manager of this view. */
    public i_2 N;
    /** The shape (1 = circle), the margin kept off the edges, the side it moves to, animation flags. */
    public float J;
    public int M, U;
    public boolean V, u;
    /** The safe area it keeps inside. */
    public final Rect b0 = new Rect();
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    public g_2(Context context) {
        super(context);
        b = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                i_2.type(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        b.gravity = Gravity.TOP | Gravity.LEFT;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int width = getResources().getDisplayMetrics().widthPixels, height = getResources().getDisplayMetrics().heightPixels;
        b.x = r == Integer.MIN_VALUE ? width - M : r;
        b.y = s == Integer.MIN_VALUE ? height / 3 : s;
        post(this::keepInside);
    }

    /** Moves the window back inside the screen (and the safe area, when one is set), M pixels off the edges. */
    public void keepInside() {
        if (getParent() == null) {
            return;
        }
        Rect area = b0.isEmpty() ? new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) : b0;
        b.x = Math.max(area.left + M, Math.min(b.x, area.right - getWidth() - M));
        b.y = Math.max(area.top + M, Math.min(b.y, area.bottom - getHeight() - M));
        N.c.updateViewLayout(this, b);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Drags the window; released over the trash it goes away. A touch that does not move stays a tap. */
    private void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = b.x;
                startY = b.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    dragging = true;
                    N.g.setVisibility(VISIBLE);
                    b.x = startX + (int) (event.getRawX() - downX);
                    b.y = startY + (int) (event.getRawY() - downY);
                    N.c.updateViewLayout(this, b);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean dropped = N.g.covers(event.getRawX(), event.getRawY());
                    N.g.setVisibility(GONE);
                    if (dropped) {
                        N.drop(this);
                    } else {
                        keepInside();
                    }
                }
                dragging = false;
                break;
            default:
                break;
        }
    }
}
