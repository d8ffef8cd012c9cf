/*
 * Holds the data for opening online payment collection (holder name, ID card, bank card number,
 * phone, merchant file, bank card, province, city and bank) and lets the whole set be passed
 * between Android components as a Parcelable. Values go in through the setters. writeToParcel
 * flattens them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Any field may be null, and the class checks no value.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：本地储存开通网上收款
 */
public class OpenOnlineCollectionInfo implements Parcelable {

    private String userName;
    private String idCard;
    private String bankNumber;
    private String phoneNumber;
    /**
     * The five object fields are Parcelable types written with writeParcelable, so each nested
     * class decides its own flattened layout.
     */
    private MerchantFileInfo fileInfo;
    private BankCardInfo bankCardInfo;
    private AreaInfo province;
    private AreaInfo city;
    private BankInfo bankInfo;

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public AreaInfo getCity() {
        return city;
    }

    public MerchantFileInfo getFileInfo() {
        return fileInfo;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public AreaInfo getProvince() {
        return province;
    }


    public String getUserName() {
        return userName;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setCity(AreaInfo city) {
        this.city = city;
    }

    public void setFileInfo(MerchantFileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(AreaInfo province) {
        this.province = province;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Nested objects are rendered by their own toString, and a null field prints as the text
        // null.
        return "OpenOnlineCollectionInfo{" +
                "userName='" + userName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", bankNumber='" + bankNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", fileInfo=" + fileInfo +
                ", bankCardInfo=" + bankCardInfo +
                ", province=" + province +
                ", city=" + city +
                ", bankInfo=" + bankInfo +
                '}';
    }

    public OpenOnlineCollectionInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared for the
        // flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: four strings, then five nested objects. The Parcel
        // constructor reads in exactly this sequence, so adding, removing or reordering a field
        // must be done in both places, or every later field is read from the wrong bytes.
        dest.writeString(this.userName);
        dest.writeString(this.idCard);
        dest.writeString(this.bankNumber);
        dest.writeString(this.phoneNumber);
        // The flags are passed down to each nested object. A null field is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.fileInfo, flags);
        dest.writeParcelable(this.bankCardInfo, flags);
        dest.writeParcelable(this.province, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.bankInfo, flags);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; CREATOR calls it.
     */
    protected OpenOnlineCollectionInfo(Parcel in) {
        this.userName = in.readString();
        this.idCard = in.readString();
        this.bankNumber = in.readString();
        this.phoneNumber = in.readString();
        // Each nested read passes that type's class loader so the platform can find its CREATOR;
        // province and city both use AreaInfo's loader.
        this.fileInfo = in.readParcelable(MerchantFileInfo.class.getClassLoader());
        this.bankCardInfo = in.readParcelable(BankCardInfo.class.getClassLoader());
        this.province = in.readParcelable(AreaInfo.class.getClassLoader());
        this.city = in.readParcelable(AreaInfo.class.getClassLoader());
        this.bankInfo = in.readParcelable(BankInfo.class.getClassLoader());
    }

    /**
     * The platform looks up this public static final field named CREATOR when it rebuilds the type
     * from a Parcel, for example from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<OpenOnlineCollectionInfo> CREATOR = new Parcelable.Creator<OpenOnlineCollectionInfo>() {
        @Override
        public OpenOnlineCollectionInfo createFromParcel(Parcel source) {
            return new OpenOnlineCollectionInfo(source);
        }

        @Override
        public OpenOnlineCollectionInfo[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new OpenOnlineCollectionInfo[size];
        }
    };
}
