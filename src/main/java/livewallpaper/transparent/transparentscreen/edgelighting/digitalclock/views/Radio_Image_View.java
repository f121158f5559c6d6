/*
 * An ImageView with the same three background modes as Custom_Image: type 2 loads an image file
 * through Glide or fills a color if the file is missing, type 1 shows the system wallpaper, and
 * other types fill a solid color. It also overrides measuring to set its height from its width
 * measure spec in a 16:9 relation. Display size is read once when the view is built and sizes the
 * color bitmaps and the Glide request.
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

public class Radio_Image_View extends AppCompatImageView {

    /**
     * Display size in pixels when the view is built. It sizes both the fill bitmaps and the Glide
     * override.
     */
    public int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels,
              screenHeight =getContext().getResources().getDisplayMetrics().heightPixels;


    public Radio_Image_View(Context context, AttributeSet attrs) {
        super(context ,attrs );

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call runs first, and its result is then overwritten by setMeasuredDimension
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows a 16:9 ratio of the width spec
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec * 16 / 9);
    }

    /**
     * Type 2 with a null BG returns without changing the image. colorBG null means black, and a
     * string Color.parseColor cannot parse throws IllegalArgumentException.
     */
    public void setBackground(int type, String colorBG, String BG) {
        if (type == 2) {
            if (BG != null) {
                File file = new File(BG);
                if (file.exists()) {
                    // Asynchronous load decoded to about display size. The bitmap reaches the view
                    // in onResourceReady on the main thread.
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
                            Log.e("dd", "");
                        }
                    });

                } else {
                    // A missing file falls back to a display-sized fill. For example, "#00FF00"
                    // gives solid green.
                    Bitmap drawableBackground = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(drawableBackground);
                    if(colorBG==null){
                        canvas.drawColor( Color.parseColor("#000000"));
                    }else {
                        canvas.drawColor(Color.parseColor(colorBG));
                    }
                    setImageBitmap(drawableBackground);
                }
            }
        } else if (type == 1) {
            // Shows the current system wallpaper, converted to a bitmap by the controller's static
            // helper.
            Drawable wallpaper = WallpaperManager.getInstance(getContext()).getDrawable();
            Bitmap drawableWallPaper = EdgeLightController.drawableToBitmap(wallpaper);
            setImageBitmap(drawableWallPaper);
        } else {
            // Any type other than 1 or 2 fills a color, with black when colorBG is null.
            Bitmap drawableBackground = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(drawableBackground);
            if(colorBG==null){
                canvas.drawColor( Color.parseColor("#000000"));
            }else {
                canvas.drawColor(Color.parseColor(colorBG));
            }
            setImageBitmap(drawableBackground);
        }
    }
}
