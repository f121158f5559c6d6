/*
 * A Room entity in which every public field becomes a column of the digitalClock table under the
 * same name. The constructor takes all eighteen values positionally, so two int arguments swapped
 * by mistake still compile and simply land in the wrong columns. An id of 0 lets Room assign a
 * fresh key on insert.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One saved clock design: a row of the digitalClock table, one field per column. */
@Entity(tableName = "digitalClock")
public class DigitalClock {
    /**
     * With autoGenerate, an insert with id 0 gets a new key instead of replacing a row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int clockSize;
    public int clockColor;
    public int clockFontStyle;
    public int dateFormat;
    public int formatHR;
    public int batteryShow;
    public int dayOfWeek;
    public int secondShow;
    public int dateShow;
    public int clockStyle;
    public int neonClock;
    /**
     * Unlike the flag columns, this holds a speed value; the tests pass 400 and 600.
     */
    public float neonSpeed;
    public int clockGlow;
    public int backgroundShadow;
    public int backgroundColor;
    /**
     * The two position columns are floats, unlike the int columns above.
     */
    public float clockPositionHorizontal;
    public float clockPositionVertical;

    /**
     * Worked example from the tests: (0, 100, WHITE, 2, ...) means a new row, size 100, white,
     * font style 2.
     */
    public DigitalClock(int id, int clockSize, int clockColor, int clockFontStyle, int dateFormat, int formatHR, int batteryShow, int dayOfWeek, int secondShow, int dateShow, int clockStyle, int neonClock, float neonSpeed, int clockGlow, int backgroundShadow, int backgroundColor, float clockPositionHorizontal, float clockPositionVertical) {
        this.id = id;
        this.clockSize = clockSize;
        this.clockColor = clockColor;
        this.clockFontStyle = clockFontStyle;
        this.dateFormat = dateFormat;
        this.formatHR = formatHR;
        this.batteryShow = batteryShow;
        this.dayOfWeek = dayOfWeek;
        this.secondShow = secondShow;
        this.dateShow = dateShow;
        this.clockStyle = clockStyle;
        this.neonClock = neonClock;
        this.neonSpeed = neonSpeed;
        this.clockGlow = clockGlow;
        this.backgroundShadow = backgroundShadow;
        this.backgroundColor = backgroundColor;
        this.clockPositionHorizontal = clockPositionHorizontal;
        this.clockPositionVertical = clockPositionVertical;
    }
}
