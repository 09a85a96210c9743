/*
 * Immutable pair of a display name and an icon resource id for one entry. It extends
 * BaseObservable, but neither value can change after construction.
 */
package com.melsavio.creditlog.book.appBase.models.drawer;

import androidx.databinding.BaseObservable;

/**
 * One drawer or dashboard entry: its name and icon.
 */
public class DrawerRowModel extends BaseObservable {

    private String name;
    private int imgResId;

    public DrawerRowModel(String name, int imgResId) {
        this.name = name;
        this.imgResId = imgResId;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }
}
