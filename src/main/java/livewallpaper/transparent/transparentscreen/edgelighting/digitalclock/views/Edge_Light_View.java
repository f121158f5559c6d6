/*
 * A View that draws an animated edge light through an EdgeLightRenderer and redraws itself about
 * every 30 ms while onDraw keeps running. The constructor collects the emoji assets as
 * Glide-loadable URIs and builds a controller around the same renderer using the display size.
 * applyStyle loads the shape bitmap: named shapes come from built-in drawables, and anything else
 * is read as an emoji index and loaded through Glide. The other setters pass straight to the
 * renderer, and setShape goes through the controller.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import control.EdgeLightController;
import lighting.EdgeLightRenderer;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

public class Edge_Light_View extends View {
   /**
    * Field initializers run before the constructor body, so the renderer exists when the
    * controller is built around it.
    */
   public EdgeLightRenderer renderer = new EdgeLightRenderer(getContext());
    public EdgeLightController controller;
    /**
     * Emoji asset URIs listed in the order AssetManager returns them. An "emojiN" shape picks
     * entry N.
     */
    public ArrayList<String> emojiPaths ;

    public Edge_Light_View(Context context, @Nullable AttributeSet attrs) {
        super(context , attrs);
        int displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int displayHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        emojiPaths = new ArrayList<>();
        AssetManager assetManager = getContext().getAssets();
        try {
            // An IOException is logged and leaves the list as it stood, so later emoji lookups go
            // out of range and applyStyle catches that.
            String[] allImages = assetManager.list("emoji");
            for (String f : allImages) {
                emojiPaths.add("file:///android_asset/emoji" + File.separator + f);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Controller and view share one renderer, so changes made through the controller show up
        // in this view's onDraw.
        controller = new EdgeLightController(renderer, getContext(), displayWidth, displayHeight);

    }

    /**
     * borderWidth and shapeSize go to the renderer, and count goes into both setSize
     * arguments. For example, "emoji3" gives substring(5) = "3", so emojiPaths.get(3) is loaded. A
     * non-numeric suffix or an index out of range is caught and logged, and the renderer keeps its
     * previous bitmap.
     */
    public void applyStyle(int borderWidth, int shapeSize, int count, int[] colors, String shape) {
        renderer.setColors(colors);
        renderer.setBorderWidth(borderWidth);
        renderer.setSize(count, count);
        renderer.setShapeSize(shapeSize);
        // "line" draws with no bitmap. Each other named shape decodes its drawable on the calling
        // thread on every call.
        if (shape.equals("line")) {
            renderer.setShapeBitmap(shape, null);
        } else if (shape.equals("heart")) {
            Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_love);
            renderer.setShapeBitmap(shape, bm);
        } else if (shape.equals("dot")) {
            Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_dot);
            renderer.setShapeBitmap(shape, bm);
        } else if (shape.equals("sun")) {
            Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_sun);
            renderer.setShapeBitmap(shape, bm);
        } else if (shape.equals("moon")) {
            Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_moon);
            renderer.setShapeBitmap(shape, bm);
        } else if (shape.equals("snow")) {
            Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_snowflake);
            renderer.setShapeBitmap(shape, bm);
        } else if (shape.equals("pine")) {
            Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_pine);
            renderer.setShapeBitmap(shape, bm);
        } else {
            try {
                // "emoji" shapes carry the asset index after a five-character prefix
                RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                        .asBitmap()
                        .load(emojiPaths.get(Integer.parseInt(shape.substring(5))));
                // The bitmap arrives later, so until then the renderer draws with the new colors
                // and sizes but the previous shape bitmap.
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The shape captured from the call is passed together with the loaded
                        // bitmap.
                        renderer.setShapeBitmap(shape, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Log.e("dd", "");
                    }
                });
            } catch (Exception e) {
                Log.e("dd", "");
            }

        }

    }
    // Vẽ mô tả
    @Override
    public void onDraw(Canvas canvas) {
        // Each draw schedules the next one 30 ms later, about 33 frames per second (1000 / 30),
        // for as long as onDraw keeps being called.
        if (renderer != null) {
            renderer.draw(canvas);
            // Buộc vẽ lại View sau 30ms.
            postInvalidateDelayed(30);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (renderer != null) {
            // The renderer is sized to this view's own bounds, not the display size the controller
            // received.
            renderer.resize(getWidth(), getHeight());
            invalidate();


        }
    }
    public void setSize(int width, int height) {
        // Both values go straight to the renderer.
        renderer.setSize(width, height );
    }

    public void setEffect(String shape, int borderWidth, int shapeSize, int notchWidth, int notchHeight, int notchRadius) {
        renderer.setEffect(shape, borderWidth, shapeSize, notchWidth, notchHeight, notchRadius);
    }

    public void setEffectParams(String shape, int borderWidth, int shapeSize, int cornerX, int cornerY) {
        renderer.setEffectParams(shape, borderWidth, shapeSize, cornerX, cornerY);
    }

    public void setEffectOptions(boolean notch, int notchWidth, int notchHeight, int notchRadius, int cornerX, int cornerY) {
        renderer.setEffectOptions(notch, notchWidth, notchHeight, notchRadius, cornerX, cornerY);
    }

    public void setShape(String shape) {
        // The controller resolves the shape from the given key, then applies it to the shared
        // renderer.
        controller.applyShape(shape);
    }
}
