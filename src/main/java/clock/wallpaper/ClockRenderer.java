/*
 * Paints a digital clock onto a supplied canvas. Every setting is reread from shared preferences
 * through Prefs on each draw call, so a change takes effect on the next frame. draw builds a fresh
 * Paint and applies font, stroke and glow. It then shifts the canvas by the stored offsets, fills
 * the background and places the time, AM/PM, seconds, weekday, battery and date relative to the
 * canvas centre. Between frames it keeps only the neon toggle and the battery text, which the
 * inner receiver fills in asynchronously after draw registers it.
 */
package clock.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ClockRenderer
{
    public final BatteryReceiver batteryReceiver;
    /**
     * Alternates between 0 and 1 across draw calls while neon is on; it starts at 0, so the first
     * frame glows.
     */
    public int blink;
    public int centerX;
    public int centerY;
    public Context context;
    public float clockSize;
    /**
     * Written by BatteryReceiver from the broadcast's level extra; draw shows whatever value
     * arrived last.
     */
    public String batteryLevel;
    public Paint paint;
    
    public ClockRenderer(final Context context) {
        this.batteryReceiver = new BatteryReceiver();
        this.context = context;
        new BitmapFactory.Options();
    }
    
    public final void draw(final Canvas canvas, final int height, final int width) {
        // Integer halves, so an odd width of 721 gives centerX 360.
        this.centerX = width / 2;
        this.centerY = height / 2;
        (this.paint = new Paint()).setTextAlign(Paint.Align.CENTER);
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        // The stored font index must lie in 0..10, the range of Prefs.fontFiles; the typeface is
        // loaded from assets again on every call.
        this.paint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), Prefs.fontFiles[this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).getInt("font", 0)]));
        if (Prefs.getStyleStroke(this.context) == 1) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(2.0f);
        }
        if (Prefs.getNeon(this.context) == 1) {
            // Neon mode shows the glow only on every other frame
            if (this.blink == 0) {
                this.paint.setShadowLayer(8.0f, 0.0f, 0.0f, Prefs.getClockColor(this.context));
                this.blink = 1;
            }
            else {
                this.blink = 0;
            }
        }
        else if (Prefs.getClockShadow(this.context) == 1) {
            this.paint.setShadowLayer(8.0f, 0.0f, 0.0f, Prefs.getClockColor(this.context));
        }
        // Uses integer division of the width: with the defaults this is 100 + 720 / 10 = 172, and
        // every text size and offset below scales from it.
        this.clockSize = Prefs.getClockSize(this.context) + Prefs.getWidth(this.context) / 10;
        this.paint.setColor(Prefs.getClockColor(this.context));
        // With the default 720 by 1280 and zero offsets this shifts by (-180, -400); the
        // horizontal and vertical values from the seek bars move the clock right and down.
        canvas.translate((float)(-(Prefs.getWidth(this.context) / 4)) + Prefs.getHorizontal(this.context), (float)-(Prefs.getHeight(this.context) / 3.2) + Prefs.getVertical(this.context));
        if (Prefs.getBackgroundShadowColor(this.context) == 0) {
            canvas.drawColor(Color.BLACK);
        }
        else {
            // Black is painted first so that the translucent tint below blends over black rather
            // than over the previous frame.
            canvas.drawColor(Color.BLACK);
            final int backgroundShadowOpacity = Prefs.getBackgroundShadowOpacity(this.context);
            final int clockColor = Prefs.getClockColor(this.context);
            // Keeps the clock colour's RGB channels and swaps its alpha for the stored opacity:
            // the default FF006A at opacity 35 gives argb(35, 255, 0, 106).
            final int red = clockColor >> 16 & 0xFF;
            final int green = clockColor >> 8 & 0xFF;
            final int blue = clockColor & 0xFF;
            canvas.drawColor(Color.argb(backgroundShadowOpacity, red, green, blue));
        }
        if (Prefs.getFormatHr(this.context) == 0) {
            this.paint.setTextSize(this.clockSize);
            // A copy of the paint gets a wider stroke for the main digits only, which is visible
            // only in STROKE style; the smaller texts keep this.paint's width.
            final Paint paint2 = new Paint();
            paint2.set(this.paint);
            paint2.setStrokeWidth(4.0f);
            // The trailing space shifts the centred hh:mm slightly left; AM/PM goes at centerX +
            // 1.4 × clockSize, 240.8 px to the right at the default 172, in text one sixth as
            // tall.
            canvas.drawText(formatDate("hh:mm") + " ", (float)this.centerX, (float)this.centerY, paint2);
            this.paint.setTextSize(this.clockSize / 6.0f);
            final String formatDate = formatDate("a");
            final int centerX = this.centerX;
            final float clockSize = this.clockSize;
            canvas.drawText(formatDate, (float)(centerX + clockSize * 1.4), (float)this.centerY, this.paint);
        }
        else {
            this.paint.setTextSize(this.clockSize);
            final Paint paint3 = new Paint();
            paint3.set(this.paint);
            paint3.setStrokeWidth(4.0f);
            canvas.drawText(formatDate("HH:mm"), (float)this.centerX, (float)this.centerY, paint3);
        }
        if (Prefs.getSecondShow(this.context) == 1) {
            this.paint.setTextSize(this.clockSize / 6.0f);
            // Seconds share the AM/PM x position and sit 172 / 1.8 ≈ 95.6 px above the time
            // baseline at the default size.
            canvas.drawText(formatDate("ss") + " ", (float)(this.centerX + this.clockSize * 1.4), (float)(this.centerY - this.clockSize / 1.8), this.paint);
        }
        // The three branches cover weekday with battery, weekday only and battery only; with both
        // off no line is drawn. Each frame that shows the battery registers the receiver again,
        // and the line sits clockSize above the time baseline at a quarter of its size.
        if (Prefs.getDayOfWeek(this.context) == 1 && Prefs.getBattery(this.context) == 1) {
            this.context.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            this.paint.setTextSize(this.clockSize / 4.0f);
            canvas.drawText(formatDate("EEEE") + "  " + this.batteryLevel + "%", (float)this.centerX, (float)(this.centerY - this.clockSize), this.paint);
        }
        else if (Prefs.getDayOfWeek(this.context) == 1 && Prefs.getBattery(this.context) == 0) {
            this.paint.setTextSize(this.clockSize / 4.0f);
            canvas.drawText(formatDate("EEEE"), (float)this.centerX, (float)(this.centerY - this.clockSize), this.paint);
        }
        else if (Prefs.getDayOfWeek(this.context) == 0 && Prefs.getBattery(this.context) == 1) {
            this.context.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            this.paint.setTextSize(this.clockSize / 4.0f);
            canvas.drawText(this.batteryLevel + "%", (float)this.centerX, (float)(this.centerY - this.clockSize), this.paint);
        }
        if (Prefs.getDateShowOrNo(this.context) == 1) {
            this.paint.setTextSize(this.clockSize / 4.0f);
            // date_formate indexes Prefs.dateFormats, so it must lie in 0..12; the date sits
            // clockSize / 2.3, about 74.8 px at the default size, below the time baseline.
            canvas.drawText(formatDate(Prefs.dateFormats[this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).getInt("date_formate", 0)]), (float)this.centerX, (float)(this.centerY + this.clockSize / 2.3), this.paint);
        }
    }
    
    /**
     * Builds a new formatter in the default locale on each call and formats the current time, so
     * every text reflects the moment it is drawn.
     */
    public static String formatDate(final String s) {
        return new SimpleDateFormat(s).format(Calendar.getInstance().getTime());
    }
    
    // Reads the battery level once and unregisters itself
    public final class BatteryReceiver extends BroadcastReceiver
    {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // The level extra defaults to 0 when absent; unregistering through the outer context
            // matches the registration made in draw.
            ClockRenderer.this.batteryLevel = String.valueOf(intent.getIntExtra("level", 0));
            ClockRenderer.this.context.unregisterReceiver(this);
        }
    }
}
