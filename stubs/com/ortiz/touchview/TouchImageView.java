// Replacement for TouchImageView (com.ortiz.touchview), which is not served: an ImageView the user
// zooms with two fingers and pans with one; getZoomedRect() tells which part of the image is shown.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaler;
    private final GestureDetector panner;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch step multiplies the zoom with no bound; the library's TouchImageView
                // keeps the zoom between its minimum and maximum.
                zoom.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        panner = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Pans do not stop at the image edges, unlike the library, which keeps the image
                // from leaving the view.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch and drag are handled; the library also handles double-tap zoom and fling.
        scaler.onTouchEvent(event);
        panner.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom != null) {
            apply();
        }
    }

    /** The image fills the view (centre crop), then the user's zoom and pan apply. */
    private Matrix shown() {
        Matrix m = new Matrix();
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            float scale = Math.max(getWidth() / image.width(), getHeight() / image.height());
            m.setScale(scale, scale);
            m.postTranslate((getWidth() - image.width() * scale) / 2, (getHeight() - image.height() * scale) / 2);
        }
        m.postConcat(zoom);
        return m;
    }

    private void apply() {
        setImageMatrix(shown());
    }

    /** The part of the image in view, as fractions (0..1) of the image's width and height. */
    public RectF getZoomedRect() {
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0) {
            return new RectF(0, 0, 1, 1);
        }
        Matrix inverse = new Matrix();
        shown().invert(inverse);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        inverse.mapRect(rect);
        float w = getDrawable().getIntrinsicWidth();
        float h = getDrawable().getIntrinsicHeight();
        return new RectF(Math.max(0, rect.left / w), Math.max(0, rect.top / h), Math.min(1, rect.right / w), Math.min(1, rect.bottom / h));
    }
}
