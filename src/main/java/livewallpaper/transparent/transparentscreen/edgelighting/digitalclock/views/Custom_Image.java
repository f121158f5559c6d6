/*
 * An ImageView that fills itself with one of three backgrounds. Type 2 loads an image file through
 * Glide at display size, or falls back to a solid color when the file is missing. Type 1 shows the
 * current system wallpaper, and any other type fills a solid color. The display size is read once
 * when the view is built and sizes both the color bitmaps and the Glide request.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.views;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import control.EdgeLightController;

public class Custom_Image extends AppCompatImageView {

    /**
     * Display size in pixels when the view is built. It is not updated after a later rotation.
     */
    public int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels,
            screenHeight =getContext().getResources().getDisplayMetrics().heightPixels;

    public Custom_Image(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    /**
     * Type 2 with a null BG returns without changing the image. colorBG has to be in a format
     * Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", and null means black. An
     * unparsable string throws IllegalArgumentException.
     */
    public void setBackground(int type, String colorBG, String BG) {
        if (type == 2) {
            if (BG!= null) {
                File file = new File(BG);
                if (file.exists())  {
                    // Decodes down to about display size, so a large photo does not load at full
                    // resolution. The load is asynchronous, and the bitmap is set in
                    // onResourceReady.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                            .asBitmap()
                            .load(BG)
                            .override(screenWidth, screenHeight);

                    requestBuilder.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            Log.e("ddd", "");
                        }
                    });

                } else {
                    // A missing file falls back to a color fill. For example, "#FF0000" gives a
                    // display-sized red bitmap.
                    Bitmap drawableBackground = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(drawableBackground);
                    if(colorBG == null){
                        canvas.drawColor(Color.parseColor("#000000"));
                    }else {
                        canvas.drawColor(Color.parseColor(colorBG));
                    }
                    setImageBitmap(drawableBackground);
                }
            }
        } else if (type==1) {
            // Takes the current system wallpaper drawable and turns it into a bitmap with the
            // controller's static helper.
            Drawable wallpaper = WallpaperManager.getInstance(getContext()).getDrawable();
            Bitmap drawableWallPaper = EdgeLightController.drawableToBitmap(wallpaper);
            setImageBitmap(drawableWallPaper);
        } else {
            // Same fill as the missing-file case, here used for any type other than 1 or 2.
            Bitmap drawableBackground = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawableBackground);
            if(colorBG == null){
                canvas.drawColor(Color.parseColor("#000000"));
            }else {
                canvas.drawColor(Color.parseColor(colorBG));
            }
            setImageBitmap(drawableBackground);
        }
    }
}
