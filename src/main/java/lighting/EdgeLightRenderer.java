/*
 * Draws an animated coloured border onto a canvas and clears the canvas on every call. The setters
 * store geometry and style and set path to null; the shape setters also null scaledBitmap. The
 * next draw then rebuilds the outline through edgePath and, in bitmap mode, rescales the bitmap
 * once. draw either strokes the outline with a rotated SweepGradient or stamps the scaled bitmap
 * at even steps along it, tinting each stamp with colorAt. The phase comes from the uptime clock
 * measured against start, so motion needs repeated draw calls, and resize must give a positive
 * width and height before anything shows.
 */
package lighting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.SystemClock;

/**
 * Draws the edge light: a line, or a shape bitmap repeated, along the screen's rounded edges and
 * around the notch, in colours that turn around the screen once every {@link #PERIOD} ms.
 */
public class EdgeLightRenderer {
    /** Milliseconds for the colours to go once around the screen. */
    public static final long PERIOD = 4000;

    public final Context context;
    /**
     * setColors ignores null or empty arrays, so through it the array keeps at least one entry,
     * which draw's colors[0] and colorAt's modulo need.
     */
    public int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * Stroke width in pixels in line mode; half of it is the outline's inset.
     */
    public int borderWidth = 12;
    /**
     * Side in pixels of the square the bitmap is scaled to; half of it is the inset in bitmap
     * mode, and 1.5 times it is the spacing between stamps.
     */
    public int shapeSize = 40;
    /**
     * edgePath clamps each radius to half the inset width or height; a zero radius gives a square
     * corner.
     */
    public int cornerX, cornerY;
    /**
     * A zero width or height leaves the notch out of the outline.
     */
    public int notchWidth, notchHeight, notchRadius;
    public String shape = "line";
    public Bitmap shapeBitmap;
    public int width, height;
    /**
     * Reference time for the colour phase; reset moves it.
     */
    public long start = SystemClock.uptimeMillis();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Cached outline; null makes draw rebuild it first.
     */
    private Path path;
    /**
     * Copy of shapeBitmap at shapeSize, rebuilt on the next bitmap-mode draw when null.
     */
    private Bitmap scaledBitmap;

