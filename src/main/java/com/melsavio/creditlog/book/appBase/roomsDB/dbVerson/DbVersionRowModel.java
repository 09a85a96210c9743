/*
 * Room entity that stores a schema version number with a text description. The no-argument
 * constructor and the setters let Room fill rows it reads back, and the two-argument constructor
 * builds rows to insert.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.dbVerson;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the dbVersionList table. An id of 0 lets the insert generate one.
 */
@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int versionNumber;
    private String versionDesc;

    public DbVersionRowModel() {}

    /**
     * Leaves id at 0. The entity declares no unique index on versionNumber, so the same number can
     * be stored in more than one row.
     */
    public DbVersionRowModel(int versionNumber, String versionDesc) {
        this.versionNumber = versionNumber;
        this.versionDesc = versionDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
