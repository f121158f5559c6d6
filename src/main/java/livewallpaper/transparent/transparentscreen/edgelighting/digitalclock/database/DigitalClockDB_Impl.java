/*
 * Implements the database's schema handling. It builds an open helper whose delegate creates,
 * drops, validates and opens the single digitalClock table, then asks the configured factory for
 * the SQLite helper that does the real work. Open-time hooks store the database handle, start the
 * invalidation tracker on digitalClock and pass each lifecycle event on to the registered
 * callbacks in list order. The clock DAO is created once per database object, on first request,
 * and reused after that.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ClockDao;
import dao.ClockDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DigitalClockDB_Impl extends DigitalClockDB {
    /**
     * Volatile so that the unlocked read in getClockDao sees a DAO fully built by another thread,
     * not a half-published reference.
     */
    public volatile ClockDao_Impl clockDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate. The first of the two strings after the delegate
        // must equal the hash that createAllTables writes into room_master_table, or opening an
        // existing file is treated as a schema mismatch.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This column list must stay in step with the expected columns built in onValidateSchema(). Any
                // difference in name, type or nullability makes that check fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `digitalClock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clockSize` INTEGER NOT NULL, `clockColor` INTEGER NOT NULL, `clockFontStyle` INTEGER NOT NULL, `dateFormat` INTEGER NOT NULL, `formatHR` INTEGER NOT NULL, `batteryShow` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `secondShow` INTEGER NOT NULL, `dateShow` INTEGER NOT NULL, `clockStyle` INTEGER NOT NULL, `neonClock` INTEGER NOT NULL, `neonSpeed` REAL NOT NULL, `clockGlow` INTEGER NOT NULL, `backgroundShadow` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `clockPositionHorizontal` REAL NOT NULL, `clockPositionVertical` REAL NOT NULL)");
                // room_master_table holds one row whose hash lets the open helper tell whether the
                // file's schema matches this code. INSERT OR REPLACE overwrites that row on
                // re-creation instead of adding a second one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a011bca9da52e8d0fe1a655a762139b5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only digitalClock is dropped. The callbacks are then told that the data was
                // wiped by a destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `digitalClock`");
                // The list is null when no callbacks were registered, so it is checked before the
                // loop. Its size is read once before the loop starts.
                List _callbacks = DigitalClockDB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        DigitalClockDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before the invalidation tracker and the callbacks run, so they already see it.
                DigitalClockDB_Impl.this.mDatabase = _db;
                // Starts the tracker that watches digitalClock for writes. It depends on the
                // handle set just above.
                DigitalClockDB_Impl.this.internalInitInvalidationTracker(_db);
                List _callbacks = DigitalClockDB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        DigitalClockDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any full-text-search sync triggers before a migration runs. This schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs once the tables are first created, so callbacks can seed rows into an empty
                // digitalClock.
                List _callbacks = DigitalClockDB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        DigitalClockDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected layout: 18 columns, all NOT NULL (the true flag). id is at
                // primary-key position 1 and every other column is at 0. neonSpeed and the two
                // clockPosition columns are REAL; the rest are INTEGER.
                final HashMap<String, TableInfo.Column> _columnsDigitalClock = new HashMap<String, TableInfo.Column>(18);
                _columnsDigitalClock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockSize", new TableInfo.Column("clockSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockColor", new TableInfo.Column("clockColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockFontStyle", new TableInfo.Column("clockFontStyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("dateFormat", new TableInfo.Column("dateFormat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("formatHR", new TableInfo.Column("formatHR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("batteryShow", new TableInfo.Column("batteryShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("secondShow", new TableInfo.Column("secondShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("dateShow", new TableInfo.Column("dateShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockStyle", new TableInfo.Column("clockStyle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("neonClock", new TableInfo.Column("neonClock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("neonSpeed", new TableInfo.Column("neonSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockGlow", new TableInfo.Column("clockGlow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("backgroundShadow", new TableInfo.Column("backgroundShadow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockPositionHorizontal", new TableInfo.Column("clockPositionHorizontal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDigitalClock.put("clockPositionVertical", new TableInfo.Column("clockPositionVertical", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so a file whose table gained either one
                // fails the comparison below.
                final HashSet _foreignKeysDigitalClock = new HashSet<>(0);
                final HashSet _indicesDigitalClock = new HashSet<>(0);
                final TableInfo _infoDigitalClock = new TableInfo("digitalClock", _columnsDigitalClock, _foreignKeysDigitalClock, _indicesDigitalClock);
                // Reads the columns, keys and indices that the open file actually has.
                final TableInfo _existingDigitalClock = TableInfo.read(_db, "digitalClock");
                // Any difference fails validation. For example, neonSpeed stored as INTEGER
                // instead of REAL, or a nullable backgroundColor, returns false with a message
                // that prints both the expected and the found layout.
                if (!_infoDigitalClock.equals(_existingDigitalClock)) {
                    return new RoomOpenHelper.ValidationResult(false, "digitalClock(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock).\n"
                            + " Expected:\n" + _infoDigitalClock + "\n"
                            + " Found:\n" + _existingDigitalClock);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing needs restoring after a migration, because no triggers were removed for real
            // tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "a011bca9da52e8d0fe1a655a762139b5", "8ef8e421035357778d052a584077c756");
        Context appContext = configuration.context;
        String name = configuration.name;
        // Registers the delegate as the callback of the lower-level helper under the configured
        // file name, so that helper's create, open and upgrade events flow back into the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(appContext).name(name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so the tracker watches only digitalClock.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "digitalClock");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row but keeps the table and its schema, so the next open still passes
        // validation.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `digitalClock`");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ClockDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(ClockDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ClockDao getClockDao() {
        // Double-checked locking. Once the DAO exists, the fast path skips the lock. The second
        // null check inside the lock stops two threads that both saw null from each building a
        // DAO.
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
