/*
 * Room entity and bindable model for one profile: a text id, a type constant, a name and the
 * active flag. The type, name and active setters notify bound views, and getTypeLabel turns the
 * type constant into display text. The Parcel constructor and writeToParcel move the four fields
 * in the same order.
 */
package com.melsavio.creditlog.book.appBase.roomsDB.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melsavio.creditlog.book.appBase.utils.Constants;

/**
 * One row of the userList table (a profile). A new profile is personal and active, since it
 * becomes the current user when it is inserted.
 */
@Entity(tableName = "userList")
public class UserRowModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "userId")
    private String id = "";
    private int type = Constants.USER_TYPE_PERSONAL;
    /**
     * setName can still store null; getName returns "" for it.
     */
    private String name = "";
    @ColumnInfo(name = "isActive")
    private boolean isActive = true;

    public UserRowModel() {}

    protected UserRowModel(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        // Reads back the single byte that writeToParcel writes; any nonzero value means active.
        this.isActive = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Does not call notifyChange, since the id is not a @Bindable property.
        this.id = id;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyChange();
    }

    @Bindable
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    @Bindable
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
        notifyChange();
    }

    public String getTypeLabel() {
        // A type matching neither constant gets an empty label, so no wrong type is shown.
        if (type == Constants.USER_TYPE_BUSINESS) {
            return "Business";
        } else if (type == Constants.USER_TYPE_PERSONAL) {
            return "Personal";
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        // The flag goes into the parcel as one byte, 1 or 0.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
    }

    public static final Creator<UserRowModel> CREATOR = new Creator<UserRowModel>() {
        @Override
        public UserRowModel createFromParcel(Parcel source) {
            return new UserRowModel(source);
        }

        @Override
        public UserRowModel[] newArray(int size) {
            return new UserRowModel[size];
        }
    };
}
