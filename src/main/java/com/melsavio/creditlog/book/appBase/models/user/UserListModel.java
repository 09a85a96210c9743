/*
 * Holds the rows and the empty-state text and icon for a data-bound user list. The list getter
 * creates an empty list on first read, so bindings never see null. Only setArrayList calls
 * notifyChange, so new empty-state values reach bound views only when a list change refreshes
 * them.
 */
package com.melsavio.creditlog.book.appBase.models.user;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.creditlog.book.appBase.roomsDB.user.UserRowModel;

import java.util.ArrayList;

public class UserListModel extends BaseObservable {
    private ArrayList<UserRowModel> arrayList;

    private String noDataText, noDataDetail;
    private int noDataIcon;

    @Bindable
    public ArrayList<UserRowModel> getArrayList() {
        if (arrayList == null)
            arrayList = new ArrayList<>();
        return arrayList;
    }

    public void setArrayList(ArrayList<UserRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }


    public boolean isListData() {
        // getArrayList never returns null, so this is only a non-empty check.
        return (getArrayList() != null && getArrayList().size() > 0);
    }
}
