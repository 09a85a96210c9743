/*
 * Wraps one customer row with its computed balance, balance type and last transaction time for
 * data binding, and adds carry-forward and selection flags. The DAO fills it from query columns,
 * and the label getters turn the numbers into display text using formats and the currency symbol
 * read from app preferences. Setters for bound fields call notifyChange(), so all bindings refresh
 * together. It can be passed in a Parcel, and the constructor that reads a Parcel must take the
 * fields in the same order that writeToParcel writes them.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.customer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;

public class CustomerDataModel extends BaseObservable implements Parcelable {

    /**
     * The DAO leaves this null when all customer columns are NULL; getRowModel replaces a null
     * with an empty instance.
     */
    private CustomerRowModel rowModel;
    private double currentBalance;
    private int currentBalanceType;
    private long lastTransactionTime;
    private boolean isCarryForward;
    private double carryForwardBal;
    /**
     * Starts as the credit type until a carry-forward type is set.
     */
    private int carryForwardType = Constants.TRANSACTION_TYPE_CREDIT;
    private boolean isSelected;

    public CustomerDataModel() {}

    /**
     * Read order must exactly mirror writeToParcel, or every later field picks up the wrong bytes;
     * booleans travel as one byte, and any non-zero byte is read as true.
     */
    protected CustomerDataModel(Parcel in) {
        this.rowModel = in.readParcelable(CustomerRowModel.class.getClassLoader());

        this.currentBalance = in.readDouble();
        this.currentBalanceType = in.readInt();
        this.lastTransactionTime = in.readLong();
        this.isCarryForward = in.readByte() != 0;
        this.carryForwardBal = in.readDouble();
        this.carryForwardType = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    @Bindable
    public CustomerRowModel getRowModel() {
        // Lazily creates an empty model so bindings such as rowModel.name never see a null row.
        if(rowModel == null){
            rowModel = new CustomerRowModel();
        }
        return rowModel;
    }

    public void setRowModel(CustomerRowModel rowModel) {
        this.rowModel = rowModel;
        notifyChange();
    }

    @Bindable
    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
        notifyChange();
    }

    @Bindable
    public int getCurrentBalanceType() {
        return currentBalanceType;
    }

    public void setCurrentBalanceType(int currentBalanceType) {
        this.currentBalanceType = currentBalanceType;
        notifyChange();
    }

    @Bindable
    public long getLastTransactionTime() {
        return lastTransactionTime;
    }

    public void setLastTransactionTime(long lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
        notifyChange();
    }

    @Bindable
    public boolean isCarryForward() {
        return isCarryForward;
    }

    public void setCarryForward(boolean carryForward) {
        isCarryForward = carryForward;
        notifyChange();
    }

    @Bindable
    public double getCarryForwardBal() {
        return carryForwardBal;
    }

    public void setCarryForwardBal(double carryForwardBal) {
        this.carryForwardBal = carryForwardBal;
        notifyChange();
    }

    @Bindable
    public int getCarryForwardType() {
        return carryForwardType;
    }

    public void setCarryForwardType(int carryForwardType) {
        this.carryForwardType = carryForwardType;
        notifyChange();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLastTransactionLabel(){
        // A time of 0 means the customer has no transactions, so the label is "N.A.". Any positive
        // time is formatted with the user's date format, " - ", then the time format.
        if(getLastTransactionTime() > 0){
           return AppConstants.getFormattedDate(getLastTransactionTime(), AppPref.getDateFormat(MyApp.getInstance())+" - "+AppPref.getTimeFormat(MyApp.getInstance()));
        }

        return "N.A.";
    }

    public String getCurrentBalanceLabel(){
        return AppConstants.getFormattedPrice(getCurrentBalance());
    }

    public String getCurrentBalanceTypeLabel(){
        // A zero balance shows no credit or debit label; a positive balance shows the credit text
        // for the credit type and the debit text for any other type.
        if(getCurrentBalance() > 0){
            return (getCurrentBalanceType() == Constants.TRANSACTION_TYPE_CREDIT) ? Constants.CREDIT_TEXT : Constants.DEBIT_TEXT;
        }else{
            return "";
        }
    }

    public String getCurrencySymbol(){
        return AppPref.getCurrencySymbol(MyApp.getInstance());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the Parcel layout that the Parcel constructor reads back.
        dest.writeParcelable(this.rowModel, flags);

        dest.writeDouble(this.currentBalance);
        dest.writeInt(this.currentBalanceType);
        dest.writeLong(this.lastTransactionTime);
        dest.writeByte(this.isCarryForward ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.carryForwardBal);
        dest.writeInt(this.carryForwardType);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<CustomerDataModel> CREATOR = new Creator<CustomerDataModel>() {
        @Override
        public CustomerDataModel createFromParcel(Parcel source) {
            return new CustomerDataModel(source);
        }

        @Override
        public CustomerDataModel[] newArray(int size) {
            return new CustomerDataModel[size];
        }
    };
}
