/*
 * Room DAO implementation for userList. Each write runs in its own database transaction, which
 * commits only when the statement finishes without throwing. Model fields are bound to ?
 * parameters by position. Insert, update and delete use entity adapters built once in the
 * constructor. The two flag statements are shared prepared statements, acquired on each call and
 * released afterwards. Reads run a RoomSQLiteQuery, copy cursor columns into models, and close the
 * cursor and release the query in finally. setDeActiveAll and then setActive make one profile
 * active as two separate transactions, unless the caller wraps both in one.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps UserRowModel to the userList table; isActive is stored as 0 or 1.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
    /**
     * The database that every statement and transaction here runs on.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfUserRowModel;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserRowModel;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserRowModel;

    private final SharedSQLiteStatement __preparedStmtOfSetDeActiveAll;

    private final SharedSQLiteStatement __preparedStmtOfSetActive;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserRowModel = new EntityInsertionAdapter<UserRowModel>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, inserting a userId that already exists fails the statement, so
                // insert throws and its transaction rolls back.
                return "INSERT OR ABORT INTO `userList`(`userId`,`type`,`name`,`isActive`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRowModel value) {
                // Checked for null because setId accepts null despite the field's @NonNull.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getType());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0. getAll reads any
                // nonzero value as true.
                stmt.bindLong(4, value.isActive() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfUserRowModel = new EntityDeletionOrUpdateAdapter<UserRowModel>(__db) {
            @Override
            public String createQuery() {
                // Matches on userId only; the other fields of the passed model play no part.
                return "DELETE FROM `userList` WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfUserRowModel = new EntityDeletionOrUpdateAdapter<UserRowModel>(__db) {
            @Override
            public String createQuery() {
                // Because both the WHERE key and the new userId come from the model's current id,
                // changing a model's id cannot rename a stored row. The update then matches
                // nothing.
                return "UPDATE OR ABORT `userList` SET `userId` = ?,`type` = ?,`name` = ?,`isActive` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getType());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.isActive() ? 1 : 0);
                // Parameter 5 is the WHERE key, the same id as parameter 1.
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
            }
        };
        this.__preparedStmtOfSetDeActiveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears the flag on every row.
                return "UPDATE userList SET isActive = 0";
            }
        };
        this.__preparedStmtOfSetActive = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE userList SET isActive = 1 WHERE userId = ?";
            }
        };
    }

    @Override
    public long insert(UserRowModel rowModel) {
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the new row. This is an integer separate from the text
            // userId key.
            long _result = __insertionAdapterOfUserRowModel.insertAndReturnId(rowModel);
            // Runs only when the insert did not throw. Otherwise endTransaction rolls the change
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(UserRowModel rowModel) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted: 0 when no row has the id, 1 when one
            // does.
            _total += __deletionAdapterOfUserRowModel.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(UserRowModel rowModel) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // The result is 0 when no stored row has the model's id.
            _total += __updateAdapterOfUserRowModel.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void setDeActiveAll() {
        // The statement is shared with later calls, so the finally block releases it even when
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeActiveAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetDeActiveAll.release(_stmt);
        }
    }

    @Override
    public void setActive(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActive.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null id binds NULL, and "userId = NULL" matches no row in SQL. After
            // setDeActiveAll, that leaves no profile active.
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetActive.release(_stmt);
        }
    }

    @Override
    public List<UserRowModel> getAll() {
        final String _sql = "SELECT * FROM userList";
        // Runs without a transaction, since it only reads.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
            // The list is sized to the row count, so it does not have to grow while filling.
            final List<UserRowModel> _result = new ArrayList<UserRowModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserRowModel _item = new UserRowModel();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                // Any nonzero stored value is read as true.
                _item.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getName(String userId) {
        final String _sql = "SELECT name FROM userList WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // userId is the primary key, so at most one row can match and only the first is read.
            if (_cursor.moveToFirst()) {
                // A row whose name is stored as NULL also returns null, so null alone does not
                // prove the id is missing.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
