/*
 * Stores and reads theme settings in the ThemeModel SQLite table through Room, mapping each
 * ThemeSettings object to 37 columns and back. Whole-object insert and update go through entity
 * adapters. Deleting by id and changing the isSetTheme flag go through reusable single statements.
 * Each of the six write methods opens its own transaction, which rolls back if its statement
 * throws. Reads either look up one row by title and return it at once, or return LiveData lists
 * filtered on IsCustom or mostUseTheme that rerun after writes to ThemeModel.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ThemeDao on top of the one RoomDatabase passed to the constructor. Every adapter and
 * statement is built once against that database and kept for the object's life. Nothing is cached
 * between calls, so each read goes to the table. Unchecked and deprecation warnings are silenced
 * for the whole class, so code added here will not surface them either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDaoImpl implements ThemeDao {
    // Every method uses this database for its transaction, for the thread check before touching
    // tables, and for the invalidation tracker that drives the LiveData reads.
    private final RoomDatabase database;

    // Binds a ThemeSettings into the INSERT built in the constructor. Both insert and insertAll go
    // through it, so a change to the column list must be made in its query and its binder
    // together.
    private final EntityInsertionAdapter<ThemeSettings> insertionAdapter;

    // Binds a ThemeSettings into the UPDATE keyed by id and is used only by update. Its binder
    // fills the same 37 values in the same order as the insert binder, then the id once more for
    // the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<ThemeSettings> updateAdapter;

    // Compiled DELETE shared across calls of deleteById. Each call must acquire it and release it
    // again, as deleteById does in its finally block.
    private final SharedSQLiteStatement deleteByIdStatement;

    // Sets isSetTheme on one row and is used by setSelected, which binds the flag first and the id
    // second to match the placeholder order.
    private final SharedSQLiteStatement updateSetThemeStatement;

    // Sets isSetTheme on the whole table with no WHERE clause and is used only by setAllSelected.
    private final SharedSQLiteStatement updateAllSetThemeStatement;

    // Only builds the adapters and statements; no SQL runs until a DAO method is called. The table
    // and column names in these strings must match the ThemeModel schema the database was created
    // with.
    public ThemeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ThemeSettings>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict, such as a duplicate key, stops the
                // statement with an exception instead of overwriting the stored row. nullif(?, 0)
                // turns a bound id of 0 into NULL, so a new object whose id is still 0 is not
                // stored under id 0; the table's key rules decide its id instead.
                return "INSERT OR ABORT INTO `ThemeModel` (`id`,`title`,`borderSpeed`,`borderSize`,`isSetTheme`,`borderCornerTop`,`borderCornerBottom`,`borderColor1`,`borderColor2`,`borderColor3`,`borderColor4`,`borderColor5`,`borderColor6`,`shape`,`isBackground`,`backgroundColor`,`backgroundUri`,`notchTop`,`themeNotchBottom`,`themeNotchHeight`,`themeNotchRadiusBottom`,`themeNotchRadiusTop`,`themeNotchCheck`,`holeXAxis`,`holeYAxis`,`holeRadiusXAxis`,`holeRadiusYAxis`,`themeHoleCorner`,`themeHoleShape`,`themeInfinityWidth`,`themeInfinityHeight`,`themeInfinityRadiusTop`,`themeInfinityRadiusBottom`,`themeInfinityShape`,`IsCustom`,`mostUseTheme`,`rotate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeSettings value) {
                // Position 1 feeds nullif(?, 0): an id of 5 is stored as 5, while an id of 0
                // arrives as NULL. All 37 positions must follow the column list above one for one,
                // or values land in the wrong columns without any error.
                stmt.bindLong(1, value.getId());
                // Nullable text goes through bindNull so the column gets SQL NULL. The same
                // pattern repeats for shape, backgroundColor, backgroundUri, themeHoleShape,
                // themeInfinityShape and IsCustom.
                if (value.getThemeTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemeTitle());
                }
                stmt.bindLong(3, value.getBorderSpeed());
                stmt.bindLong(4, value.getBorderSize());
                // Booleans are stored as integers, true as 1 and false as 0. The readers turn any
                // non-zero stored value back into true.
                final int _tmp = value.isSetTheme() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getBorderCornerTop());
                stmt.bindLong(7, value.getBorderCornerBottom());
                stmt.bindLong(8, value.getBorderColor1());
                stmt.bindLong(9, value.getBorderColor2());
                stmt.bindLong(10, value.getBorderColor3());
                stmt.bindLong(11, value.getBorderColor4());
                stmt.bindLong(12, value.getBorderColor5());
                stmt.bindLong(13, value.getBorderColor6());
                if (value.getShape() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShape());
                }
                // isBackground is bound as a plain number rather than a 1/0 flag, so whatever int
                // the getter returns is stored as is and read back unchanged with getInt.
                stmt.bindLong(15, value.getIsBackground());
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBackgroundColor());
                }
                if (value.getBackgroundUri() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBackgroundUri());
                }
                // The getter is named for themeNotchTop but the column is notchTop. The readers
                // map that same column back through setThemeNotchTop, so renaming either side
                // means changing the query strings, the binders and the readers together.
                stmt.bindLong(18, value.getThemeNotchTop());
                stmt.bindLong(19, value.getThemeNotchBottom());
                stmt.bindLong(20, value.getThemeNotchHeight());
                stmt.bindLong(21, value.getThemeNotchRadiusBottom());
                stmt.bindLong(22, value.getThemeNotchRadiusTop());
                final int _tmp_1 = value.isThemeNotchCheck() ? 1 : 0;
                stmt.bindLong(23, _tmp_1);
                stmt.bindLong(24, value.getHoleXAxis());
                stmt.bindLong(25, value.getHoleYAxis());
                stmt.bindLong(26, value.getHoleRadiusXAxis());
                stmt.bindLong(27, value.getHoleRadiusYAxis());
                stmt.bindLong(28, value.getThemeHoleCorner());
                if (value.getThemeHoleShape() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getThemeHoleShape());
                }
                stmt.bindLong(30, value.getThemeInfinityWidth());
                stmt.bindLong(31, value.getThemeInfinityHeight());
                stmt.bindLong(32, value.getThemeInfinityRadiusTop());
                stmt.bindLong(33, value.getThemeInfinityRadiusBottom());
                if (value.getThemeInfinityShape() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getThemeInfinityShape());
                }
                // IsCustom is bound as text exactly as the getter returns it. getDefaultThemes and
                // getMyThemes select on this text, so the string stored here decides which list
                // the theme reaches.
                if (value.getIsCustom() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getIsCustom());
                }
                // mostUseTheme is the value getCommonThemes filters on. A theme saved with 3 here
                // appears in that list, and one saved with 2 does not.
                stmt.bindLong(36, value.getMostUseTheme());
                stmt.bindLong(37, value.getRotate());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ThemeSettings>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE finds the row by the WHERE id and rewrites all 37 columns from the
                // object, id included; because both id values come from getId, the key is
                // rewritten to itself. If no row has that id, nothing changes and no row is added.
                // A uniqueness conflict caused by the new values is resolved by deleting the
                // conflicting row rather than by failing.
                return "UPDATE OR REPLACE `ThemeModel` SET `id` = ?,`title` = ?,`borderSpeed` = ?,`borderSize` = ?,`isSetTheme` = ?,`borderCornerTop` = ?,`borderCornerBottom` = ?,`borderColor1` = ?,`borderColor2` = ?,`borderColor3` = ?,`borderColor4` = ?,`borderColor5` = ?,`borderColor6` = ?,`shape` = ?,`isBackground` = ?,`backgroundColor` = ?,`backgroundUri` = ?,`notchTop` = ?,`themeNotchBottom` = ?,`themeNotchHeight` = ?,`themeNotchRadiusBottom` = ?,`themeNotchRadiusTop` = ?,`themeNotchCheck` = ?,`holeXAxis` = ?,`holeYAxis` = ?,`holeRadiusXAxis` = ?,`holeRadiusYAxis` = ?,`themeHoleCorner` = ?,`themeHoleShape` = ?,`themeInfinityWidth` = ?,`themeInfinityHeight` = ?,`themeInfinityRadiusTop` = ?,`themeInfinityRadiusBottom` = ?,`themeInfinityShape` = ?,`IsCustom` = ?,`mostUseTheme` = ?,`rotate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeSettings value) {
                // Positions 1 to 37 follow the SET list in order, and the id is bound again at 38
                // for the WHERE clause. Unlike the insert, an id of 0 is not turned into NULL
                // here, so updating an object with id 0 only touches a row whose stored id is 0.
                stmt.bindLong(1, value.getId());
                if (value.getThemeTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemeTitle());
                }
                stmt.bindLong(3, value.getBorderSpeed());
                stmt.bindLong(4, value.getBorderSize());
                final int _tmp = value.isSetTheme() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getBorderCornerTop());
                stmt.bindLong(7, value.getBorderCornerBottom());
                stmt.bindLong(8, value.getBorderColor1());
                stmt.bindLong(9, value.getBorderColor2());
                stmt.bindLong(10, value.getBorderColor3());
                stmt.bindLong(11, value.getBorderColor4());
                stmt.bindLong(12, value.getBorderColor5());
                stmt.bindLong(13, value.getBorderColor6());
                if (value.getShape() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShape());
                }
                stmt.bindLong(15, value.getIsBackground());
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBackgroundColor());
                }
                if (value.getBackgroundUri() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBackgroundUri());
                }
                stmt.bindLong(18, value.getThemeNotchTop());
                stmt.bindLong(19, value.getThemeNotchBottom());
                stmt.bindLong(20, value.getThemeNotchHeight());
                stmt.bindLong(21, value.getThemeNotchRadiusBottom());
                stmt.bindLong(22, value.getThemeNotchRadiusTop());
                final int _tmp_1 = value.isThemeNotchCheck() ? 1 : 0;
                stmt.bindLong(23, _tmp_1);
                stmt.bindLong(24, value.getHoleXAxis());
                stmt.bindLong(25, value.getHoleYAxis());
                stmt.bindLong(26, value.getHoleRadiusXAxis());
                stmt.bindLong(27, value.getHoleRadiusYAxis());
                stmt.bindLong(28, value.getThemeHoleCorner());
                if (value.getThemeHoleShape() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getThemeHoleShape());
                }
                stmt.bindLong(30, value.getThemeInfinityWidth());
                stmt.bindLong(31, value.getThemeInfinityHeight());
                stmt.bindLong(32, value.getThemeInfinityRadiusTop());
                stmt.bindLong(33, value.getThemeInfinityRadiusBottom());
                if (value.getThemeInfinityShape() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getThemeInfinityShape());
                }
                if (value.getIsCustom() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getIsCustom());
                }
                stmt.bindLong(36, value.getMostUseTheme());
                stmt.bindLong(37, value.getRotate());
                // Position 38 takes the same getId value as position 1, so the matched row keeps
                // its key.
                stmt.bindLong(38, value.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes by key. An id with no row deletes nothing and raises no error.
                return "Delete From ThemeModel Where id = ?";
            }
        };
        this.updateSetThemeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the 1/0 flag and placeholder 2 the id, the order in which
                // setSelected binds them.
                return "Update ThemeModel SET isSetTheme=? Where id=?";
            }
        };
        this.updateAllSetThemeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Without a WHERE clause, each row in ThemeModel gets the same flag, including
                // rows that already hold it.
                return "Update ThemeModel SET isSetTheme=?";
            }
        };
    }

    // Inserts one theme in its own transaction. The OR ABORT and id-0 rules of the insertion
    // adapter decide what happens on a conflict or for a new object.
    @Override
    public void insert(ThemeSettings theme) {
        // Fails fast when called from within a suspending Room transaction, since this blocking
        // method starts its own transaction. The other write methods begin with the same check for
        // the same reason.
        database.assertNotSuspendingTransaction();
        // endTransaction commits only if setTransactionSuccessful ran first. An exception from the
        // insert skips that mark, and the finally block then rolls the row back before the
        // exception leaves the method.
        database.beginTransaction();
        try {
            // Throws when the row breaks a constraint, because the statement uses OR ABORT.
            // Nothing is written in that case.
            insertionAdapter.insert(theme);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Inserts the whole list in one transaction, so it is all or nothing. If the third of five
    // themes hits a conflict, the first two are rolled back with it and the exception reaches the
    // caller. An empty list inserts nothing and commits an empty transaction.
    @Override
    public void insertAll(List<ThemeSettings> themeModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires one compiled statement for the whole list and rebinds it for
            // each theme in list order.
            insertionAdapter.insert(themeModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Rewrites an existing row from the object, matched by its id. A theme whose id is not in the
    // table is not inserted; the call changes nothing.
    @Override
    public void update(ThemeSettings theme) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of changed rows, but that count is not passed on because
            // update is void.
            updateAdapter.handle(theme);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes the row with this id. The statement is bound before the transaction opens; only
    // running it happens inside the transaction.
    @Override
    public void deleteById(int id) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if another call holds it
        // at that moment, so concurrent calls do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            // The number of deleted rows is returned but unused. An unknown id deletes 0 rows, and
            // the transaction still commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Each acquire must be matched by a release, including on failure, so release sits in
            // finally after endTransaction. Skipping it would leave the shared statement marked as
            // in use, and later calls would compile new ones.
            deleteByIdStatement.release(_stmt);
        }
    }

    // Only the row with this id is touched; every other row keeps its isSetTheme value.
    // setAllSelected is the only call here that writes the flag on all rows. An id with no row
    // changes nothing.
    @Override
    public void setSelected(boolean isSetTheme, int id) {
        // Same thread check as the other writes, because this blocking update opens its own
        // transaction below.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSetThemeStatement.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 or 0, the same encoding the insert and update binders use for
        // isSetTheme, so the readers' non-zero test gives back the value passed in.
        final int _tmp = isSetTheme ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // This transaction wraps just this one UPDATE. A caller that pairs it with setAllSelected
        // therefore spans two separate transactions, and another reader may run between them.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateSetThemeStatement.release(_stmt);
        }
    }

    // Writes the same isSetTheme value into every row with one UPDATE inside one transaction.
    // Calling it with false and then calling setSelected(true, id) leaves only rows with that id
    // flagged, and none at all if no row has that id.
    @Override
    public void setAllSelected(boolean isSetTheme) {
        database.assertNotSuspendingTransaction();
        // Uses its own shared statement, separate from the one setSelected uses, so the two
        // methods never contend for one compiled statement.
        final SupportSQLiteStatement _stmt = updateAllSetThemeStatement.acquire();
        int _argIndex = 1;
        final int _tmp = isSetTheme ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        database.beginTransaction();
        try {
            // On an empty table this changes 0 rows and still commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateAllSetThemeStatement.release(_stmt);
        }
    }

    // Looks up a theme by its title text, even though the parameter is named id. It runs on the
    // calling thread and returns at once, unlike the LiveData reads below, and returns null when
    // no row matches.
    @Override
    public ThemeSettings getThemeByTitle(String id) {
        // The query has no ORDER BY and no LIMIT. If several rows share a title, the result is
        // whichever row SQLite returns first, and the rest are ignored.
        final String _sql = "SELECT * FROM ThemeModel Where title =?";
        // Takes a pooled query object sized for one argument. It must be released, which the
        // finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title is bound as NULL, but title = NULL is never true in SQL. A null argument
        // therefore matches no row, and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The thread check comes after binding here, but still before the query reaches the
        // database.
        database.assertNotSuspendingTransaction();
        // false for maybeCopy means the cursor is read directly from the query result. null is
        // passed as the cancellation signal, so this query cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
            // for example after a schema change that renamed one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
            final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
            final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
            final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
            final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
            final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
            final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
            final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
            final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
            final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
            final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
            final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
            final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
            final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
            final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
            final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
            final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
            final int _cursorIndexOfIsThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
            final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
            final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
            final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
            final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
            final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
            final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
            final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
            final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
            final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
            final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
            final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
            final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
            final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
            final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
            final ThemeSettings _result;
            // moveToFirst returns false for an empty result, which leads to the null branch below.
            if(_cursor.moveToFirst()) {
                _result = new ThemeSettings();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setThemeTitle(_cursor.getString(_cursorIndexOfThemeTitle));
                _result.setBorderSpeed(_cursor.getInt(_cursorIndexOfBorderSpeed));
                _result.setBorderSize(_cursor.getInt(_cursorIndexOfBorderSize));
                final boolean _tmpIsSetTheme;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
                _tmpIsSetTheme = _tmp != 0;
                _result.setIsSetTheme(_tmpIsSetTheme);
                _result.setBorderCornerTop(_cursor.getInt(_cursorIndexOfBorderCornerTop));
                _result.setBorderCornerBottom(_cursor.getInt(_cursorIndexOfBorderCornerBottom));
                _result.setBorderColor1(_cursor.getInt(_cursorIndexOfBorderColor1));
                _result.setBorderColor2(_cursor.getInt(_cursorIndexOfBorderColor2));
                _result.setBorderColor3(_cursor.getInt(_cursorIndexOfBorderColor3));
                _result.setBorderColor4(_cursor.getInt(_cursorIndexOfBorderColor4));
                _result.setBorderColor5(_cursor.getInt(_cursorIndexOfBorderColor5));
                _result.setBorderColor6(_cursor.getInt(_cursorIndexOfBorderColor6));
                _result.setShape(_cursor.getString(_cursorIndexOfShape));
                _result.setIsBackground(_cursor.getInt(_cursorIndexOfIsBackground));
                _result.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
                _result.setBackgroundUri(_cursor.getString(_cursorIndexOfBackgroundUri));
                // The notchTop column is read back into setThemeNotchTop, the reverse of position
                // 18 in the binders.
                _result.setThemeNotchTop(_cursor.getInt(_cursorIndexOfThemeNotchTop));
                _result.setThemeNotchBottom(_cursor.getInt(_cursorIndexOfThemeNotchBottom));
                _result.setThemeNotchHeight(_cursor.getInt(_cursorIndexOfThemeNotchHeight));
                _result.setThemeNotchRadiusBottom(_cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom));
                _result.setThemeNotchRadiusTop(_cursor.getInt(_cursorIndexOfThemeNotchRadiusTop));
                final boolean _tmpIsThemeNotchCheck;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsThemeNotchCheck);
                _tmpIsThemeNotchCheck = _tmp_1 != 0;
                _result.setThemeNotchCheck(_tmpIsThemeNotchCheck);
                _result.setHoleXAxis(_cursor.getInt(_cursorIndexOfHoleXAxis));
                _result.setHoleYAxis(_cursor.getInt(_cursorIndexOfHoleYAxis));
                _result.setHoleRadiusXAxis(_cursor.getInt(_cursorIndexOfHoleRadiusXAxis));
                _result.setHoleRadiusYAxis(_cursor.getInt(_cursorIndexOfHoleRadiusYAxis));
                _result.setThemeHoleCorner(_cursor.getInt(_cursorIndexOfThemeHoleCorner));
                _result.setThemeHoleShape(_cursor.getString(_cursorIndexOfThemeHoleShape));
                _result.setThemeInfinityWidth(_cursor.getInt(_cursorIndexOfThemeInfinityWidth));
                _result.setThemeInfinityHeight(_cursor.getInt(_cursorIndexOfThemeInfinityHeight));
                _result.setThemeInfinityRadiusTop(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop));
                _result.setThemeInfinityRadiusBottom(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom));
                _result.setThemeInfinityShape(_cursor.getString(_cursorIndexOfThemeInfinityShape));
                // IsCustom comes back as the raw stored text, so a theme read here keeps the
                // string that decides its list.
                _result.setIsCustom(_cursor.getString(_cursorIndexOfIsCustom));
                _result.setMostUseTheme(_cursor.getInt(_cursorIndexOfMostUseTheme));
                _result.setRotate(_cursor.getInt(_cursorIndexOfRotate));
            } else {
                // Reached when the title matched no row, including when a null title was passed.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled query released after it, both on success
            // and on exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a LiveData whose value is the list of themes whose IsCustom text is 'true'. The
    // query does not run here. It runs once the LiveData has an active observer, and again after
    // each committed write to ThemeModel, including writes made through this class.
    @Override
    public LiveData<List<ThemeSettings>> getDefaultThemes() {
        // In SQLite '==' compares the same way as '='. IsCustom is stored as text, so this list
        // returns only rows holding the string 'true', and getMyThemes returns only rows holding
        // 'false'. A NULL, or any other text, puts a theme in neither list.
        final String _sql = "SELECT * FROM ThemeModel WHERE IsCustom =='true'";
        // The query object is acquired once, here, and reused by every rerun of call() below
        // rather than once per run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Because only ThemeModel is observed, writes to other tables do not rerun this query. The
        // false argument means Room does not wrap each run in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"ThemeModel"}, false, new Callable<List<ThemeSettings>>() {
            @Override
            public List<ThemeSettings> call() throws Exception {
                // call() runs on Room's query executor rather than on the caller's thread, so it
                // performs no thread check of its own.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
                    final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
                    final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
                    final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
                    final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
                    final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
                    final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
                    final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
                    final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
                    final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
                    final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
                    final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
                    final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
                    final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
                    final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
                    final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
                    final int _cursorIndexOfIsThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
                    final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
                    final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
                    final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
                    final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
                    final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
                    final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
                    final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
                    final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
                    final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
                    final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
                    final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
                    final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, never null.
                    final List<ThemeSettings> _result = new ArrayList<ThemeSettings>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext reaches the first row
                    // on its first call and returns false after the last one.
                    while(_cursor.moveToNext()) {
                        final ThemeSettings _item;
                        _item = new ThemeSettings();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setThemeTitle(_cursor.getString(_cursorIndexOfThemeTitle));
                        _item.setBorderSpeed(_cursor.getInt(_cursorIndexOfBorderSpeed));
                        _item.setBorderSize(_cursor.getInt(_cursorIndexOfBorderSize));
                        final boolean _tmpIsSetTheme;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                        _tmpIsSetTheme = _tmp != 0;
                        _item.setIsSetTheme(_tmpIsSetTheme);
                        _item.setBorderCornerTop(_cursor.getInt(_cursorIndexOfBorderCornerTop));
                        _item.setBorderCornerBottom(_cursor.getInt(_cursorIndexOfBorderCornerBottom));
                        _item.setBorderColor1(_cursor.getInt(_cursorIndexOfBorderColor1));
                        _item.setBorderColor2(_cursor.getInt(_cursorIndexOfBorderColor2));
                        _item.setBorderColor3(_cursor.getInt(_cursorIndexOfBorderColor3));
                        _item.setBorderColor4(_cursor.getInt(_cursorIndexOfBorderColor4));
                        _item.setBorderColor5(_cursor.getInt(_cursorIndexOfBorderColor5));
                        _item.setBorderColor6(_cursor.getInt(_cursorIndexOfBorderColor6));
                        _item.setShape(_cursor.getString(_cursorIndexOfShape));
                        _item.setIsBackground(_cursor.getInt(_cursorIndexOfIsBackground));
                        _item.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
                        _item.setBackgroundUri(_cursor.getString(_cursorIndexOfBackgroundUri));
                        _item.setThemeNotchTop(_cursor.getInt(_cursorIndexOfThemeNotchTop));
                        _item.setThemeNotchBottom(_cursor.getInt(_cursorIndexOfThemeNotchBottom));
                        _item.setThemeNotchHeight(_cursor.getInt(_cursorIndexOfThemeNotchHeight));
                        _item.setThemeNotchRadiusBottom(_cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom));
                        _item.setThemeNotchRadiusTop(_cursor.getInt(_cursorIndexOfThemeNotchRadiusTop));
                        final boolean _tmpIsThemeNotchCheck;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThemeNotchCheck);
                        _tmpIsThemeNotchCheck = _tmp_1 != 0;
                        _item.setThemeNotchCheck(_tmpIsThemeNotchCheck);
                        _item.setHoleXAxis(_cursor.getInt(_cursorIndexOfHoleXAxis));
                        _item.setHoleYAxis(_cursor.getInt(_cursorIndexOfHoleYAxis));
                        _item.setHoleRadiusXAxis(_cursor.getInt(_cursorIndexOfHoleRadiusXAxis));
                        _item.setHoleRadiusYAxis(_cursor.getInt(_cursorIndexOfHoleRadiusYAxis));
                        _item.setThemeHoleCorner(_cursor.getInt(_cursorIndexOfThemeHoleCorner));
                        _item.setThemeHoleShape(_cursor.getString(_cursorIndexOfThemeHoleShape));
                        _item.setThemeInfinityWidth(_cursor.getInt(_cursorIndexOfThemeInfinityWidth));
                        _item.setThemeInfinityHeight(_cursor.getInt(_cursorIndexOfThemeInfinityHeight));
                        _item.setThemeInfinityRadiusTop(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop));
                        _item.setThemeInfinityRadiusBottom(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom));
                        _item.setThemeInfinityShape(_cursor.getString(_cursorIndexOfThemeInfinityShape));
                        _item.setIsCustom(_cursor.getString(_cursorIndexOfIsCustom));
                        _item.setMostUseTheme(_cursor.getInt(_cursorIndexOfMostUseTheme));
                        _item.setRotate(_cursor.getInt(_cursorIndexOfRotate));
                        // Each row becomes a new ThemeSettings. Rows arrive in whatever order
                        // SQLite returns them, since the query has no ORDER BY.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the query object stays held for
                    // the next rerun.
                    _cursor.close();
                }
            }

            // The pooled query is handed back only when the garbage collector finalizes this
            // callable, which cannot happen while the LiveData still refers to it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a LiveData list of the themes whose IsCustom text is 'false'. Its value is null
    // until the first query run finishes, and after that it is an empty or filled list.
    @Override
    public LiveData<List<ThemeSettings>> getMyThemes() {
        // Uses the same mapping and rerun rules as getDefaultThemes; only the IsCustom filter differs.
        final String _sql = "SELECT * FROM ThemeModel WHERE IsCustom =='false'";
        // Acquired once per call of getMyThemes. Calling the method twice gives two independent
        // LiveData objects, each holding its own query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // All three list methods watch the same table. Any insert, update, delete or flag change
        // therefore reruns every list query that is being observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"ThemeModel"}, false, new Callable<List<ThemeSettings>>() {
            @Override
            public List<ThemeSettings> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
                    final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
                    final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
                    final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
                    final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
                    final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
                    final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
                    final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
                    final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
                    final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
                    final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
                    final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
                    final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
                    final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
                    final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
                    final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
                    final int _cursorIndexOfIsThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
                    final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
                    final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
                    final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
                    final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
                    final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
                    final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
                    final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
                    final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
                    final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
                    final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
                    final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
                    final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    final List<ThemeSettings> _result = new ArrayList<ThemeSettings>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ThemeSettings _item;
                        _item = new ThemeSettings();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setThemeTitle(_cursor.getString(_cursorIndexOfThemeTitle));
                        _item.setBorderSpeed(_cursor.getInt(_cursorIndexOfBorderSpeed));
                        _item.setBorderSize(_cursor.getInt(_cursorIndexOfBorderSize));
                        final boolean _tmpIsSetTheme;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                        _tmpIsSetTheme = _tmp != 0;
                        _item.setIsSetTheme(_tmpIsSetTheme);
                        _item.setBorderCornerTop(_cursor.getInt(_cursorIndexOfBorderCornerTop));
                        _item.setBorderCornerBottom(_cursor.getInt(_cursorIndexOfBorderCornerBottom));
                        _item.setBorderColor1(_cursor.getInt(_cursorIndexOfBorderColor1));
                        _item.setBorderColor2(_cursor.getInt(_cursorIndexOfBorderColor2));
                        _item.setBorderColor3(_cursor.getInt(_cursorIndexOfBorderColor3));
                        _item.setBorderColor4(_cursor.getInt(_cursorIndexOfBorderColor4));
                        _item.setBorderColor5(_cursor.getInt(_cursorIndexOfBorderColor5));
                        _item.setBorderColor6(_cursor.getInt(_cursorIndexOfBorderColor6));
                        _item.setShape(_cursor.getString(_cursorIndexOfShape));
                        _item.setIsBackground(_cursor.getInt(_cursorIndexOfIsBackground));
                        _item.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
                        _item.setBackgroundUri(_cursor.getString(_cursorIndexOfBackgroundUri));
                        _item.setThemeNotchTop(_cursor.getInt(_cursorIndexOfThemeNotchTop));
                        _item.setThemeNotchBottom(_cursor.getInt(_cursorIndexOfThemeNotchBottom));
                        _item.setThemeNotchHeight(_cursor.getInt(_cursorIndexOfThemeNotchHeight));
                        _item.setThemeNotchRadiusBottom(_cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom));
                        _item.setThemeNotchRadiusTop(_cursor.getInt(_cursorIndexOfThemeNotchRadiusTop));
                        final boolean _tmpIsThemeNotchCheck;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThemeNotchCheck);
                        _tmpIsThemeNotchCheck = _tmp_1 != 0;
                        _item.setThemeNotchCheck(_tmpIsThemeNotchCheck);
                        _item.setHoleXAxis(_cursor.getInt(_cursorIndexOfHoleXAxis));
                        _item.setHoleYAxis(_cursor.getInt(_cursorIndexOfHoleYAxis));
                        _item.setHoleRadiusXAxis(_cursor.getInt(_cursorIndexOfHoleRadiusXAxis));
                        _item.setHoleRadiusYAxis(_cursor.getInt(_cursorIndexOfHoleRadiusYAxis));
                        _item.setThemeHoleCorner(_cursor.getInt(_cursorIndexOfThemeHoleCorner));
                        _item.setThemeHoleShape(_cursor.getString(_cursorIndexOfThemeHoleShape));
                        _item.setThemeInfinityWidth(_cursor.getInt(_cursorIndexOfThemeInfinityWidth));
                        _item.setThemeInfinityHeight(_cursor.getInt(_cursorIndexOfThemeInfinityHeight));
                        _item.setThemeInfinityRadiusTop(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop));
                        _item.setThemeInfinityRadiusBottom(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom));
                        _item.setThemeInfinityShape(_cursor.getString(_cursorIndexOfThemeInfinityShape));
                        // The IsCustom text read here is 'false' for every row in this list, since
                        // the WHERE clause admits no other value.
                        _item.setIsCustom(_cursor.getString(_cursorIndexOfIsCustom));
                        _item.setMostUseTheme(_cursor.getInt(_cursorIndexOfMostUseTheme));
                        _item.setRotate(_cursor.getInt(_cursorIndexOfRotate));
                        _result.add(_item);
                    }
                    // Each run builds and delivers a new ArrayList rather than changing the list
                    // an observer received earlier.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in getDefaultThemes, the query object is released only when this callable is
                // finalized.
                _statement.release();
            }
        });
    }

    // Returns a LiveData list of the themes whose mostUseTheme value passes the threshold in the
    // SQL below. The list is computed off the caller's thread and refreshed after writes to
    // ThemeModel.
    @Override
    public LiveData<List<ThemeSettings>> getCommonThemes() {
        // The bound is strict: a mostUseTheme of 3 is listed, a mostUseTheme of 2 is not. IsCustom
        // is not checked here, so a theme listed here also appears in getDefaultThemes or getMyThemes.
        final String _sql = "SELECT * FROM ThemeModel WHERE mostUseTheme > 2";
        // The query has no arguments to bind, so the pooled query is acquired with an argument
        // count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A write that raises a theme's mostUseTheme from 2 to 3 through update also invalidates
        // ThemeModel, so that theme appears on the next run.
        return database.getInvalidationTracker().createLiveData(new String[]{"ThemeModel"}, false, new Callable<List<ThemeSettings>>() {
            @Override
            public List<ThemeSettings> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
                    final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
                    final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
                    final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
                    final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
                    final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
                    final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
                    final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
                    final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
                    final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
                    final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
                    final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
                    final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
                    final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
                    final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
                    final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
                    final int _cursorIndexOfIsThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
                    final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
                    final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
                    final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
                    final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
                    final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
                    final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
                    final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
                    final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
                    final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
                    final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
                    final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
                    final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    // A table where no row has mostUseTheme above 2, such as an empty one, yields
                    // an empty list.
                    final List<ThemeSettings> _result = new ArrayList<ThemeSettings>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ThemeSettings _item;
                        _item = new ThemeSettings();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setThemeTitle(_cursor.getString(_cursorIndexOfThemeTitle));
                        _item.setBorderSpeed(_cursor.getInt(_cursorIndexOfBorderSpeed));
                        _item.setBorderSize(_cursor.getInt(_cursorIndexOfBorderSize));
                        final boolean _tmpIsSetTheme;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                        _tmpIsSetTheme = _tmp != 0;
                        _item.setIsSetTheme(_tmpIsSetTheme);
                        _item.setBorderCornerTop(_cursor.getInt(_cursorIndexOfBorderCornerTop));
                        _item.setBorderCornerBottom(_cursor.getInt(_cursorIndexOfBorderCornerBottom));
                        _item.setBorderColor1(_cursor.getInt(_cursorIndexOfBorderColor1));
                        _item.setBorderColor2(_cursor.getInt(_cursorIndexOfBorderColor2));
                        _item.setBorderColor3(_cursor.getInt(_cursorIndexOfBorderColor3));
                        _item.setBorderColor4(_cursor.getInt(_cursorIndexOfBorderColor4));
                        _item.setBorderColor5(_cursor.getInt(_cursorIndexOfBorderColor5));
                        _item.setBorderColor6(_cursor.getInt(_cursorIndexOfBorderColor6));
                        _item.setShape(_cursor.getString(_cursorIndexOfShape));
                        _item.setIsBackground(_cursor.getInt(_cursorIndexOfIsBackground));
                        _item.setBackgroundColor(_cursor.getString(_cursorIndexOfBackgroundColor));
                        _item.setBackgroundUri(_cursor.getString(_cursorIndexOfBackgroundUri));
                        _item.setThemeNotchTop(_cursor.getInt(_cursorIndexOfThemeNotchTop));
                        _item.setThemeNotchBottom(_cursor.getInt(_cursorIndexOfThemeNotchBottom));
                        _item.setThemeNotchHeight(_cursor.getInt(_cursorIndexOfThemeNotchHeight));
                        _item.setThemeNotchRadiusBottom(_cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom));
                        _item.setThemeNotchRadiusTop(_cursor.getInt(_cursorIndexOfThemeNotchRadiusTop));
                        final boolean _tmpIsThemeNotchCheck;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThemeNotchCheck);
                        _tmpIsThemeNotchCheck = _tmp_1 != 0;
                        _item.setThemeNotchCheck(_tmpIsThemeNotchCheck);
                        _item.setHoleXAxis(_cursor.getInt(_cursorIndexOfHoleXAxis));
                        _item.setHoleYAxis(_cursor.getInt(_cursorIndexOfHoleYAxis));
                        _item.setHoleRadiusXAxis(_cursor.getInt(_cursorIndexOfHoleRadiusXAxis));
                        _item.setHoleRadiusYAxis(_cursor.getInt(_cursorIndexOfHoleRadiusYAxis));
                        _item.setThemeHoleCorner(_cursor.getInt(_cursorIndexOfThemeHoleCorner));
                        _item.setThemeHoleShape(_cursor.getString(_cursorIndexOfThemeHoleShape));
                        _item.setThemeInfinityWidth(_cursor.getInt(_cursorIndexOfThemeInfinityWidth));
                        _item.setThemeInfinityHeight(_cursor.getInt(_cursorIndexOfThemeInfinityHeight));
                        _item.setThemeInfinityRadiusTop(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop));
                        _item.setThemeInfinityRadiusBottom(_cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom));
                        _item.setThemeInfinityShape(_cursor.getString(_cursorIndexOfThemeInfinityShape));
                        _item.setIsCustom(_cursor.getString(_cursorIndexOfIsCustom));
                        _item.setMostUseTheme(_cursor.getInt(_cursorIndexOfMostUseTheme));
                        _item.setRotate(_cursor.getInt(_cursorIndexOfRotate));
                        _result.add(_item);
                    }
                    // The returned list becomes the LiveData's new value and is delivered to the
                    // active observers.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only on finalization, as in the other two list methods.
                _statement.release();
            }
        });
    }
}
