package com.melsavio.creditlog.book.appBase.roomsDB.dbVerson;

import java.util.List;

/**
 * Row access for the dbVersionList table; the Room-backed implementation wraps every write in its
 * own transaction.
 */
public interface DbVersionDao {
    //Insert Single
    long insert(DbVersionRowModel dbVersionRowModel);

    //Delete Single
    int delete(DbVersionRowModel dbVersionRowModel);

    //Update
    int update(DbVersionRowModel dbVersionRowModel);

    //Details Object
    DbVersionRowModel getDetail(int verNumb);

    //Get All
    List<DbVersionRowModel> getAll();

}
