/*
 * Holds the state that a data-bound transaction list screen reads: the rows, the customer, the
 * filter, the empty-state text and icon, and the balance totals with payment and credit counts.
 * Getters create missing objects on first read, so bindings never see null. Most setters call
 * notifyChange, so every bound expression re-reads. The label getters turn the TotalContainer
 * figures and the counts into display strings.
 */
package com.melsavio.creditlog.book.appBase.models.transaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.creditlog.book.appBase.roomsDB.container.TotalContainer;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerDataModel;
import com.melsavio.creditlog.book.appBase.roomsDB.transaction.TransactionDataModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;

import java.util.ArrayList;

public class TransactionListModel extends BaseObservable {
    private ArrayList<TransactionDataModel> arrayList;
    private TransactionFilterModel filterModel;

    /**
     * The setters for these empty-state values do not call notifyChange, so a bound view shows new
     * values only when another setter refreshes the bindings.
     */
    private String noDataText, noDataDetail;
    private int noDataIcon;

    private CustomerDataModel customerDataModel;
    private TotalContainer totalContainer;
    private int paymentsCount, creditsCount;
    private boolean isShowSummary = false;


    @Bindable
    public ArrayList<TransactionDataModel> getArrayList() {
        // The list is created on first read, so this getter never returns null, and a list set to
        // null comes back as a fresh empty list.
        if (arrayList == null)
            arrayList = new ArrayList<>();
        return arrayList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show here
     * but fire no change notice.
     */
    public void setArrayList(ArrayList<TransactionDataModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public CustomerDataModel getCustomerDataModel() {
        if (customerDataModel == null)
            customerDataModel = new CustomerDataModel();
        return customerDataModel;
    }

    public void setCustomerDataModel(CustomerDataModel customerDataModel) {
        this.customerDataModel = customerDataModel;
        notifyChange();
    }

    @Bindable
    public TransactionFilterModel getFilterModel() {
        if (filterModel == null) {
            filterModel = new TransactionFilterModel();
        }
        return filterModel;
    }

    public void setFilterModel(TransactionFilterModel filterModel) {
        this.filterModel = filterModel;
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

    public TotalContainer getTotalContainer() {
        // The container is created on first read. setTotalContainer does not notify, so the
        // balance labels refresh only when a notifying setter such as setPaymentsCount runs
        // afterwards.
        if (totalContainer == null) totalContainer = new TotalContainer();
        return totalContainer;
    }

    public void setTotalContainer(TotalContainer totalContainer) {
        this.totalContainer = totalContainer;
    }

    @Bindable
    public int getPaymentsCount() {
        return paymentsCount;
    }

    public void setPaymentsCount(int paymentsCount) {
        this.paymentsCount = paymentsCount;
        notifyChange();
    }

    @Bindable
    public int getCreditsCount() {
        return creditsCount;
    }

    public void setCreditsCount(int creditsCount) {
        this.creditsCount = creditsCount;
        notifyChange();
    }

    @Bindable
    public boolean isShowSummary() {
        return isShowSummary;
    }

    public void setShowSummary(boolean showSummary) {
        isShowSummary = showSummary;
        notifyChange();
    }

    public boolean isListData() {
        // getArrayList never returns null, so the null test always passes and the result is true
        // only for a non-empty list.
        return (getArrayList() != null && getArrayList().size() > 0);
    }

    public String getCurrentBalanceLabel() {
        // Shows only the size of the balance, because the sign is carried by
        // getCurrentBalanceTypeLabel. A total of -250 formats as 250 here and gives CREDIT_TEXT
        // there.
        return AppConstants.getFormattedPrice(Math.abs(getTotalContainer().getTotal()));
    }

    public String getCurrentBalanceTypeLabel() {
        // A zero total gets an empty label, so a settled balance reads as neither debit nor
        // credit.
        if (getTotalContainer().getTotal() == 0) return "";
        else return (getTotalContainer().getTotal() > 0) ? Constants.DEBIT_TEXT : Constants.CREDIT_TEXT;
    }

    public int getCurrentBalanceTypeLabelType() {
        // Zero has no special case here, so a total of 0 falls into the credit branch.
        return (getTotalContainer().getTotal() > 0) ? Constants.TRANSACTION_TYPE_DEBIT : Constants.TRANSACTION_TYPE_CREDIT;
    }

    public String getPaymentsCountLabel() {
        // There is no singular form: a count of 1 gives "1 Payments".
        return getPaymentsCount() + " " + "Payments";
    }

    public String getCreditsCountLabel() {
        return getCreditsCount() + " " + "Credits";
    }

    public String getPaymentsLabel() {
        // The payments amount is read from the container's debit figure, and the credits amount
        // below is read from its credit figure.
        return AppConstants.getFormattedPrice(getTotalContainer().getDebit());
    }

    public String getCreditsLabel() {
        return AppConstants.getFormattedPrice(getTotalContainer().getCredit());
    }
}
