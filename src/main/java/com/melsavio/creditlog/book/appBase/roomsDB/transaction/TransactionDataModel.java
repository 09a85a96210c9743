/*
 * Pairs a transactionList row with its customer row and derives the display values that bindings
 * and reports read: the day at midnight, the formatted date, time and amount, the type label, and
 * the credit and payment split. Every derived getter goes through getRowModel, so it works before
 * a row is set. getCustomerRowModel can still return null. Both setters call notifyChange, so
 * every bound property is read again. writeToParcel writes the row and then the customer, and the
 * Parcel constructor reads them back in that order.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.roomsDB.customer.CustomerRowModel;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;
import com.melsavio.creditlog.book.appBase.utils.Constants;

import java.util.Calendar;

/**
 * A transaction row joined with its customer, for the lists, the detail dialog and the reports.
 * Both rows travel in the Parcel.
 */
public class TransactionDataModel extends BaseObservable implements Parcelable {

    private TransactionRowModel rowModel;
    /**
     * Unlike rowModel, this has no empty fallback and stays null until it is set.
     */
    private CustomerRowModel customerRowModel;

    public TransactionDataModel() {}

    protected TransactionDataModel(Parcel in) {
        // Reads in the order writeToParcel writes. A null written there is read back as null, and
        // getRowModel later replaces it.
        this.rowModel = in.readParcelable(TransactionRowModel.class.getClassLoader());
        this.customerRowModel = in.readParcelable(CustomerRowModel.class.getClassLoader());
    }

    /**
     * Never returns null: a missing row model is replaced by an empty one and kept.
     */
    @Bindable
    public TransactionRowModel getRowModel() {
        if (rowModel == null) {
            rowModel = new TransactionRowModel();
        }
        return rowModel;
    }

    public void setRowModel(TransactionRowModel rowModel) {
        this.rowModel = rowModel;
        // The derived getters all depend on the row, so notifyChange refreshes every bound
        // property rather than a single one.
        notifyChange();
    }

    @Bindable
    public CustomerRowModel getCustomerRowModel() {
        return customerRowModel;
    }

    public void setCustomerRowModel(CustomerRowModel customerRowModel) {
        this.customerRowModel = customerRowModel;
        notifyChange();
    }

    /**
     * The row's day at local midnight, to compare with the filter range ends, which are midnights.
     */
    public long getDateInMillis() {
        // Calendar.getInstance uses the default time zone, so midnight is local. A row at 14:30
        // maps to 00:00 of the same day and so equals a range end set on that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getRowModel().getDateTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public String getDateFormatted() {
        return getRowModel().getDateFormatted();
    }

    public String getTimeFormatted() {
        return getRowModel().getTimeFormatted();
    }

    public String getDateTimeFormatted() {
        // Joins the date and time patterns taken from preferences with " - ".
        return getDateFormatted() + " - " + getTimeFormatted();
    }

    public String getAmountFormatted() {
        // Two decimals with Locale.US and no currency symbol, e.g. 12.5 gives "12.50".
        // getCurrencySymbol supplies the symbol separately.
        return AppConstants.getFormattedPrice(getRowModel().getAmount());
    }

    public String getTransactionTypeLabel() {
        // Any type other than the credit constant is labelled Payment.
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? "Credit" : "Payment";
    }

    public String getCurrencySymbol() {
        // Read from preferences on each call, so a changed symbol shows on the next bind.
        return AppPref.getCurrencySymbol(MyApp.getInstance());
    }

    public double getCreditAmount() {
        // Splits amounts into columns that can be summed: a credit of 50 gives 50 here and 0 from
        // getPaymentAmount.
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? getRowModel().getAmount() : 0;
    }

    public double getPaymentAmount() {
        // Only the debit constant counts here. A type that is neither constant gives 0 in both
        // columns.
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT ? getRowModel().getAmount() : 0;
    }

    /**
     * The formatted amount on credit rows, "-" on the others (the report replaces only non-empty
     * labels).
     */
    public String getCreditAmountLabel() {
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? getAmountFormatted() : "-";
    }

    public String getPaymentAmountLabel() {
        return getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT ? getAmountFormatted() : "-";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the field, not getRowModel, so a null row stays null in the parcel instead of
        // becoming an empty row.
        dest.writeParcelable(this.rowModel, flags);
        dest.writeParcelable(this.customerRowModel, flags);
    }

    public static final Creator<TransactionDataModel> CREATOR = new Creator<TransactionDataModel>() {
        @Override
        public TransactionDataModel createFromParcel(Parcel source) {
            return new TransactionDataModel(source);
        }

        @Override
        public TransactionDataModel[] newArray(int size) {
            return new TransactionDataModel[size];
        }
    };
}
