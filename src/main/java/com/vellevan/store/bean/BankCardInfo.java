/*
 * A Parcelable bank record whose two strings are written name first and read back in the same
 * order by the protected constructor, which CREATOR calls; the picker lists it by bankName.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A bank that issues settlement cards: its name and its code. The picker shows the name.
 */
public class BankCardInfo implements Parcelable, IPickerViewData {

    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    @Override
    public String getPickerViewText() {
        return bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor's reads; swapping these lines would silently
        // exchange name and code.
        dest.writeString(this.bankName);
        dest.writeString(this.bankCode);
    }

    protected BankCardInfo(Parcel in) {
        this.bankName = in.readString();
        this.bankCode = in.readString();
    }

    /**
     * Parcel looks this field up by its exact name, so it must stay public, static and called
     * CREATOR.
     */
    public static final Parcelable.Creator<BankCardInfo> CREATOR = new Parcelable.Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            return new BankCardInfo(source);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };
}
