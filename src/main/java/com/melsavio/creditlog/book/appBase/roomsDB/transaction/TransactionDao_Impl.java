/*
 * Stores ledger transactions in SQLite through Room and reads them back, either joined with their
 * customers or summed into credit and debit totals. The constructor builds three entity adapters
 * (insert, delete by id, update by id) and two reusable delete statements, all tied to the one
 * RoomDatabase kept in __db. Each write runs inside its own database transaction, which is marked
 * successful only after the statement has finished, so a thrown error rolls the write back. Each
 * read binds its arguments, walks a cursor to build model objects, and closes the cursor in a
 * finally block. Transaction type 1 is summed as credit and type 2 as debit.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.transaction;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsavio.creditlog.book.appBase.models.CustomerReportModel;
import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TransactionDao on top of the database passed to the constructor; it keeps no query
 * results between calls, only the prepared adapters and statements.
 */
@SuppressWarnings("unchecked")
public final class TransactionDao_Impl implements TransactionDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TransactionRowModel as a new transactionList row; INSERT OR ABORT makes a key
   * clash throw instead of replacing the row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTransactionRowModel;

  /**
   * Deletes the row whose transactionId matches the model's id; no other field is bound.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTransactionRowModel;

  /**
   * Rewrites all six columns of the row whose transactionId matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTransactionRowModel;

  /**
   * Reusable statement that removes the transactions of one customer, keyed by customer_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that empties transactionList for all customers at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 6 follow the column list in the SQL, so bind() must use the same order:
    // id, customer id, type, time, amount, note.
    this.__insertionAdapterOfTransactionRowModel = new EntityInsertionAdapter<TransactionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `transactionList`(`transactionId`,`customer_id`,`transactionType`,`dateTimeInMillis`,`amount`,`note`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionRowModel value) {
        // Nullable string fields bind SQL NULL instead of calling bindString with null; the same
        // pattern is used for the customer id and the note.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        // Type, time and amount are primitives, so they are bound directly with no null check.
        stmt.bindLong(3, value.getTransactionType());
        stmt.bindLong(4, value.getDateTimeInMillis());
        stmt.bindDouble(5, value.getAmount());
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
      }
    };
    this.__deletionAdapterOfTransactionRowModel = new EntityDeletionOrUpdateAdapter<TransactionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `transactionList` WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Placeholder 7 is the WHERE key and placeholders 1 to 6 are the new values.
    this.__updateAdapterOfTransactionRowModel = new EntityDeletionOrUpdateAdapter<TransactionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `transactionList` SET `transactionId` = ?,`customer_id` = ?,`transactionType` = ?,`dateTimeInMillis` = ?,`amount` = ?,`note` = ? WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        stmt.bindLong(3, value.getTransactionType());
        stmt.bindLong(4, value.getDateTimeInMillis());
        stmt.bindDouble(5, value.getAmount());
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        // The id is bound a second time for the WHERE clause. Because SET writes the same id back,
        // an update can change every column except the key, and a model whose id matches no row
        // changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding NULL here matches no rows, because customer_id = NULL is never true in SQL.
        final String _query = "DELETE FROM transactionList WHERE customer_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transactionList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TransactionRowModel rowModel) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; an ABORT conflict throws instead of returning.
      long _result = __insertionAdapterOfTransactionRowModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TransactionRowModel rowModel) {
    // handle() returns the number of rows removed: 0 when no row has this id, 1 when one row is
    // deleted.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTransactionRowModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TransactionRowModel rowModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the model's id, so a caller can detect a stale model.
      _total +=__updateAdapterOfTransactionRowModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String customerId) {
    // The statement is taken from the shared holder and returned in the finally block after the
    // transaction ends, so it is reused even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null customerId binds NULL, and the delete then removes nothing.
      if (customerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, customerId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // There is no WHERE clause and nothing to bind, so this call clears every customer's
    // transactions.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<TransactionDataModel> getAllProfile(final String userId) {
    // The INNER JOIN drops transactions whose customer_id has no customerList row. A null userId
    // matches nothing and gives an empty list.
    final String _sql = "SELECT *,customerList.customerId as customer_Id FROM transactionList INNER JOIN customerList ON customerList.customerId = transactionList.customer_id WHERE customerList.userId=? ORDER BY dateTimeInMillis DESC";
    // The 1 is the number of placeholders in the SQL. release() in the finally block returns the
    // query object to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop; getColumnIndexOrThrow fails at once if
      // the joined result is missing an expected column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("transactionId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfDateTimeInMillis = _cursor.getColumnIndexOrThrow("dateTimeInMillis");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      // getCount() only sizes the list in advance; rows are added one at a time in the loop.
      final List<TransactionDataModel> _result = new ArrayList<TransactionDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionDataModel _item;
        final TransactionRowModel _tmpRowModel;
        // A TransactionRowModel is built unless all six transaction columns are NULL, in which
        // case the item holds null for that side.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfDateTimeInMillis) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfNote))) {
          _tmpRowModel = new TransactionRowModel();
          _tmpRowModel.setId(_cursor.getString(_cursorIndexOfId));
          _tmpRowModel.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
          _tmpRowModel.setTransactionType(_cursor.getInt(_cursorIndexOfTransactionType));
          _tmpRowModel.setDateTimeInMillis(_cursor.getLong(_cursorIndexOfDateTimeInMillis));
          _tmpRowModel.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _tmpRowModel.setNote(_cursor.getString(_cursorIndexOfNote));
        }  else  {
          _tmpRowModel = null;
        }
        final CustomerRowModel _customerRowModel;
        // The same all-NULL rule decides whether the customer side is built; with the INNER JOIN
        // both sides normally have values.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobileNo) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfAddress))) {
          _customerRowModel = new CustomerRowModel();
          _customerRowModel.setId(_cursor.getString(_cursorIndexOfId_1));
          _customerRowModel.setUserId(_cursor.getString(_cursorIndexOfUserId));
          _customerRowModel.setName(_cursor.getString(_cursorIndexOfName));
          _customerRowModel.setMobileNo(_cursor.getString(_cursorIndexOfMobileNo));
          _customerRowModel.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
          _customerRowModel.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }  else  {
          _customerRowModel = null;
        }
        _item = new TransactionDataModel();
        _item.setRowModel(_tmpRowModel);
        _item.setCustomerRowModel(_customerRowModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionDataModel> getAllCustomer(final String customerId) {
    // The filter uses the unqualified column customerId, with the same join and ordering as
    // getAllProfile.
    final String _sql = "SELECT *,customerList.customerId as customer_Id FROM transactionList INNER JOIN customerList ON customerList.customerId = transactionList.customer_id WHERE customerId=? ORDER BY dateTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("transactionId");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfDateTimeInMillis = _cursor.getColumnIndexOrThrow("dateTimeInMillis");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("customerId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final List<TransactionDataModel> _result = new ArrayList<TransactionDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionDataModel _item;
        final TransactionRowModel _tmpRowModel;
        // As in getAllProfile, each side becomes null only when every one of its six columns is
        // NULL.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfTransactionType) && _cursor.isNull(_cursorIndexOfDateTimeInMillis) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfNote))) {
          _tmpRowModel = new TransactionRowModel();
          _tmpRowModel.setId(_cursor.getString(_cursorIndexOfId));
          _tmpRowModel.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
          _tmpRowModel.setTransactionType(_cursor.getInt(_cursorIndexOfTransactionType));
          _tmpRowModel.setDateTimeInMillis(_cursor.getLong(_cursorIndexOfDateTimeInMillis));
          _tmpRowModel.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _tmpRowModel.setNote(_cursor.getString(_cursorIndexOfNote));
        }  else  {
          _tmpRowModel = null;
        }
        final CustomerRowModel _customerRowModel;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobileNo) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfAddress))) {
          _customerRowModel = new CustomerRowModel();
          _customerRowModel.setId(_cursor.getString(_cursorIndexOfId_1));
          _customerRowModel.setUserId(_cursor.getString(_cursorIndexOfUserId));
          _customerRowModel.setName(_cursor.getString(_cursorIndexOfName));
          _customerRowModel.setMobileNo(_cursor.getString(_cursorIndexOfMobileNo));
          _customerRowModel.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
          _customerRowModel.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }  else  {
          _customerRowModel = null;
        }
        _item = new TransactionDataModel();
        _item.setRowModel(_tmpRowModel);
        _item.setCustomerRowModel(_customerRowModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countOfPaymentsCustomer(final String userId, final String customerId,
      final int transactionType) {
    // Although the join is a LEFT JOIN, the test on customerList.userId rejects rows that have no
    // customer, because their userId is NULL. For example, three type-1 rows for the customer,
    // with the customer owned by the user, give 3.
    final String _sql = "SELECT count(transactionType) FROM transactionList LEFT JOIN customerList ON transactionList.customer_id = customerList.customerId WHERE customerList.userId =? AND transactionList.customer_id =? AND transactionType =? ";
    // Three placeholders, bound in order: user, customer, then transaction type as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, transactionType);
    Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count() always yields one row, so the 0 fallback applies only if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TotalContainer totalCustomer(final String customerId) {
    // The inner query has no GROUP BY, so it always yields one row. For example, type-1 amounts
    // 100 and 50 with a type-2 amount of 80 give credit 150, debit 80 and total -70. With no
    // matching rows, SUM returns NULL.
    final String _sql = "SELECT credit , debit, (debit - credit)  AS total FROM (SELECT sum(CASE WHEN TransactionType = 1 THEN amount ELSE 0 END) credit, sum(CASE WHEN TransactionType = 2 THEN amount ELSE 0 END) debit FROM transactionList WHERE customer_id =? ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCredit = _cursor.getColumnIndexOrThrow("credit");
      final int _cursorIndexOfDebit = _cursor.getColumnIndexOrThrow("debit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final TotalContainer _result;
      // Because the aggregate returns exactly one row, the null result is only reached if the
      // cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = new TotalContainer();
        _result.setCredit(_cursor.getDouble(_cursorIndexOfCredit));
        _result.setDebit(_cursor.getDouble(_cursorIndexOfDebit));
        _result.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countOfPaymentsAll(final String userId, final int transactionType) {
    // As in the per-customer count, the WHERE test on customerList.userId excludes transactions
    // that have no matching customer.
    final String _sql = "SELECT count(transactionType) FROM transactionList LEFT JOIN customerList ON transactionList.customer_id = customerList.customerId WHERE customerList.userId =? AND transactionType =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, transactionType);
    Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TotalContainer totalAll(final String userId) {
    // The INNER JOIN limits the sums to transactions whose customer belongs to the user; the
    // arithmetic is the same as in totalCustomer.
    final String _sql = "SELECT credit , debit, (debit - credit)  AS total FROM (SELECT sum(CASE WHEN TransactionType = 1 THEN amount ELSE 0 END) credit, SUM(CASE WHEN TransactionType = 2 THEN amount ELSE 0 END) debit FROM transactionList INNER JOIN customerList on customerList.customerId = transactionList.customer_id WHERE customerList.userId =?  ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCredit = _cursor.getColumnIndexOrThrow("credit");
      final int _cursorIndexOfDebit = _cursor.getColumnIndexOrThrow("debit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final TotalContainer _result;
      if(_cursor.moveToFirst()) {
        _result = new TotalContainer();
        _result.setCredit(_cursor.getDouble(_cursorIndexOfCredit));
        _result.setDebit(_cursor.getDouble(_cursorIndexOfDebit));
        _result.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomerReportModel> getAllCustomerTransaction(final String uid) {
    // Rows are grouped by customer id, so two customers with the same name stay separate. Because
    // the join starts from transactionList, customers with no transactions do not appear.
    final String _sql = "SELECT customerList.name,sum(case when (transactionType = 1) then amount else 0 end) totalCredit, sum(case when (transactionType = 2) then amount else 0 end) totalDebit from transactionList\n"
            + "            left join customerList on customerList.customerId = transactionList.customer_id\n"
            + "           WHERE customerList.userId=?\n"
            + "\t\t   GROUP by customerList.customerId\n"
            + "            order by customerList.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTotalCredit = _cursor.getColumnIndexOrThrow("totalCredit");
      final int _cursorIndexOfTotalDebit = _cursor.getColumnIndexOrThrow("totalDebit");
      final List<CustomerReportModel> _result = new ArrayList<CustomerReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerReportModel _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final float _tmpTotalCredit;
        // The sums are read as float, narrowing the double amounts stored in the table to match
        // the CustomerReportModel constructor.
        _tmpTotalCredit = _cursor.getFloat(_cursorIndexOfTotalCredit);
        final float _tmpTotalDebit;
        _tmpTotalDebit = _cursor.getFloat(_cursorIndexOfTotalDebit);
        // The report model takes its values through the constructor, unlike the setter-filled
        // models above.
        _item = new CustomerReportModel(_tmpName,_tmpTotalCredit,_tmpTotalDebit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countOfPaymentsAll(SupportSQLiteQuery query) {
    // The query belongs to the caller, so only the cursor is closed here and nothing is released.
    Cursor _cursor = __db.query(query);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public TotalContainer totalAll(SupportSQLiteQuery query) {
    Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing, so the query may
      // return any subset of the three columns.
      final int _cursorIndexOfCredit = _cursor.getColumnIndex("credit");
      final int _cursorIndexOfDebit = _cursor.getColumnIndex("debit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndex("total");
      final TotalContainer _result;
      if(_cursor.moveToFirst()) {
        _result = new TotalContainer();
        // Columns that are absent are skipped, leaving those TotalContainer fields at whatever
        // value its constructor gives them.
        if (_cursorIndexOfCredit != -1) {
          _result.setCredit(_cursor.getDouble(_cursorIndexOfCredit));
        }
        if (_cursorIndexOfDebit != -1) {
          _result.setDebit(_cursor.getDouble(_cursorIndexOfDebit));
        }
        if (_cursorIndexOfTotal != -1) {
          _result.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
