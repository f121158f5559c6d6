// Stand-in for the FloatingView library's FloatingView (the library is not served): a window holding the bubble, dragged by touch, a tap reaching the bubble's own click listener.
package jp.co.recruit_mp.android.floatingview;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatingView extends FrameLayout {
    /** This window's layout parameters. */
    public final WindowManager.LayoutParams windowParams;
    /** The first position, or Integer.MIN_VALUE for the right edge, a third of the way down. */
    public int initX, initY;
    /** The manager of this view. */
    public FloatingViewManager manager;
    /** The shape (1 = circle), the margin kept off the edges, the side it moves to, animation flags. */
    public float shape;
    public int overMargin, moveDirection;
    /**
     * shape, moveDirection, usePhysics and animateInitialMove change nothing here; the library's
     * FloatingView uses them to animate the bubble to an edge.
     */
    public boolean usePhysics, animateInitialMove;
    /** The safe area it keeps inside. */
    public final Rect safeInsetRect = new Rect();
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    public FloatingView(Context context) {
        super(context);
        windowParams = FloatingViewManager.overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int width = getResources().getDisplayMetrics().widthPixels, height = getResources().getDisplayMetrics().heightPixels;
        windowParams.x = initX == Integer.MIN_VALUE ? width - overMargin : initX;
        windowParams.y = initY == Integer.MIN_VALUE ? height / 3 : initY;
        post(this::keepInside);
    }

    /** Moves the window back inside the screen (and the safe area, when one is set), overMargin pixels off the edges. */
    public void keepInside() {
        if (getParent() == null) {
            return;
        }
        Rect area = safeInsetRect.isEmpty() ? new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) : safeInsetRect;
        windowParams.x = Math.max(area.left + overMargin, Math.min(windowParams.x, area.right - getWidth() - overMargin));
        windowParams.y = Math.max(area.top + overMargin, Math.min(windowParams.y, area.bottom - getHeight() - overMargin));
        manager.windowManager.updateViewLayout(this, windowParams);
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
                startX = windowParams.x;
                startY = windowParams.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    dragging = true;
                    manager.trashView.setVisibility(VISIBLE);
                    windowParams.x = startX + (int) (event.getRawX() - downX);
                    windowParams.y = startY + (int) (event.getRawY() - downY);
                    manager.windowManager.updateViewLayout(this, windowParams);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean dropped = manager.trashView.covers(event.getRawX(), event.getRawY());
                    manager.trashView.setVisibility(GONE);
                    if (dropped) {
                        manager.drop(this);
                    } else {
                        // A drag ends where the finger left the bubble, only pulled back inside
                        // the edges; the library instead moves the bubble to a screen edge as
                        // moveDirection sets.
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
