/*
 * Describes one exported report for a list: its display name, a file path or a content uri, a
 * last-modified time and a size. The time is kept as a raw long and formatted only when
 * getLastModified passes it to Constants.getLastModified.
 */
package com.melsavio.creditlog.book.appBase.models;

import android.net.Uri;

import com.melsavio.creditlog.book.appBase.utils.Constants;

/**
 * An exported report file: found through MediaStore (uri set) or as a plain file (path set).
 */
public class PDFModel {

    /**
     * Starts as "" so a model built with the no-argument constructor returns an empty name, not
     * null.
     */
    private String name = "";
    private String file;
    /**
     * Set only through setUri; both constructors leave it null.
     */
    private Uri uri;
    private long dateAndTime;
    private long size;

    public PDFModel() {}

    public PDFModel(String name, String file, long dateAndTime, long size) {
        this.name = name;
        this.file = file;
        this.dateAndTime = dateAndTime;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public long getDateAndTimeALong() {
        return dateAndTime;
    }

    public String getLastModified() {
        return Constants.getLastModified(dateAndTime);
    }
}
