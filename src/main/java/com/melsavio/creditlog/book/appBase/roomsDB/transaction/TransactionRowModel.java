/*
 * Room entity and bindable model for one transaction: a text id as primary key, the owning
 * customer's id, a type constant, a millisecond timestamp, an amount and a note. Views read the
 * @Bindable getters. The date and time text are formatted from the timestamp, with patterns
 * fetched from preferences on each call. writeToParcel writes the six fields in declaration order,
 * and the Parcel constructor reads them back in that order.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melsavio.creditlog.book.appBase.MyApp;
import com.melsavio.creditlog.book.appBase.appPref.AppPref;
import com.melsavio.creditlog.book.appBase.utils.AppConstants;

/**
 * One row of the transactionList table. A dateTimeInMillis of 0 marks a row not yet dated. Every
 * setter calls notifyChange(), because the date and time fields of the edit screen only refresh
 * on a change of all properties.
 */
@Entity(tableName = "transactionList")
public class TransactionRowModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "transactionId")
    private String id = "";
    /**
     * The column is named customer_id, so queries must use that name, not customerId.
     */
    @ColumnInfo(name = "customer_id")
    private String customerId;
    private int transactionType;
    private long dateTimeInMillis;
    /**
     * Whether an amount is a credit or a payment comes from transactionType, not from its sign.
     */
    private double amount;
    /**
     * Starts as "", but setNote and the Parcel constructor can still store null.
     */
    private String note = "";

    public TransactionRowModel() {}

    /**
     * A string written as null is read back as null, so note and id can be null after unparceling.
     * getNote covers the note.
     */
    protected TransactionRowModel(Parcel in) {
        this.id = in.readString();
        this.customerId = in.readString();
        this.transactionType = in.readInt();
        this.dateTimeInMillis = in.readLong();
        this.amount = in.readDouble();
        this.note = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Unlike the other setters, this one does not call notifyChange, and id has no @Bindable
        // getter.
        this.id = id;
    }

    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        notifyChange();
    }

    @Bindable
    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
        notifyChange();
    }

    @Bindable
    public long getDateTimeInMillis() {
        return dateTimeInMillis;
    }

    public void setDateTimeInMillis(long dateTimeInMillis) {
        this.dateTimeInMillis = dateTimeInMillis;
        notifyChange();
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyChange();
    }

    @Bindable
    public String getNote() {
        // A null note is shown as empty text.
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyChange();
    }

    public String getDateFormatted() {
        // An undated row with 0 formats as the epoch instant in local time, not as blank.
        return AppConstants.getFormattedDate(dateTimeInMillis, AppPref.getDateFormat(MyApp.getInstance()));
    }

    public String getTimeFormatted() {
        // Uses the same timestamp as getDateFormatted, with the time pattern from preferences.
        return AppConstants.getFormattedDate(dateTimeInMillis, AppPref.getTimeFormat(MyApp.getInstance()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(this.id);
        dest.writeString(this.customerId);
        dest.writeInt(this.transactionType);
        dest.writeLong(this.dateTimeInMillis);
        dest.writeDouble(this.amount);
        dest.writeString(this.note);
    }

    public static final Creator<TransactionRowModel> CREATOR = new Creator<TransactionRowModel>() {
        @Override
        public TransactionRowModel createFromParcel(Parcel source) {
            return new TransactionRowModel(source);
        }

        @Override
        public TransactionRowModel[] newArray(int size) {
            return new TransactionRowModel[size];
        }
    };
}
