/*
 * Room entity for the customerList table that is also Parcelable, so a customer can be passed
 * between screens, and observable, so bound forms refresh as fields change. The primary key is
 * stored in a column named customerId while the Java field is id. Writing and reading a Parcel
 * must list the six strings in the same order, since a Parcel carries no field names.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.customer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the customerList table. The id and name never read as null: an empty id means "no
 * customer", and callers lower-case the name without a check.
 */
@Entity(tableName = "customerList")
public class CustomerRowModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "customerId")
    private String id = "";
    private String userId;
    private String name = "";
    private String mobileNo;
    private String emailId;
    private String address;

    public CustomerRowModel() {}

    /**
     * Reads the fields in the order writeToParcel wrote them; a new field must go in at the same
     * place in both, or every field after it lands in the wrong property.
     */
    protected CustomerRowModel(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.mobileNo = in.readString();
        this.emailId = in.readString();
        this.address = in.readString();
    }

    @NonNull
    public String getId() {
        // Maps a null id, left by setId(null) or read from a parcel, to "", the value that stands
        // for no customer. Example: a parceled copy whose id was written as null returns "" here.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getName() {
        // A null name reads as "", so callers can lower-case it without a null check.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        // notifyChange refreshes every bound property, so editing the name also rebinds the phone,
        // email and address views.
        notifyChange();
    }

    @Bindable
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyChange();
    }

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyChange();
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.mobileNo);
        dest.writeString(this.emailId);
        dest.writeString(this.address);
    }

    /**
     * Android finds this by the exact name CREATOR when rebuilding a CustomerRowModel from a
     * Parcel; newArray gives typed arrays for parcelled lists.
     */
    public static final Creator<CustomerRowModel> CREATOR = new Creator<CustomerRowModel>() {
        @Override
        public CustomerRowModel createFromParcel(Parcel source) {
            return new CustomerRowModel(source);
        }

        @Override
        public CustomerRowModel[] newArray(int size) {
            return new CustomerRowModel[size];
        }
    };
}
