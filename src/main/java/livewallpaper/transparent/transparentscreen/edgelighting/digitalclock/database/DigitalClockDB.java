package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database;

import android.content.Context;

import androidx.compose.ui.platform.j_2;

import dao.ClockDao;

import y2.x;

/**
 * Singleton access point for the database that holds the digital clock settings.
 */
public abstract class DigitalClockDB extends x {
    public static DigitalClockDB INSTANCE;

    /**
     * Synchronized so that concurrent first calls build only one instance. The application context
     * keeps the singleton from holding onto an Activity.
     */
    public static synchronized DigitalClockDB getInstance(Context context) {
        if (INSTANCE == null) {
            x.a_2 builder = j_2.j(context.getApplicationContext(), DigitalClockDB.class, "digitalClock.db");
            builder.j = true;
            INSTANCE = (DigitalClockDB) builder.b();
        }
        return INSTANCE;
    }
    public abstract ClockDao getClockDao();
}
