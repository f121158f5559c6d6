/*
 * Keeps one shared Room database on the file digitalClock.db, built lazily under a lock, and
 * exposes its clock DAO.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.ClockDao;

public abstract class DigitalClockDB extends RoomDatabase {
    public static DigitalClockDB INSTANCE;

    public static synchronized DigitalClockDB getInstance(Context context) {
        if (INSTANCE == null) {
            // Uses the application context, and allows DAO queries to run on the main thread.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DigitalClockDB.class, "digitalClock.db")
                    .allowMainThreadQueries().build();
        }
        return INSTANCE;
    }
    public abstract ClockDao getClockDao();
}
