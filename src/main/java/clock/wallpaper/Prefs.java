/*
 * Wraps the app's private shared-preferences file, named after the package, with a typed getter
 * and setter for each clock setting. Getters supply defaults when a key is absent. A fresh install
 * therefore draws at size 100 in colour FF006A, with neon, shadow, seconds, weekday, battery and
 * date on, in 12-hour format and fill style. Setters use commit, which writes synchronously before
 * returning. The two static arrays map stored indexes to asset font files and SimpleDateFormat
 * patterns.
 */
package clock.wallpaper;

import android.content.Context;
import android.graphics.Color;

public final class Prefs
{
    /**
     * Indexed by the stored font value; with 11 entries the valid indexes are 0..10.
     */
    public static String[] fontFiles;
    /**
     * Indexed by the stored date_formate value; with 13 SimpleDateFormat patterns the valid
     * indexes are 0..12.
     */
    public static String[] dateFormats;
    
    static {
        Prefs.fontFiles = new String[] { "font_one.ttf", "font_three.ttf", "font_four.ttf", "font_five.ttf", "font_six.ttf", "font_seven.ttf", "font_eight.ttf", "font_nine.ttf", "font_ten.ttf", "font_eleven.ttf", "font_twelve.ttf" };
        Prefs.dateFormats = new String[] { "d MMM yyyy", "dd MMMM, yyyy", "dd MMM yyyy", "d MMMM yyyy", "MMM d yyyy", "dd-MM-yyyy", "dd-MMM-yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d.MMM.yyyy", "MMM.d.yyyy", "yyyyy.MMMMM.dd", "yyyy-MM-dd" };
    }
    
    /**
     * A nonzero value (default 1) makes ClockRenderer tint the black background with the clock
     * colour; 0 leaves it plain black.
     */
    public static int getBackgroundShadowColor(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("background_shadow_color", 1);
    }
    
    /**
     * Alpha for that tint, used by Color.argb in 0..255; default 35.
     */
    public static int getBackgroundShadowOpacity(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("background_shadow_color_oppacity", 35);
    }
    
    public static int getBattery(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("battery", 1);
    }
    
    public static int getClockShadow(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("clock_shadow", 1);
    }
    
    /**
     * Base text size, before ClockRenderer adds width / 10.
     */
    public static int getClockSize(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("clock_size", 100);
    }
    
    /**
     * Stored as a packed ARGB int; the default is opaque FF006A.
     */
    public static int getClockColor(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("clockcolor", Color.parseColor("#FF006A"));
    }
    
    public static int getDateShowOrNo(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("date_show_or_no", 1);
    }
    
    public static int getDayOfWeek(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("day_of_week", 1);
    }
    
    /**
     * 0 selects 12-hour time with a separate AM/PM mark; any other value selects 24-hour time.
     */
    public static int getFormatHr(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("formate_hr", 0);
    }
    
    /**
     * Default 1280; ClockRenderer divides it by 3.2 for its upward shift.
     */
    public static int getHeight(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("height", 1280);
    }
    
    /**
     * Offset in canvas units added to ClockRenderer's x translation; written by
     * HorizontalSeekListener.
     */
    public static float getHorizontal(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getFloat("horizontal", 0.0f);
    }
    
    /**
     * 1 turns on the alternating glow, which takes precedence over clock_shadow.
     */
    public static int getNeon(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("neon", 1);
    }
    
    public static int getNeonSpeed(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("neon_speed", 400);
    }
    
    public static int getSecondShow(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("second_show", 1);
    }
    
    /**
     * 1 draws the text as outlines with stroke width 2; the default 0 fills it.
     */
    public static int getStyleStroke(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("style_stroke", 0);
    }
    
    public static float getVertical(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getFloat("vertical", 0.0f);
    }
    
    /**
     * Default 720; ClockRenderer adds width / 10 to the clock size and shifts the canvas left by
     * width / 4.
     */
    public static int getWidth(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), 0).getInt("width", 720);
    }
    
    /**
     * Each setter writes one key with commit, which blocks until it is stored; the key strings
     * must match the getters exactly.
     */
    public static void setBackgroundShadowColor(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("background_shadow_color", n).commit();
    }
    
    public static void setBackgroundShadowOpacity(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("background_shadow_color_oppacity", n).commit();
    }
    
    public static void setBattery(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("battery", n).commit();
    }
    
    public static void setClockShadow(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("clock_shadow", n).commit();
    }
    
    public static void setClockSize(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("clock_size", n).commit();
    }
    
    public static void setClockColor(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("clockcolor", n).commit();
    }
    
    /**
     * There is no getter in this class; ClockRenderer reads date_formate directly from the same
     * file.
     */
    public static void setDateFormate(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("date_formate", n).commit();
    }
    
    public static void setDateShowOrNo(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("date_show_or_no", n).commit();
    }
    
    public static void setDayOfWeek(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("day_of_week", n).commit();
    }
    
    /**
     * ClockRenderer reads font directly from the same file to index fontFiles.
     */
    public static void setFont(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("font", n).commit();
    }
    
    public static void setFormatHr(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("formate_hr", n).commit();
    }
    
    /**
     * Stored with putFloat, so it must be read with getFloat as getHorizontal does; reading it
     * with getInt would throw ClassCastException.
     */
    public static void setHorizontal(final Context context, final float n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putFloat("horizontal", n).commit();
    }
    
    public static void setNeon(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("neon", n).commit();
    }
    
    public static void setNeonSpeed(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("neon_speed", n).commit();
    }
    
    public static void setSecondShow(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("second_show", n).commit();
    }
    
    public static void setStyleStroke(final Context context, final int n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("style_stroke", n).commit();
    }
    
    public static void setVertical(final Context context, final float n) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putFloat("vertical", n).commit();
    }
    
}
