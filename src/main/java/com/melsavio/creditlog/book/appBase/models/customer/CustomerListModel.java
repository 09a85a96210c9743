package com.melsavio.creditlog.book.appBase.models.customer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;

import java.util.ArrayList;

/**
 * The type Customer list model.
 */
public class CustomerListModel extends BaseObservable {
    private String noDataText;
    private String noDataDetail;
    private int noDataIcon;
    private ArrayList<CustomerDataModel> arrayList;

    /**
     * Gets array list.
     *
     * @return the array list
     */
    @Bindable
    public ArrayList<CustomerDataModel> getArrayList() {
        // Created lazily so bound views and isListData never see null; setArrayList(null) is
        // undone on the next read.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Sets array list.
     *
     * @param arrayList the array list
     */
    public void setArrayList(ArrayList<CustomerDataModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange refreshes every bound property, not only the list; the no-data setters
        // below do not notify.
        notifyChange();
    }

    /**
     * Gets no data icon.
     *
     * @return the no data icon
     */
    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * Sets no data icon.
     *
     * @param noDataIcon the no data icon
     */
    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    /**
     * Gets no data text.
     *
     * @return the no data text
     */
    public String getNoDataText() {
        return noDataText;
    }

    /**
     * Sets no data text.
     *
     * @param noDataText the no data text
     */
    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    /**
     * Gets no data detail.
     *
     * @return the no data detail
     */
    public String getNoDataDetail() {
        return noDataDetail;
    }

    /**
     * Sets no data detail.
     *
     * @param noDataDetail the no data detail
     */
    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }


    /**
     * Is list data boolean.
     *
     * @return the boolean
     */
    public boolean isListData() {
        // The null check cannot fail because getArrayList never returns null; the result is true
        // only for at least one customer.
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
