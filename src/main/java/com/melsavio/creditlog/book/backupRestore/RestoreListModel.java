package com.melsavio.creditlog.book.backupRestore;

import androidx.databinding.BaseObservable;

/**
 * Observable state for the restore list screen: whether there is data, and what to show when
 * there is none. Setters notify all properties, the only change the binding watches.
 */
public class RestoreListModel extends BaseObservable {

    private boolean isListData;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    public boolean isListData() {
        return isListData;
    }

    public void setListData(boolean listData) {
        isListData = listData;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
        notifyChange();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        notifyChange();
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
        notifyChange();
    }
}
