/*
 * Implements the app's Room database. It builds the SQLite open helper, defines a four-table
 * schema and hands out one DAO of each kind per database instance. RoomOpenHelper calls
 * createAllTables when the file is first created and onOpen on every open, which records the
 * database and starts invalidation tracking. After a migration it calls validateMigration to check
 * each table against the expected layout. The identity hash written to room_master_table is
 * compared on open with the one given to RoomOpenHelper, so a schema change without a version bump
 * is caught. clearAllTables empties every table in one transaction.
 */
package com.melsavio.creditlog.book.appBase.roomsDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDao;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDao_Impl;
import com.melsavio.creditlog.book.appBase.roomsDB.dbVerson.DbVersionDao;
import com.melsavio.creditlog.book.appBase.roomsDB.dbVerson.DbVersionDao_Impl;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDao;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDao_Impl;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserDao;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * These fields are volatile so that a DAO published inside the synchronized block is seen fully
   * built by threads that read it without locking.
   */
  private volatile DbVersionDao _dbVersionDao;

  private volatile CustomerDao _customerDao;

  private volatile TransactionDao _transactionDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1. The two strings after the delegate are the
    // identity hash and the legacy hash that RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // dbVersionList uses an autoincrementing integer key, while the other three tables use
        // caller-supplied TEXT primary keys, so inserting an existing id collides with that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customerList` (`customerId` TEXT NOT NULL, `userId` TEXT, `name` TEXT, `mobileNo` TEXT, `emailId` TEXT, `address` TEXT, PRIMARY KEY(`customerId`))");
        // Transactions link to a customer only through the customer_id text column. No foreign key
        // is declared, so the database itself never cascades a customer delete to transactions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactionList` (`transactionId` TEXT NOT NULL, `customer_id` TEXT, `transactionType` INTEGER NOT NULL, `dateTimeInMillis` INTEGER NOT NULL, `amount` REAL NOT NULL, `note` TEXT, PRIMARY KEY(`transactionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userList` (`userId` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // room_master_table keeps a single row, with id 42, that stores the identity hash checked
        // on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8dcb98fd403e06e6c59297d7272d7cb7\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped. room_master_table stays and is rewritten by the
        // INSERT OR REPLACE in createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        _db.execSQL("DROP TABLE IF EXISTS `customerList`");
        _db.execSQL("DROP TABLE IF EXISTS `transactionList`");
        _db.execSQL("DROP TABLE IF EXISTS `userList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added to the builder, so it is guarded before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so a callback that queries or writes works against an initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each column is given a name, an affinity, a not-null flag and a primary-key position. id
        // is INTEGER, not null and position 1 as the sole key column, while 0 marks a non-key
        // column. The map capacity equals the column count, here 3.
        final HashMap<String, TableInfo.Column> _columnsDbVersionList = new HashMap<String, TableInfo.Column>(3);
        _columnsDbVersionList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDbVersionList.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 0));
        _columnsDbVersionList.put("versionDesc", new TableInfo.Column("versionDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersionList = new TableInfo("dbVersionList", _columnsDbVersionList, _foreignKeysDbVersionList, _indicesDbVersionList);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices. Any difference after a migration, such as a missing column or changed
        // nullability, throws and stops the open.
        final TableInfo _existingDbVersionList = TableInfo.read(_db, "dbVersionList");
        if (! _infoDbVersionList.equals(_existingDbVersionList)) {
          throw new IllegalStateException("Migration didn't properly handle dbVersionList(com.melsavio.creditlog.book.appBase.roomsDB.dbVerson.DbVersionRowModel).\n"
                  + " Expected:\n" + _infoDbVersionList + "\n"
                  + " Found:\n" + _existingDbVersionList);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerList = new HashMap<String, TableInfo.Column>(6);
        _columnsCustomerList.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1));
        _columnsCustomerList.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsCustomerList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCustomerList.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsCustomerList.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        _columnsCustomerList.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerList = new TableInfo("customerList", _columnsCustomerList, _foreignKeysCustomerList, _indicesCustomerList);
        final TableInfo _existingCustomerList = TableInfo.read(_db, "customerList");
        if (! _infoCustomerList.equals(_existingCustomerList)) {
          throw new IllegalStateException("Migration didn't properly handle customerList(com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel).\n"
                  + " Expected:\n" + _infoCustomerList + "\n"
                  + " Found:\n" + _existingCustomerList);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactionList = new HashMap<String, TableInfo.Column>(6);
        _columnsTransactionList.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1));
        _columnsTransactionList.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0));
        _columnsTransactionList.put("transactionType", new TableInfo.Column("transactionType", "INTEGER", true, 0));
        _columnsTransactionList.put("dateTimeInMillis", new TableInfo.Column("dateTimeInMillis", "INTEGER", true, 0));
        // amount is REAL, so transaction amounts are stored as floating-point values.
        _columnsTransactionList.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTransactionList.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionList = new TableInfo("transactionList", _columnsTransactionList, _foreignKeysTransactionList, _indicesTransactionList);
        final TableInfo _existingTransactionList = TableInfo.read(_db, "transactionList");
        if (! _infoTransactionList.equals(_existingTransactionList)) {
          throw new IllegalStateException("Migration didn't properly handle transactionList(com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel).\n"
                  + " Expected:\n" + _infoTransactionList + "\n"
                  + " Found:\n" + _existingTransactionList);
        }
        final HashMap<String, TableInfo.Column> _columnsUserList = new HashMap<String, TableInfo.Column>(4);
        _columnsUserList.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUserList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsUserList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserList.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserList = new TableInfo("userList", _columnsUserList, _foreignKeysUserList, _indicesUserList);
        final TableInfo _existingUserList = TableInfo.read(_db, "userList");
        if (! _infoUserList.equals(_existingUserList)) {
          throw new IllegalStateException("Migration didn't properly handle userList(com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel).\n"
                  + " Expected:\n" + _infoUserList + "\n"
                  + " Found:\n" + _existingUserList);
        }
      }
    }, "8dcb98fd403e06e6c59297d7272d7cb7", "5038285e58165b5f2a9460ea03dc7005");
    // This configuration passes only the context, the file name and the callback above. The
    // factory from the builder decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every entity table is listed, so observers registered on any of them are told when it is
    // written.
    return new InvalidationTracker(this, "dbVersionList","customerList","transactionList","userList");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected because the deletes, checkpoint and VACUUM can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure rolls them all back. No foreign keys
      // are declared, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbVersionList`");
      _db.execSQL("DELETE FROM `customerList`");
      _db.execSQL("DELETE FROM `transactionList`");
      _db.execSQL("DELETE FROM `userList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even if a delete failed. A full WAL checkpoint copies logged pages into the main
      // file, then VACUUM shrinks it, but VACUUM is skipped while an outer transaction is still
      // open because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DbVersionDao dbVersionDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized ensures that racing threads still build only one instance.
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    // This uses the same lazy single-instance pattern as dbVersionDao, guarded by the same lock on
    // this database object.
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
