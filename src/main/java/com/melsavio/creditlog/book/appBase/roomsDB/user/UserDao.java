/*
 * Room data access for the userList table (profiles). Exactly one profile is meant to be active:
 * callers clear the flag on all rows, then set it on one.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.user;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDao {

    @Insert
    long insert(UserRowModel rowModel);

    @Update
    int update(UserRowModel rowModel);

    @Delete
    int delete(UserRowModel rowModel);

    @Query("SELECT * FROM userList")
    List<UserRowModel> getAll();

    @Query("UPDATE userList SET isActive = 0")
    void setDeActiveAll();

    @Query("UPDATE userList SET isActive = 1 WHERE userId = :userId")
    void setActive(String userId);

    /**
     * The profile's name, or null when no row has this id.
     */
    @Query("SELECT name FROM userList WHERE userId = :userId")
    String getName(String userId);
}
