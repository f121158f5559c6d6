/*
 * Builds the digital clock wallpaper settings screen. onCreate reads each stored setting, from
 * Prefs or from the SharedPreferences file named after the package, and puts it on a toggle button
 * or seek bar. Only after that does it attach a listener object, which receives this activity so
 * it can reach its fields and showColorPickerDialog. Request code 111 is handled in
 * onActivityResult. onResume, which Android calls right after that callback, enables the app-open
 * resume for this class again after onActivityResult disabled it.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.digitalclock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding4.view.RxView;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.torvato.admoblibrary.ads.AppOpenManager;

import java.util.concurrent.TimeUnit;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.SplashActivity;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting.EdgeLightBaseActivity;

import app.click.ActionClickListener;
import app.click.ActionClickListener2;
import app.click.FullScreenClickListener;
import app.click.LanguageClickListener;
import app.wallpaper.AnalyticsHelper;
import applyclick.ApplyClickConsumer;
import colorclick.ColorClickConsumer;

import clocksettings.BackShadowOpacitySeekListener;
import clocksettings.BackShadowToggleListener;
import clocksettings.BatteryToggleListener;
import clocksettings.ClockShadowToggleListener;
import clocksettings.ClockSizeSeekListener;
import clocksettings.ColorDismissListener;
import clocksettings.DateToggleListener;
import clocksettings.DayOfWeekToggleListener;
import clocksettings.NeonSpeedSeekListener;
import clocksettings.NeonToggleListener;
import clocksettings.SecondsToggleListener;
import clocksettings.StrokeStyleToggleListener;
import clocksettings.TimeFormatToggleListener;
import clock.wallpaper.ColorPickListener;
import clock.wallpaper.HorizontalSeekListener;
import clock.wallpaper.Prefs;
import clock.wallpaper.VerticalSeekListener;

public class Digital_CLock_Wallpaper_Settings extends EdgeLightBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Self-reference set in onCreate. Every Prefs read in onCreate goes through it, so it must be
     * assigned before them.
     */
    public Digital_CLock_Wallpaper_Settings context;
    public AlertDialog dialog;
    /**
     * Holds the stored clock color, loaded as the last step of onCreate.
     */
    public int selectedColor;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 111 disables app-open resume for this class whatever the result code. The onResume
        // that follows turns it back on.
        if (requestCode == 111) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(Digital_CLock_Wallpaper_Settings.class);
        }
        // The success analytics event and the launchFlag reset happen only when code 111 comes
        // back with RESULT_OK. A cancelled result skips both.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            AnalyticsHelper.logEvent(this, "set_digital_clock_wallpaper_success");
            Log.e("logevent", "digial_clock_ok");
            SplashActivity.launchFlag = false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_digital_clock_settings);
        AnalyticsHelper.logEvent(this, "digital_clock_screen");
        Log.e("logevent", "digital_clock_screen");
        this.context = this;
        SeekBar seekBar = findViewById(R.id.Seek_Clock_Size);
        // The max is set before the progress because SeekBar clamps progress to the current max.
        // With the defaults the range is 0 to 400 and the thumb starts at 100.
        seekBar.setMax(getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("clock_size_max", 400));
        seekBar.setProgress(getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("clock_size", 100));
        seekBar.setOnSeekBarChangeListener(new ClockSizeSeekListener(this));
        TextView textView = findViewById(R.id.Txt_Clock_Color);
        TextView textView2 = findViewById(R.id.apply_wallpaper);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap reaches each consumer only once.
        RxView.clicks(textView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new ColorClickConsumer(this, 9));
        RxView.clicks(textView2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new ApplyClickConsumer(this, 8));
        View selectedColorView = findViewById(R.id.Selected_Color);
        selectedColorView.setBackgroundColor(Prefs.getClockColor(this.context));
        selectedColorView.setOnClickListener(new ActionClickListener(this, 2));
        ToggleButton toggleButton = findViewById(R.id.Switch_Time_Formate);
        // Each stored flag maps 0 to unchecked and any other value to checked. The listener is
        // attached after setChecked, so setting this first state does not fire it. The same
        // pattern repeats for every toggle below.
        if (Prefs.getFormatHr(this.context) == 0) {
            toggleButton.setChecked(false);
        } else {
            toggleButton.setChecked(true);
        }
        toggleButton.setOnCheckedChangeListener(new TimeFormatToggleListener(this));
        ToggleButton toggleButton2 = findViewById(R.id.Switch_Battery);
        if (Prefs.getBattery(this.context) == 0) {
            toggleButton2.setChecked(false);
        } else {
            toggleButton2.setChecked(true);
        }
        toggleButton2.setOnCheckedChangeListener(new BatteryToggleListener(this));
        ToggleButton toggleButton3 = findViewById(R.id.Switch_Day_Of_Week);
        if (Prefs.getDayOfWeek(this.context) == 0) {
            toggleButton3.setChecked(false);
        } else {
            toggleButton3.setChecked(true);
        }
        toggleButton3.setOnCheckedChangeListener(new DayOfWeekToggleListener(this));
        ToggleButton toggleButton4 = findViewById(R.id.Switch_Second_Show);
        if (Prefs.getSecondShow(this.context) == 0) {
            toggleButton4.setChecked(false);
        } else {
            toggleButton4.setChecked(true);
        }
        toggleButton4.setOnCheckedChangeListener(new SecondsToggleListener(this));
        ToggleButton toggleButton5 = findViewById(R.id.Switch_Date_Show_Or_No);
        if (Prefs.getDateShowOrNo(this.context) == 0) {
            toggleButton5.setChecked(false);
        } else {
            toggleButton5.setChecked(true);
        }
        toggleButton5.setOnCheckedChangeListener(new DateToggleListener(this));
        findViewById(R.id.Txt_Date_Formate).setOnClickListener(new FullScreenClickListener(this, 3));
        findViewById(R.id.Txt_Font).setOnClickListener(new LanguageClickListener(this, 3));
        ToggleButton toggleButton6 = findViewById(R.id.Switch_Style_Stroke);
        if (Prefs.getStyleStroke(this.context) == 0) {
            toggleButton6.setChecked(false);
        } else {
            toggleButton6.setChecked(true);
        }
        toggleButton6.setOnCheckedChangeListener(new StrokeStyleToggleListener(this));
        ToggleButton toggleButton7 = findViewById(R.id.Switch_Neon);
        if (Prefs.getNeon(this.context) == 0) {
            toggleButton7.setChecked(false);
        } else {
            toggleButton7.setChecked(true);
        }
        toggleButton7.setOnCheckedChangeListener(new NeonToggleListener(this));
        SeekBar seekBar2 = findViewById(R.id.Seek_Neon_Speed);
        // The neon speed range is fixed at 0 to 900, with a stored default of 400.
        seekBar2.setMax(900);
        seekBar2.setProgress(getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("neon_speed", 400));
        seekBar2.setOnSeekBarChangeListener(new NeonSpeedSeekListener(this));
        ToggleButton toggleButton8 = findViewById(R.id.Switch_Clock_Shadow);
        if (Prefs.getClockShadow(this.context) == 0) {
            toggleButton8.setChecked(false);
        } else {
            toggleButton8.setChecked(true);
        }
        toggleButton8.setOnCheckedChangeListener(new ClockShadowToggleListener(this));
        ToggleButton toggleButton9 = findViewById(R.id.Switch_Back_Shadow_Color);
        if (Prefs.getBackgroundShadowColor(this.context) == 0) {
            toggleButton9.setChecked(false);
        } else {
            toggleButton9.setChecked(true);
        }
        toggleButton9.setOnCheckedChangeListener(new BackShadowToggleListener(this));
        SeekBar seekBar3 = findViewById(R.id.Seek_Back_Color_Oppacity);
        // The back shadow opacity range is 0 to 150, with a default of 35.
        seekBar3.setMax(150);
        seekBar3.setProgress(getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("background_shadow_color_oppacity", 35));
        seekBar3.setOnSeekBarChangeListener(new BackShadowOpacitySeekListener(this));
        SeekBar seekBar4 = findViewById(R.id.Seek_Horizontal_Space);
        // The horizontal range is about half the stored width, with integer division done first: a
        // width of 1080 gives (1080 / 4) * 2 = 540, and 1082 also gives 540. The stored float
        // position is truncated to an int for the progress.
        seekBar4.setMax((Prefs.getWidth(this.context) / 4) * 2);
        seekBar4.setProgress((int) getSharedPreferences(getPackageName(), MODE_PRIVATE).getFloat("horizontal", 0.0f));
        seekBar4.setOnSeekBarChangeListener(new HorizontalSeekListener(this));
        SeekBar seekBar5 = findViewById(R.id.Seek_Vertical_Space);
        // The vertical range comes from the stored height, which defaults to 1280: 1280 / 3.2 * 2
        // = 800. The stored float position is truncated the same way.
        seekBar5.setMax((int) ((getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("height", 1280) / 3.2d) * 2.0d));
        seekBar5.setProgress((int) getSharedPreferences(getPackageName(), MODE_PRIVATE).getFloat("vertical", 0.0f));
        seekBar5.setOnSeekBarChangeListener(new VerticalSeekListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener2(this, 1));
        this.selectedColor = Prefs.getClockColor(this.context);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs after onActivityResult, so it undoes the disable done there for code 111.
        AppOpenManager.getInstance().enableAppResumeWithActivity(Digital_CLock_Wallpaper_Settings.class);
    }

    /**
     * Builds a color picker with alpha and brightness bars, shows it, and keeps it in dialog. Its
     * window is then sized and styled.
     */
    public final void showColorPickerDialog() {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_color));
        ColorPickerView colorPickerView = builder.getColorPickerView();
        if (colorPickerView != null) {
            // The library uses this name to save and restore the picker's last selection between
            // openings.
            colorPickerView.setPreferenceName("MyColorPickerDialog");
        }
        builder.setPositiveButton(getString(R.string.choose), new ColorPickListener(this));
        builder.setNegativeButton(getString(R.string.dismiss), new ColorDismissListener());
        builder.attachAlphaSlideBar(true);
        builder.attachBrightnessSlideBar(true);
        AlertDialog create = builder.create();
        create.show();
        this.dialog = create;
        // The window is sized after show(). On a 1080 by 2340 pixel display it becomes 972 by
        // 1638.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7d);
        this.dialog.getWindow().setLayout(width, height);
        // The window background is cleared to transparent, so only the decor view's drawable
        // frames the picker.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.getWindow().getDecorView().setBackgroundResource(R.drawable.color_picker_backgr);
    }
}
