/*
 * Implements ClockDao directly on Room's runtime classes: an insertion adapter built once in the
 * constructor binds a DigitalClock's eighteen fields to a fixed INSERT, and getAll rebuilds
 * objects from a cursor over the whole table. Writes run inside a transaction; reads go through
 * DBUtil and always close the cursor and return the query to Room's pool.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock;

/** ClockDao over Room's runtime: rows are bound and read column by column, as Room's code does. */
public final class ClockDao_Impl implements ClockDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<DigitalClock> insertion;

    public ClockDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<DigitalClock>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unset id reaches the table empty for
                // the database to fill; OR ABORT makes a clash with an existing row throw instead
                // of replacing it.
                return "INSERT OR ABORT INTO `digitalClock` (`id`,`clockSize`,`clockColor`,`clockFontStyle`,`dateFormat`,`formatHR`,`batteryShow`,`dayOfWeek`,`secondShow`,`dateShow`,`clockStyle`,`neonClock`,`neonSpeed`,`clockGlow`,`backgroundShadow`,`backgroundColor`,`clockPositionHorizontal`,`clockPositionVertical`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DigitalClock c) {
                // Positions 1 to 12 follow the column list above in order, each int widened to
                // long; moving a field here without moving its column would store it under the
                // wrong name.
                long[] ints = {c.id, c.clockSize, c.clockColor, c.clockFontStyle, c.dateFormat, c.formatHR, c.batteryShow, c.dayOfWeek, c.secondShow, c.dateShow, c.clockStyle, c.neonClock};
                for (int i = 0; i < ints.length; i++) {
                    stmt.bindLong(i + 1, ints[i]);
                }
                // From position 13 the types mix, so the floats are bound as doubles one at a
                // time.
                stmt.bindDouble(13, c.neonSpeed);
                stmt.bindLong(14, c.clockGlow);
                stmt.bindLong(15, c.backgroundShadow);
                stmt.bindLong(16, c.backgroundColor);
                stmt.bindDouble(17, c.clockPositionHorizontal);
                stmt.bindDouble(18, c.clockPositionVertical);
            }
        };
    }

    @Override
    public void insert(DigitalClock clock) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(clock);
            // Marked successful only after insert returns; if it throws, endTransaction rolls the
            // write back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<DigitalClock> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM digitalClock", 0);
        db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(db, query, false, null);
        try {
            List<DigitalClock> rows = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Columns are looked up by name, so the table's column order does not matter, but
                // the constructor's argument order does; an empty table gives an empty list.
                rows.add(new DigitalClock(c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("clockSize")), c.getInt(c.getColumnIndexOrThrow("clockColor")), c.getInt(c.getColumnIndexOrThrow("clockFontStyle")), c.getInt(c.getColumnIndexOrThrow("dateFormat")), c.getInt(c.getColumnIndexOrThrow("formatHR")), c.getInt(c.getColumnIndexOrThrow("batteryShow")), c.getInt(c.getColumnIndexOrThrow("dayOfWeek")), c.getInt(c.getColumnIndexOrThrow("secondShow")), c.getInt(c.getColumnIndexOrThrow("dateShow")), c.getInt(c.getColumnIndexOrThrow("clockStyle")), c.getInt(c.getColumnIndexOrThrow("neonClock")), c.getFloat(c.getColumnIndexOrThrow("neonSpeed")), c.getInt(c.getColumnIndexOrThrow("clockGlow")), c.getInt(c.getColumnIndexOrThrow("backgroundShadow")), c.getInt(c.getColumnIndexOrThrow("backgroundColor")), c.getFloat(c.getColumnIndexOrThrow("clockPositionHorizontal")), c.getFloat(c.getColumnIndexOrThrow("clockPositionVertical"))));
            }
            return rows;
        } finally {
            // Runs even when building a row throws, closing the cursor and handing the query
            // object back to Room's pool.
            c.close();
            query.release();
        }
    }
}
