/*
 * Reads and writes customer rows in the customerList table for a RoomDatabase, and reports each
 * customer's balance from the transactionlist table. The constructor builds reusable insert,
 * delete and update adapters and a shared delete-all statement. Each write method wraps its
 * statement in a transaction, so a thrown error skips setTransactionSuccessful and endTransaction
 * rolls the work back. The read methods bind the user id (and customer id), run one SQL query and
 * copy the cursor columns into CustomerRowModel and CustomerDataModel objects. They close the
 * cursor and release the query in finally blocks, so this also happens when an exception is
 * thrown.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.customer;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CustomerDao_Impl implements CustomerDao {
    /**
     * Shared by every adapter and query below; all transactions in this class begin and end on
     * this instance.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCustomerRowModel;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustomerRowModel;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomerRowModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CustomerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the six columns in the order the INSERT lists them; any null getter value is
        // stored as SQL NULL.
        this.__insertionAdapterOfCustomerRowModel = new EntityInsertionAdapter<CustomerRowModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `customerList`(`customerId`,`userId`,`name`,`mobileNo`,`emailId`,`address`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getMobileNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobileNo());
                }
                if (value.getEmailId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmailId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
            }
        };
        // Deletion matches on customerId alone, so the other fields of the passed model have no
        // effect on which row is removed.
        this.__deletionAdapterOfCustomerRowModel = new EntityDeletionOrUpdateAdapter<CustomerRowModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `customerList` WHERE `customerId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Update writes all six columns of the row whose customerId equals the model's id.
        this.__updateAdapterOfCustomerRowModel = new EntityDeletionOrUpdateAdapter<CustomerRowModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `customerList` SET `customerId` = ?,`userId` = ?,`name` = ?,`mobileNo` = ?,`emailId` = ?,`address` = ? WHERE `customerId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getMobileNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobileNo());
                }
                if (value.getEmailId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmailId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
                // Parameter 7 feeds the WHERE clause with the same id bound to parameter 1, so the
                // row is found by its current id and its id is written back unchanged.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getId());
                }
            }
        };
        // One delete statement is reused across calls; acquire must be paired with release so the
        // next caller can take it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: this clears customers for every userId, not only the current
                // user's.
                final String _query = "DELETE FROM customerList";
                return _query;
            }
        };
    }

    @Override
    public long insert(CustomerRowModel rowModel) {
        __db.beginTransaction();
        try {
            // Returns the new row id. With OR ABORT, a constraint conflict throws before
            // setTransactionSuccessful, and the finally block then rolls back.
            long _result = __insertionAdapterOfCustomerRowModel.insertAndReturnId(rowModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(CustomerRowModel rowModel) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, so the result is 0 when no row has this
            // customerId and 1 when one does.
            _total +=__deletionAdapterOfCustomerRowModel.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(CustomerRowModel rowModel) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns the count of rows changed; 0 means no customer had this id and nothing was
            // written.
            _total +=__updateAdapterOfCustomerRowModel.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs inside the transaction so that a failure partway leaves the table as it was.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends and also on failure, so the shared statement is
            // never left checked out.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<String> getAllId(String userId) {
        final String _sql = "SELECT customerId FROM customerList WHERE userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and userId=NULL is never true in SQL, so the call then returns
        // an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Sized from the row count up front; one id is added per cursor row, in the order the
            // query returns them.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // A NULL customerId becomes a null element in the list rather than being skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CustomerDataModel> getAll(String userId) {
        // The subquery totals each customer's transaction amounts: type 1 counts as credit and
        // type 2 as debit. The outer query reports the absolute difference as currentBalance, with
        // type 2 when debit exceeds credit and 1 otherwise. Example: credit 500 and debit 800 give
        // 500-800 = -300, so the balance is 300 with type 2. Customers without transactions get
        // NULL totals from the LEFT JOIN, which become balance 0, type 1 and lastTransactionTime
        // 0. Rows come in descending customerId order.
        final String _sql = "SELECT C.*, ifnull(CASE WHEN (credit-debit)< 0 THEN abs(credit-debit) ElSE  credit-debit END,0)  currentBalance, CASE WHEN (credit-debit)< 0 THEN 2 ElSE  1 END currentBalanceType, ifnull(A.pDate,0) as lastTransactionTime from customerList C  LEFT JOIN ( select customer_id, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 THEN amount ELSE 0 END)debit, max(dateTimeInMillis) pDate from transactionlist GROUP BY customer_id) A on C.customerId=A.customer_id  where C.userId =? ORDER BY C.customerId desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow fails at once if the query result lacks a column, before any
            // row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("customerId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
            final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfCurrentBalance = _cursor.getColumnIndexOrThrow("currentBalance");
            final int _cursorIndexOfCurrentBalanceType = _cursor.getColumnIndexOrThrow("currentBalanceType");
            final int _cursorIndexOfLastTransactionTime = _cursor.getColumnIndexOrThrow("lastTransactionTime");
            final List<CustomerDataModel> _result = new ArrayList<CustomerDataModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                CustomerRowModel _tmpRowModel;
                // The row model is left null only when all six customer columns are NULL; any
                // single non-null column produces a populated CustomerRowModel.
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobileNo) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfAddress))) {
                    _tmpRowModel = new CustomerRowModel();
                    _tmpRowModel.setId(_cursor.getString(_cursorIndexOfId));
                    _tmpRowModel.setUserId(_cursor.getString(_cursorIndexOfUserId));
                    _tmpRowModel.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpRowModel.setMobileNo(_cursor.getString(_cursorIndexOfMobileNo));
                    _tmpRowModel.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
                    _tmpRowModel.setAddress(_cursor.getString(_cursorIndexOfAddress));
                }  else  {
                    _tmpRowModel = null;
                }
                CustomerDataModel _item = new CustomerDataModel();
                double _tmpCurrentBalance;
                // Already non-negative from the SQL abs(); the sign is carried separately in
                // currentBalanceType.
                _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
                _item.setCurrentBalance(_tmpCurrentBalance);
                int _tmpCurrentBalanceType;
                _tmpCurrentBalanceType = _cursor.getInt(_cursorIndexOfCurrentBalanceType);
                _item.setCurrentBalanceType(_tmpCurrentBalanceType);
                long _tmpLastTransactionTime;
                // The latest dateTimeInMillis of the customer's transactions, or 0 from ifnull
                // when there are none.
                _tmpLastTransactionTime = _cursor.getLong(_cursorIndexOfLastTransactionTime);
                _item.setLastTransactionTime(_tmpLastTransactionTime);
                _item.setRowModel(_tmpRowModel);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CustomerDataModel getDetail(String userId, String customerId) {
        // Same balance query as getAll, narrowed to one customer by the second parameter.
        final String _sql = "SELECT C.*, ifnull(CASE WHEN (credit-debit)< 0 THEN abs(credit-debit) ElSE  credit-debit END,0)  currentBalance, CASE WHEN (credit-debit)< 0 THEN 2 ElSE  1 END currentBalanceType, ifnull(A.pDate,0) as lastTransactionTime from customerList C  LEFT JOIN ( select customer_id, sum(case when transactionType = 1 THEN amount ELSE 0 END)credit, sum(case when transactionType = 2 THEN amount ELSE 0 END)debit, max(dateTimeInMillis) pDate from transactionlist GROUP BY customer_id) A on C.customerId=A.customer_id  where C.userId =? and customerId =? ORDER BY C.customerId desc ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Parameters are 1-based and follow their order in the SQL: user id first, then customer
        // id.
        _argIndex = 2;
        if (customerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customerId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("customerId");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
            final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfCurrentBalance = _cursor.getColumnIndexOrThrow("currentBalance");
            final int _cursorIndexOfCurrentBalanceType = _cursor.getColumnIndexOrThrow("currentBalanceType");
            final int _cursorIndexOfLastTransactionTime = _cursor.getColumnIndexOrThrow("lastTransactionTime");
            final CustomerDataModel _result;
            // Only the first row is read; when no customer matches both ids, the method returns
            // null.
            if(_cursor.moveToFirst()) {
                CustomerRowModel _tmpRowModel;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobileNo) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfAddress))) {
                    _tmpRowModel = new CustomerRowModel();
                    _tmpRowModel.setId(_cursor.getString(_cursorIndexOfId));
                    _tmpRowModel.setUserId(_cursor.getString(_cursorIndexOfUserId));
                    _tmpRowModel.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpRowModel.setMobileNo(_cursor.getString(_cursorIndexOfMobileNo));
                    _tmpRowModel.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
                    _tmpRowModel.setAddress(_cursor.getString(_cursorIndexOfAddress));
                }  else  {
                    _tmpRowModel = null;
                }
                _result = new CustomerDataModel();
                double _tmpCurrentBalance;
                _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
                _result.setCurrentBalance(_tmpCurrentBalance);
                int _tmpCurrentBalanceType;
                _tmpCurrentBalanceType = _cursor.getInt(_cursorIndexOfCurrentBalanceType);
                _result.setCurrentBalanceType(_tmpCurrentBalanceType);
                long _tmpLastTransactionTime;
                _tmpLastTransactionTime = _cursor.getLong(_cursorIndexOfLastTransactionTime);
                _result.setLastTransactionTime(_tmpLastTransactionTime);
                _result.setRowModel(_tmpRowModel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether mapping succeeded or threw, so the cursor is closed and the pooled
            // query is handed back every time.
            _cursor.close();
            _statement.release();
        }
    }
}
