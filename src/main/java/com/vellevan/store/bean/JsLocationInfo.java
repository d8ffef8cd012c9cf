/*
 * Holds an address string and a LatLngInfo value and flattens both into an Android Parcel, which
 * CREATOR rebuilds by reading them back in the same order.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JsLocationInfo implements Parcelable {

    private String address;
    /**
     * This is a nested Parcelable written with writeParcelable, so a null value survives the round
     * trip and comes back as null.
     */
    private LatLngInfo lnglat;


    public String getAddress() {
        return address;
    }

    public LatLngInfo getLnglat() {
        return lnglat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLnglat(LatLngInfo lnglat) {
        this.lnglat = lnglat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeParcelable(this.lnglat, flags);
    }

    public JsLocationInfo() {
    }

    protected JsLocationInfo(Parcel in) {
        this.address = in.readString();
        // Reads in write order, address first and then lnglat; LatLngInfo's class loader is passed
        // so that its CREATOR can be found when the object is unparcelled.
        this.lnglat = in.readParcelable(LatLngInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<JsLocationInfo> CREATOR = new Parcelable.Creator<JsLocationInfo>() {
        @Override
        public JsLocationInfo createFromParcel(Parcel source) {
            return new JsLocationInfo(source);
        }

        @Override
        public JsLocationInfo[] newArray(int size) {
            return new JsLocationInfo[size];
        }
    };
}
