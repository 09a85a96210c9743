/*
 * Maps the version DAO calls onto SQL against the dbVersionList table, whose columns are id,
 * versionNumber and versionDesc. The constructor builds three statement adapters once and reuses
 * them for every call. insert, delete and update each wrap a single adapter call in a transaction
 * of its own. getDetail and getAll run pooled queries and copy cursor rows into new
 * DbVersionRowModel objects. Writes find rows by id, while getDetail looks rows up by
 * versionNumber.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.dbVerson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDao_Impl implements DbVersionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDbVersionRowModel;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbVersionRowModel;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbVersionRowModel;

    public DbVersionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the row id itself; a
                // model with id 0 gets a new id, while one with id 7 is stored as 7 and the insert
                // aborts if 7 is taken.
                return "INSERT OR ABORT INTO `dbVersionList`(`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getVersionNumber());
                // A null description is bound as SQL NULL, because bindString needs a non-null
                // string.
                if (value.getVersionDesc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVersionDesc());
                }

            }
        };
        this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `dbVersionList` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
                // Only the id picks the row to delete, so the other fields of the model play no
                // part in the match.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
            @Override
            public String createQuery() {
                // The id is both set and matched, and both get the same value, so this statement
                // never changes a row's id.
                return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
                // These bindings follow the column order of the SET clause, and the fourth
                // parameter fills the WHERE clause.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getVersionNumber());
                if (value.getVersionDesc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVersionDesc());
                }

                // Second binding of the id is for the WHERE clause
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public long insert(DbVersionRowModel dbVersionRowModel) {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
        // insert throws, for example on a duplicate id, the work is rolled back.
        this.__db.beginTransaction();

        try {
            long _result = this.__insertionAdapterOfDbVersionRowModel.insertAndReturnId(dbVersionRowModel);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(DbVersionRowModel dbVersionRowModel) {
        this.__db.beginTransaction();

        try {
            int _total = 0;
            // handle returns the number of rows it affected, so the result is 0 when no row has
            // this id.
            _total += this.__deletionAdapterOfDbVersionRowModel.handle(dbVersionRowModel);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(DbVersionRowModel dbVersionRowModel) {
        this.__db.beginTransaction();

        try {
            int _total = 0;
            // As with delete, the result is 0 when no stored row has the model's id, and nothing
            // is written.
            _total += this.__updateAdapterOfDbVersionRowModel.handle(dbVersionRowModel);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DbVersionRowModel getDetail(int verNumb) {
        // The statement is taken from a pool, sized for one argument. It is released in finally
        // only after the cursor has closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dbVersionList WHERE versionNumber=?", 1);
        _statement.bindLong(1, verNumb);
        Cursor _cursor = this.__db.query(_statement);

        DbVersionRowModel _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
            int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
            // Only the first matching row is read, and any later rows with the same versionNumber
            // are ignored. If no row matches, the method returns null, so callers must check for
            // it.
            if (_cursor.moveToFirst()) {
                _result = new DbVersionRowModel();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
                _result.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public List<DbVersionRowModel> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dbVersionList ", 0);
        Cursor _cursor = this.__db.query(_statement);

        List<DbVersionRowModel> _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfVersionNumber = _cursor.getColumnIndexOrThrow("versionNumber");
            int _cursorIndexOfVersionDesc = _cursor.getColumnIndexOrThrow("versionDesc");
            // getCount sets the list's starting size; an empty table gives an empty list rather
            // than null.
            _result = new ArrayList<>(_cursor.getCount());

            // moveToNext starts before the first row, so every row is visited exactly once.
            while(_cursor.moveToNext()) {
                DbVersionRowModel _item = new DbVersionRowModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
                _item.setVersionDesc(_cursor.getString(_cursorIndexOfVersionDesc));
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
