/*
 * A Parcelable bank branch holding a name and a number, written and read as two strings in that
 * order. The no-argument constructor leaves both null, and the picker shows the name.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A bank branch: its name and its CNAPS number. The picker shows the name.
 */
public class BankInfo implements Parcelable, IPickerViewData {

    private String name;
    private String no;

    public BankInfo() {
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in this order by the protected constructor; a new field has to be added at the
        // same position in both places.
        dest.writeString(this.name);
        dest.writeString(this.no);
    }

    protected BankInfo(Parcel in) {
        this.name = in.readString();
        this.no = in.readString();
    }

    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {
            return new BankInfo(source);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };
}
