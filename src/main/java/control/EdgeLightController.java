/*
 * Loads one saved edge-light style from SharedPrefs and pushes each part into an
 * EdgeLightRenderer, every apply method reading the same style key plus its own suffix. Callers
 * choose which parts to reapply, so a colour change need not reload the shape bitmap. The static
 * helpers serve code without a controller: copyStyle duplicates a style between keys, parseColors
 * turns stored colour text into ints, and shapeBitmap decodes the chosen shape.
 */
package control;

import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import lighting.EdgeLightRenderer;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import prefs.SharedPrefs;

/**
 * Reads a saved edge-light style and hands it to a renderer. A style is saved under a key:
 * "actionDemolivewallpaper" for the overlay, "actionFinishlivewallpaper" for the live wallpaper;
 * each value is stored as key + one of the suffixes below.
 */
public class EdgeLightController {
    /**
     * Each suffix is appended to a style key, so the overlay's border width, for example, lives
     * under actionDemolivewallpaper.border.
     */
    public static final String COLORS = ".colors", BORDER = ".border", SHAPE_SIZE = ".shapeSize", CORNER = ".corner",
            SHAPE = ".shape", NOTCH_WIDTH = ".notchWidth", NOTCH_HEIGHT = ".notchHeight", NOTCH_RADIUS = ".notchRadius";
    /**
     * copyStyle walks this list, so a suffix left out here is never copied to the wallpaper's
     * style.
     */
    public static final String[] NAMES = {COLORS, BORDER, SHAPE_SIZE, CORNER, SHAPE, NOTCH_WIDTH, NOTCH_HEIGHT, NOTCH_RADIUS};
    public static final String DEFAULT_COLORS = "#FF0000,#FFFF00,#00FF00,#00FFFF,#0000FF,#FF00FF";

    public final EdgeLightRenderer renderer;
    public final Context context;
    public final int screenWidth, screenHeight;

    /** The renderer starts at the given screen size until its view or surface tells the real one. */
    public EdgeLightController(EdgeLightRenderer renderer, Context context, int screenWidth, int screenHeight) {
        this.renderer = renderer;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        renderer.resize(screenWidth, screenHeight);
    }

    /** The shape: "line", heart, dot, sun, moon, snow, pine, or "emoji" + the index of a file in assets/emoji. */
    public void applyShape(String key) {
        // With nothing saved the shape is "line", for which shapeBitmap gives null, so the
        // renderer gets the name with no bitmap.
        String shape = SharedPrefs.getString(key + SHAPE, "line", context);
        renderer.setShapeBitmap(shape, shapeBitmap(context, shape));
    }

    public void applyColor(String key) {
        // Colours that fail to parse are dropped, so the renderer may get fewer colours than were
        // typed, or none.
        renderer.setColors(parseColors(SharedPrefs.getString(key + COLORS, DEFAULT_COLORS, context)));
    }

    /** The border width, the shape size and the radius of the screen's corners. */
    public void applyBorder(String key) {
        renderer.setBorderWidth(SharedPrefs.getInt(key + BORDER, 12, context));
        renderer.setShapeSize(SharedPrefs.getInt(key + SHAPE_SIZE, 40, context));
        // One saved value feeds both arguments: a corner of 60 gives setSize(60, 60).
        int corner = SharedPrefs.getInt(key + CORNER, 60, context);
        renderer.setSize(corner, corner);
    }

    public void applyNotchWidth(String key) {
        renderer.setNotchWidth(SharedPrefs.getInt(key + NOTCH_WIDTH, 0, context));
    }

    public void applyNotchHeight(String key) {
        renderer.setNotchHeight(SharedPrefs.getInt(key + NOTCH_HEIGHT, 0, context));
    }

    public void applyNotchRadius(String key) {
        renderer.setNotchRadius(SharedPrefs.getInt(key + NOTCH_RADIUS, 0, context));
    }

    /** Starts the light's animation again. */
    public void reset() {
        renderer.reset();
    }

    /** Copies the style saved under one key to another (the overlay's style to the wallpaper's). */
    public static void copyStyle(Context context, String fromKey, String toKey) {
        for (String name : NAMES) {
            // Colours and shape are strings; every other suffix holds an int and is copied in the
            // branch below.
            if (name.equals(COLORS) || name.equals(SHAPE)) {
                String value = SharedPrefs.getString(fromKey + name, null, context);
                if (value != null) {
                    SharedPrefs.putString(toKey + name, value, context);
                }
            } else if (SharedPrefs.getInt(fromKey + name, -1, context) != -1) {
                SharedPrefs.putInt(toKey + name, SharedPrefs.getInt(fromKey + name, context), context);
            }
        }
    }

    /** The drawable (such as the system wallpaper) drawn into a bitmap of its own size. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Drawables with no intrinsic size report -1, and createBitmap needs sizes of at least 1,
        // so each side is raised to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** "#RRGGBB,#RRGGBB,..." (commas or spaces between): the colours that parse. */
    public static int[] parseColors(String text) {
        List<Integer> colors = new ArrayList<>();
        // Splitting on runs of commas and whitespace makes "#FF0000, #00FF00" and "#FF0000
        // #00FF00" both give two parts.
        for (String part : text.trim().split("[,\\s]+")) {
            try {
                colors.add(Color.parseColor(part.trim()));
            } catch (IllegalArgumentException e) {
                Log.w("EdgeLightController", "not a colour: " + part);
            }
        }
        int[] result = new int[colors.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = colors.get(i);
        }
        return result;
    }

    /** The bitmap of a shape, or null for a line (or an emoji that is not there). */
    public static Bitmap shapeBitmap(Context context, String shape) {
        // Named shapes come from drawable resources; any other text is treated as an emoji
        // reference.
        switch (shape) {
            case "heart":
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_love);
            case "dot":
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dot);
            case "sun":
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sun);
            case "moon":
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_moon);
            case "snow":
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_snowflake);
            case "pine":
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pine);
            case "line":
                return null;
            default:
                try {
                    String[] emoji = context.getAssets().list("emoji");
                    // The index follows the first five characters, so "emoji3" opens the fourth
                    // name in the listing of assets/emoji; a non-numeric suffix or an index past
                    // the end throws and ends as null in the catch below.
                    try (InputStream in = context.getAssets().open("emoji/" + emoji[Integer.parseInt(shape.substring(5))])) {
                        return BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {
                    Log.w("EdgeLightController", "no emoji " + shape, e);
                    return null;
                }
        }
    }
}