    public EdgeLightRenderer(Context context) {
        this.context = context;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            path = null;
        }
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        path = null;
    }

    /** The radii of the screen's rounded corners. */
    public void setSize(int cornerX, int cornerY) {
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        path = null;
    }

    public void setShapeSize(int shapeSize) {
        this.shapeSize = shapeSize;
        // The scaled copy is sized by shapeSize and the bitmap-mode inset is half of it, so both
        // caches are dropped.
        scaledBitmap = null;
        path = null;
    }

    /** "line" (or a null bitmap) draws a line; any other shape repeats the bitmap along the edge. */
    public void setShapeBitmap(String shape, Bitmap bitmap) {
        this.shape = shape;
        this.shapeBitmap = bitmap;
        scaledBitmap = null;
        path = null;
    }

    public void setNotchWidth(int notchWidth) {
        this.notchWidth = notchWidth;
        path = null;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
        path = null;
    }

    public void setNotchRadius(int notchRadius) {
        this.notchRadius = notchRadius;
        path = null;
    }

    /** Shape, border, shape size and notch in one call. */
    public void setEffect(String shape, int borderWidth, int shapeSize, int notchWidth, int notchHeight, int notchRadius) {
        // shape is written straight to the field, but setShapeSize below clears both caches, so
        // the new shape shows on the next draw.
        this.shape = shape;
        setBorderWidth(borderWidth);
        setShapeSize(shapeSize);
        setNotchWidth(notchWidth);
        setNotchHeight(notchHeight);
        setNotchRadius(notchRadius);
    }

    /** Shape, border, shape size and corner radii in one call. */
    public void setEffectParams(String shape, int borderWidth, int shapeSize, int cornerX, int cornerY) {
        this.shape = shape;
        setBorderWidth(borderWidth);
        setShapeSize(shapeSize);
        setSize(cornerX, cornerY);
    }

    /** The notch (none when notch is false) and corner radii in one call. */
    public void setEffectOptions(boolean notch, int notchWidth, int notchHeight, int notchRadius, int cornerX, int cornerY) {
        // With notch false only width and height are zeroed; the radius is stored anyway and has
        // no effect while edgePath skips the notch.
        setNotchWidth(notch ? notchWidth : 0);
        setNotchHeight(notch ? notchHeight : 0);
        setNotchRadius(notchRadius);
        setSize(cornerX, cornerY);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        path = null;
    }

    /** Starts the colours' turn again from the top. */
    public void reset() {
        start = SystemClock.uptimeMillis();
    }

    public boolean drawsLine() {
        // A null bitmap forces line mode whatever shape says; a null shape with a bitmap counts as
        // bitmap mode, since "line".equals(null) is false.
        return shapeBitmap == null || "line".equals(shape);
    }

    public void draw(Canvas canvas) {
        // Cleared even when nothing else is drawn, so no earlier frame stays visible.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (width <= 0 || height <= 0) {
            return;
        }
        if (path == null) {
            // The inset keeps the stroke or stamps on screen: with borderWidth 12 the path runs 6
            // px in, and the stroke covers 0 to 12 px from the edge.
            path = edgePath(drawsLine() ? borderWidth / 2f : shapeSize / 2f);
        }
        // Fraction of the current period: after 5000 ms, 5000 % 4000 = 1000, giving 0.25, a
        // quarter turn.
        float phase = ((SystemClock.uptimeMillis() - start) % PERIOD) / (float) PERIOD;
        if (drawsLine()) {
            // The first colour is repeated at the end so the sweep closes with no seam: {R, G, B}
            // becomes {R, G, B, R}, spread evenly because positions are null.
            int[] loop = new int[colors.length + 1];
            System.arraycopy(colors, 0, loop, 0, colors.length);
            loop[colors.length] = colors[0];
            SweepGradient gradient = new SweepGradient(width / 2f, height / 2f, loop, null);
            // Rotating about the screen centre by phase × 360 degrees turns the colours once per
            // PERIOD.
            matrix.setRotate(phase * 360, width / 2f, height / 2f);
            gradient.setLocalMatrix(matrix);
            linePaint.setShader(gradient);
            linePaint.setStrokeWidth(borderWidth);
            canvas.drawPath(path, linePaint);
            return;
        }
        if (scaledBitmap == null) {
            // createScaledBitmap rejects sizes below 1, so a shapeSize of 0 or less gives a 1 px
            // bitmap.
            int side = Math.max(1, shapeSize);
            scaledBitmap = Bitmap.createScaledBitmap(shapeBitmap, side, side, true);
        }
        PathMeasure measure = new PathMeasure(path, true);
        float length = measure.getLength();
        // Stamps sit about 1.5 shape sizes apart, rounded down: a 6000 px outline with shapeSize
        // 40 gives 6000 / 60 = 100. An outline shorter than one step gives 0 and draws nothing, so
        // distance / length never divides by zero.
        int count = (int) (length / Math.max(1f, shapeSize * 1.5f));
        float[] position = new float[2];
        for (int i = 0; i < count; i++) {
            // Dividing length by count, not stepping by the exact spacing, makes the last gap
            // match the others.
            float distance = length * i / count;
            measure.getPosTan(distance, position, null);
            // Subtracting phase moves the colours along the outline over time; SRC_IN keeps the
            // bitmap's alpha and replaces its colours with the tint.
            shapePaint.setColorFilter(new PorterDuffColorFilter(colorAt(distance / length - phase), PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaledBitmap, position[0] - scaledBitmap.getWidth() / 2f, position[1] - scaledBitmap.getHeight() / 2f, shapePaint);
        }
    }

    /** The colour at a fraction of the way around, the colours blending into each other. */
    public int colorAt(float fraction) {
        // Subtracting the floor wraps any fraction, including the negatives draw passes, into [0,
        // 1): −0.25 becomes 0.75, and with 3 colours place is 2.25.
        float place = (fraction - (float) Math.floor(fraction)) * colors.length;
        // place stays below colors.length except when float rounding makes the wrapped value
        // exactly 1; the modulo then picks index 0.
        int first = colors[(int) place % colors.length];
        // After the last colour comes the first, so the circle blends back to its start: place
        // 2.25 blends colors[2] into colors[0] with t 0.25.
        int second = colors[((int) place + 1) % colors.length];
        float t = place - (int) place;
        return Color.argb(
                Math.round(Color.alpha(first) + (Color.alpha(second) - Color.alpha(first)) * t),
                Math.round(Color.red(first) + (Color.red(second) - Color.red(first)) * t),
                Math.round(Color.green(first) + (Color.green(second) - Color.green(first)) * t),
                Math.round(Color.blue(first) + (Color.blue(second) - Color.blue(first)) * t));
    }

    /** The screen's outline, inset by the given amount, with its rounded corners and the notch. */
    private Path edgePath(float inset) {
        float left = inset, top = inset, right = width - inset, bottom = height - inset;
        // Clamping keeps opposite arcs from overlapping: a 1080 px wide screen with inset 6 allows
        // rx up to 534.
        float rx = Math.min(cornerX, (right - left) / 2), ry = Math.min(cornerY, (bottom - top) / 2);
        Path edge = new Path();
        // Starts just after the top-left corner and runs clockwise along the top, right, bottom
        // and left.
        edge.moveTo(left + rx, top);
        if (notchWidth > 0 && notchHeight > 0) {
            // The notch is centred on the full width, not the inset one, and reaches notchHeight
            // below the inset top.
            float notchLeft = width / 2f - notchWidth / 2f, notchRight = width / 2f + notchWidth / 2f;
            float notchBottom = top + notchHeight;
            // The bend radius fits the notch: width 200, height 30 and radius 50 give min(50, 100,
            // 30) = 30.
            float radius = Math.min(notchRadius, Math.min(notchWidth / 2f, notchHeight));
            // Down the notch's left side, round its bottom-left bend, across, round the
            // bottom-right bend and back up, so the outline dips around the cutout.
            edge.lineTo(notchLeft, top);
            edge.lineTo(notchLeft, notchBottom - radius);
            edge.quadTo(notchLeft, notchBottom, notchLeft + radius, notchBottom);
            edge.lineTo(notchRight - radius, notchBottom);
            edge.quadTo(notchRight, notchBottom, notchRight, notchBottom - radius);
            edge.lineTo(notchRight, top);
        }
        edge.lineTo(right - rx, top);
        // Each corner sweeps 90 degrees from its start angle: −90 top-right, 0 bottom-right, 90
        // bottom-left, 180 top-left.
        corner(edge, right - rx, top + ry, rx, ry, -90, right, top);
        edge.lineTo(right, bottom - ry);
        corner(edge, right - rx, bottom - ry, rx, ry, 0, right, bottom);
        edge.lineTo(left + rx, bottom);
        corner(edge, left + rx, bottom - ry, rx, ry, 90, left, bottom);
        edge.lineTo(left, top + ry);
        corner(edge, left + rx, top + ry, rx, ry, 180, left, top);
        edge.close();
        return edge;
    }

    private static void corner(Path edge, float cx, float cy, float rx, float ry, float startAngle, float x, float y) {
        if (rx > 0 && ry > 0) {
            edge.arcTo(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), startAngle, 90);
        } else {
            // A zero radius on either axis goes straight to the sharp corner instead of an empty
            // arc.
            edge.lineTo(x, y);
        }
    }
}
