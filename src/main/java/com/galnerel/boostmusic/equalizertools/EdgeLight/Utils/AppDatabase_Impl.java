/*
 * Implements AppDatabase for a single ThemeModel table at schema version 6. createOpenHelper
 * builds the SQLite helper whose delegate creates, drops, opens and validates that table; on open
 * it stores the database and starts the invalidation tracker, which watches only ThemeModel.
 * getThemeDao lazily creates one ThemeDaoImpl that every caller shares, and clearAllTables empties
 * the table and compacts the file. The column list appears twice, in the CREATE statement and in
 * onValidateSchema, and the two must match or validation fails when the database opens.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.ThemeDao;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.ThemeDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread seeing a non-null value also sees a fully built ThemeDaoImpl; the
     * unlocked check in getThemeDao depends on this.
     */
    private volatile ThemeDao themeDao;

    @Override
    public ThemeDao getThemeDao() {
        // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
        // null check under the lock stops two first callers from each building a DAO.
        if (themeDao != null) {
            return themeDao;
        } else {
            synchronized (this) {
                if (themeDao == null) {
                    themeDao = new ThemeDaoImpl(this);
                }
                return themeDao;
            }
        }
    }

    /**
     * Deletes every ThemeModel row inside a transaction; endTransaction in the finally block
     * commits only if setTransactionSuccessful was reached, and otherwise rolls back.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ThemeModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint copies logged changes into the main file before VACUUM
            // rebuilds it. VACUUM is skipped inside an enclosing transaction because SQLite will
            // not run it there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 6 is the schema version. The two strings after the delegate are the identity
        // hash, which is also written into room_master_table below, and the legacy hash; Room
        // checks them against the stored hash to detect a changed schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // 37 columns: id is the auto-increment key, every other INTEGER column is NOT
                // NULL, and every TEXT column may be null. IF NOT EXISTS keeps a repeated run from
                // failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `borderSpeed` INTEGER NOT NULL, `borderSize` INTEGER NOT NULL, `isSetTheme` INTEGER NOT NULL, `borderCornerTop` INTEGER NOT NULL, `borderCornerBottom` INTEGER NOT NULL, `borderColor1` INTEGER NOT NULL, `borderColor2` INTEGER NOT NULL, `borderColor3` INTEGER NOT NULL, `borderColor4` INTEGER NOT NULL, `borderColor5` INTEGER NOT NULL, `borderColor6` INTEGER NOT NULL, `shape` TEXT, `isBackground` INTEGER NOT NULL, `backgroundColor` TEXT, `backgroundUri` TEXT, `notchTop` INTEGER NOT NULL, `themeNotchBottom` INTEGER NOT NULL, `themeNotchHeight` INTEGER NOT NULL, `themeNotchRadiusBottom` INTEGER NOT NULL, `themeNotchRadiusTop` INTEGER NOT NULL, `themeNotchCheck` INTEGER NOT NULL, `holeXAxis` INTEGER NOT NULL, `holeYAxis` INTEGER NOT NULL, `holeRadiusXAxis` INTEGER NOT NULL, `holeRadiusYAxis` INTEGER NOT NULL, `themeHoleCorner` INTEGER NOT NULL, `themeHoleShape` TEXT, `themeInfinityWidth` INTEGER NOT NULL, `themeInfinityHeight` INTEGER NOT NULL, `themeInfinityRadiusTop` INTEGER NOT NULL, `themeInfinityRadiusBottom` INTEGER NOT NULL, `themeInfinityShape` TEXT, `IsCustom` TEXT, `mostUseTheme` INTEGER NOT NULL, `rotate` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 holds the identity hash, and INSERT OR REPLACE keeps exactly one
                // such row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dba8fd8708202c810bc98cc599a602fe')");
            }

            // Runs when the version changes without a migration, because AppDatabase uses
            // fallbackToDestructiveMigration; registered callbacks are told only after the table
            // is dropped.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ThemeModel`");
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // The table already exists from createAllTables, so this only forwards the
            // first-creation event to registered callbacks.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is attached to it
                // before any registered callback sees onOpen.
                mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing needs to run before migrations.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // This schema creates no FTS tables, so there are no sync triggers for this call
                // to remove.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected shape of ThemeModel and compares it with what TableInfo.read
            // finds on disk. No foreign keys or indices are expected, so both sets are empty.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsThemeModel = new HashMap<String, TableInfo.Column>(37);
                // Column arguments are name, type, NOT NULL flag, primary-key position, default
                // value and origin. id is ("INTEGER", true, 1), the first key column, while title
                // is ("TEXT", false, 0), nullable and not part of the key.
                _columnsThemeModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsThemeModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("borderSpeed", new TableInfo.Column("borderSpeed", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderSize", new TableInfo.Column("borderSize", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("isSetTheme", new TableInfo.Column("isSetTheme", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderCornerTop", new TableInfo.Column("borderCornerTop", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderCornerBottom", new TableInfo.Column("borderCornerBottom", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderColor1", new TableInfo.Column("borderColor1", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderColor2", new TableInfo.Column("borderColor2", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderColor3", new TableInfo.Column("borderColor3", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderColor4", new TableInfo.Column("borderColor4", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderColor5", new TableInfo.Column("borderColor5", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("borderColor6", new TableInfo.Column("borderColor6", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("isBackground", new TableInfo.Column("isBackground", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("backgroundUri", new TableInfo.Column("backgroundUri", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("notchTop", new TableInfo.Column("notchTop", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeNotchBottom", new TableInfo.Column("themeNotchBottom", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeNotchHeight", new TableInfo.Column("themeNotchHeight", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeNotchRadiusBottom", new TableInfo.Column("themeNotchRadiusBottom", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeNotchRadiusTop", new TableInfo.Column("themeNotchRadiusTop", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeNotchCheck", new TableInfo.Column("themeNotchCheck", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("holeXAxis", new TableInfo.Column("holeXAxis", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("holeYAxis", new TableInfo.Column("holeYAxis", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("holeRadiusXAxis", new TableInfo.Column("holeRadiusXAxis", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("holeRadiusYAxis", new TableInfo.Column("holeRadiusYAxis", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeHoleCorner", new TableInfo.Column("themeHoleCorner", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeHoleShape", new TableInfo.Column("themeHoleShape", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("themeInfinityWidth", new TableInfo.Column("themeInfinityWidth", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeInfinityHeight", new TableInfo.Column("themeInfinityHeight", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeInfinityRadiusTop", new TableInfo.Column("themeInfinityRadiusTop", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeInfinityRadiusBottom", new TableInfo.Column("themeInfinityRadiusBottom", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("themeInfinityShape", new TableInfo.Column("themeInfinityShape", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("IsCustom", new TableInfo.Column("IsCustom", "TEXT", false, 0, null, 1));
                _columnsThemeModel.put("mostUseTheme", new TableInfo.Column("mostUseTheme", "INTEGER", true, 0, null, 1));
                _columnsThemeModel.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, 1));
                final TableInfo _infoThemeModel = new TableInfo("ThemeModel", _columnsThemeModel, new HashSet(0), new HashSet(0));
                final TableInfo _existingThemeModel = TableInfo.read(_db, "ThemeModel");
                // A mismatch, such as a column added to the CREATE statement but not here, returns
                // an invalid result that shows the expected and found tables, and Room then
                // refuses to open the database.
                if (!_infoThemeModel.equals(_existingThemeModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ThemeModel(com.edgelighting.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel).\n"
                            + " Expected:\n" + _infoThemeModel + "\n"
                            + " Found:\n" + _existingThemeModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dba8fd8708202c810bc98cc599a602fe", "d7facc4bec69e16bc0bebec7d6e83824");
        // Takes the file name from configuration.name, which AppDatabase sets to ThemeCaller, and
        // lets the configured factory create the SQLite helper that drives the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // ThemeModel is the only tracked table. There are no FTS shadow tables or views, so both
        // maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ThemeModel");
    }
}
