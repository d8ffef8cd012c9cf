/*
 * Holds five String fields named for images and passes them through an Android Parcel.
 * writeToParcel and the Parcel constructor both use the order imgCertFront, imgCertBack,
 * imgCardFront, imgBusLicense, imgDoor, and CREATOR wraps the constructor. The same five fields
 * also appear in MerchantInfo.MerchantFileBean, preceded there by isNewRecord and operateSrc. The
 * two classes are separate types, and their parcel layouts differ.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantFileInfo implements Parcelable {

    /**
     * Each field is a plain String with no format checks; a null value is written and read back as
     * null.
     */
    private String imgCertFront;
    private String imgCertBack;
    private String imgCardFront;
    private String imgBusLicense;
    private String imgDoor;

    public String getImgBusLicense() {
        return imgBusLicense;
    }

    public String getImgCardFront() {
        return imgCardFront;
    }

    public String getImgCertBack() {
        return imgCertBack;
    }

    public String getImgCertFront() {
        return imgCertFront;
    }

    public String getImgDoor() {
        return imgDoor;
    }

    public void setImgBusLicense(String imgBusLicense) {
        this.imgBusLicense = imgBusLicense;
    }

    public void setImgCardFront(String imgCardFront) {
        this.imgCardFront = imgCardFront;
    }

    public void setImgCertBack(String imgCertBack) {
        this.imgCertBack = imgCertBack;
    }

    public void setImgCertFront(String imgCertFront) {
        this.imgCertFront = imgCertFront;
    }

    public void setImgDoor(String imgDoor) {
        this.imgDoor = imgDoor;
    }

    @Override
    public String toString() {
        // Prints all five fields; a null field shows as the text null through StringBuffer.append.
        final StringBuffer sb = new StringBuffer("MerchantFileInfo{");
        sb.append("imgCertFront='").append(imgCertFront).append('\'');
        sb.append(", imgCertBack='").append(imgCertBack).append('\'');
        sb.append(", imgCardFront='").append(imgCardFront).append('\'');
        sb.append(", imgBusLicense='").append(imgBusLicense).append('\'');
        sb.append(", imgDoor='").append(imgDoor).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgCertFront);
        dest.writeString(this.imgCertBack);
        dest.writeString(this.imgCardFront);
        dest.writeString(this.imgBusLicense);
        dest.writeString(this.imgDoor);
    }

    public MerchantFileInfo() {
    }

    protected MerchantFileInfo(Parcel in) {
        // Must mirror writeToParcel one for one: five strings out and five strings in, with no
        // tags or lengths between them to catch a mismatch.
        this.imgCertFront = in.readString();
        this.imgCertBack = in.readString();
        this.imgCardFront = in.readString();
        this.imgBusLicense = in.readString();
        this.imgDoor = in.readString();
    }

    public static final Parcelable.Creator<MerchantFileInfo> CREATOR = new Parcelable.Creator<MerchantFileInfo>() {
        @Override
        public MerchantFileInfo createFromParcel(Parcel source) {
            return new MerchantFileInfo(source);
        }

        @Override
        public MerchantFileInfo[] newArray(int size) {
            // Returns an array sized by the argument with all entries null.
            return new MerchantFileInfo[size];
        }
    };
}
