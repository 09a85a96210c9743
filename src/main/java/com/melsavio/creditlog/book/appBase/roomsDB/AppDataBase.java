/*
 * Declares the Room database over four entity tables and hands out one shared instance, built
 * lazily on the first request. Its DAOs come from the abstract accessors, which Room's
 * implementing class fills in; callers fetch the instance with getAppDatabase and then ask it for
 * a DAO.
 */
package com.melsavio.creditlog.book.appBase.roomsDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDao;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.dbVerson.DbVersionDao;
import com.melsavio.creditlog.book.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDao;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionRowModel;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserDao;
import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;
import com.melsavio.creditlog.book.appBase.utils.Constants;

/**
 * The app's database. Room loads the checked-in AppDataBase_Impl by name; the schema version is
 * the one AppDataBase_Impl declares. Many screens query on the main thread, so that is allowed.
 */
@Database(entities = {DbVersionRowModel.class, CustomerRowModel.class, TransactionRowModel.class, UserRowModel.class},
        version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // The single instance for the process; it is written only inside the synchronized
    // getAppDatabase, so two threads asking at the same moment get the same object.
    private static AppDataBase instance;

    public abstract DbVersionDao dbVersionDao();

    public abstract CustomerDao customerDao();

    public abstract TransactionDao transactionDao();

    public abstract UserDao userDao();

    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            // Built from the application context, so the instance, which outlives any one screen,
            // does not keep the calling Activity alive; Constants.APP_DB_NAME names the database
            // file on disk.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
