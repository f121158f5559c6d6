package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.a0_2;

import dao.ClockDao;
import dao.ClockDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import y2.j_2;
import y2.y;

/**
 * Schema handling and DAO creation for the single digitalClock table.
 */
public final class DigitalClockDB_Impl extends DigitalClockDB {
    /**
     * Volatile so that the unlocked first check in getClockDao sees a fully constructed DAO
     * written by another thread.
     */
    public volatile ClockDao_Impl clockDao;

    @Override
    public final c3.c_2 e(y2.b_2 configuration) {
        y openHelper = new y(configuration, new y.a_2(1) {
            @Override
            public void a(d3.c_2 _db) {
                // This column list must stay in step with the expected columns built in g(). Any
                // difference in name, type or nullability makes that check fail.
                _db.C("CREATE TABLE IF NOT EXISTS `digitalClock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clockSize` INTEGER NOT NULL, `clockColor` INTEGER NOT NULL, `clockFontStyle` INTEGER NOT NULL, `dateFormat` INTEGER NOT NULL, `formatHR` INTEGER NOT NULL, `batteryShow` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `secondShow` INTEGER NOT NULL, `dateShow` INTEGER NOT NULL, `clockStyle` INTEGER NOT NULL, `neonClock` INTEGER NOT NULL, `neonSpeed` REAL NOT NULL, `clockGlow` INTEGER NOT NULL, `backgroundShadow` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `clockPositionHorizontal` REAL NOT NULL, `clockPositionVertical` REAL NOT NULL)");
                _db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so repeated runs
                // overwrite it. The hash must stay identical to the first hash string passed to
                // the helper below.
                _db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a011bca9da52e8d0fe1a655a762139b5')");
            }

            @Override
            public void b(d3.c_2 _db) {
                // Dropping the table discards every stored clock setting.
                _db.C("DROP TABLE IF EXISTS `digitalClock`");
                List _callbacks = DigitalClockDB_Impl.this.g;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        // Each callback is only touched with getClass(), so a null element throws
                        // here.
                        DigitalClockDB_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(d3.c_2 _db) {
                // The handle is stored before k() and the callbacks run, so they already see it.
                DigitalClockDB_Impl.this.a = _db;
                DigitalClockDB_Impl.this.k(_db);
                List _callbacks = DigitalClockDB_Impl.this.g;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        DigitalClockDB_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void f(d3.c_2 _db) {
                a3.a_2.k(_db);
            }

            @Override
            public void c(d3.c_2 db) {
                List _callbacks = DigitalClockDB_Impl.this.g;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        DigitalClockDB_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public y.b_2 g(d3.c_2 _db) {
                // Capacity 18 matches the 18 columns in the CREATE statement: id plus 17 settings.
                final HashMap<String, a3.b_2.a_2> _columnsDigitalClock = new HashMap<String, a3.b_2.a_2>(18);
                _columnsDigitalClock.put("id", new a3.b_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("clockSize", new a3.b_2.a_2(0, "clockSize", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("clockColor", new a3.b_2.a_2(0, "clockColor", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("clockFontStyle", new a3.b_2.a_2(0, "clockFontStyle", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("dateFormat", new a3.b_2.a_2(0, "dateFormat", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("formatHR", new a3.b_2.a_2(0, "formatHR", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("batteryShow", new a3.b_2.a_2(0, "batteryShow", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("dayOfWeek", new a3.b_2.a_2(0, "dayOfWeek", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("secondShow", new a3.b_2.a_2(0, "secondShow", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("dateShow", new a3.b_2.a_2(0, "dateShow", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("clockStyle", new a3.b_2.a_2(0, "clockStyle", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("neonClock", new a3.b_2.a_2(0, "neonClock", "INTEGER", null, true, 1));
                // neonSpeed and the two position columns are REAL. All other columns are INTEGER,
                // as in the CREATE statement.
                _columnsDigitalClock.put("neonSpeed", new a3.b_2.a_2(0, "neonSpeed", "REAL", null, true, 1));
                _columnsDigitalClock.put("clockGlow", new a3.b_2.a_2(0, "clockGlow", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("backgroundShadow", new a3.b_2.a_2(0, "backgroundShadow", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("backgroundColor", new a3.b_2.a_2(0, "backgroundColor", "INTEGER", null, true, 1));
                _columnsDigitalClock.put("clockPositionHorizontal", new a3.b_2.a_2(0, "clockPositionHorizontal", "REAL", null, true, 1));
                _columnsDigitalClock.put("clockPositionVertical", new a3.b_2.a_2(0, "clockPositionVertical", "REAL", null, true, 1));
                final HashSet _foreignKeysDigitalClock = new HashSet<>(0);
                final HashSet _indicesDigitalClock = new HashSet<>(0);
                final a3.b_2 _infoDigitalClock = new a3.b_2("digitalClock", _columnsDigitalClock, _foreignKeysDigitalClock, _indicesDigitalClock);
                // Reads the table as it actually exists in the open database.
                final a3.b_2 _existingDigitalClock = a3.b_2.a(_db, "digitalClock");
                // On mismatch the result is false, and the message lists both the expected and the
                // found schema for diagnosis.
                if (!_infoDigitalClock.equals(_existingDigitalClock)) {
                    return new y.b_2(false, "digitalClock(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock).\n"
                            + " Expected:\n" + _infoDigitalClock + "\n"
                            + " Found:\n" + _existingDigitalClock);
                }
                return new y.b_2(true, null);
            }

            @Override
            public void e() {
            }
        }, "a011bca9da52e8d0fe1a655a762139b5", "8ef8e421035357778d052a584077c756");
        Context appContext = configuration.a;
        Intrinsics.checkNotNullParameter(appContext, "context");
        String name = configuration.b;
        c3.c_2.b_2 config = new c3.c_2.b_2(appContext, name, openHelper, false, false);
        return configuration.c.a(config);
    }

    @Override
    public final List f(@NonNull LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are provided, so the list is always empty.
        return Arrays.asList(new z2.a_2[]{});
    }

    @Override
    public final j_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only digitalClock is listed. There are no shadow tables and no views.
        return new j_2(this, _shadowTablesMap, _viewTables, "digitalClock");
    }

    @Override
    public final Set<Class<? extends a0_2>> h() {
        final HashSet<Class<? extends a0_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a0_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ClockDao needs no type converters.
        _typeConvertersMap.put(ClockDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ClockDao getClockDao() {
        // Fast path without locking. The second check inside the lock stops two threads from each
        // creating a DAO.
        if (clockDao != null) {
            return clockDao;
        } else {
            synchronized (this) {
                if (clockDao == null) {
                    clockDao = new ClockDao_Impl(this);
                }
                return clockDao;
            }
        }
    }
}
