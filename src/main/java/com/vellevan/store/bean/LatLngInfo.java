/*
 * A coordinate pair that crosses Parcels as two doubles, latitude first, read back in the same
 * order by the protected constructor through CREATOR.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point as latitude and longitude in degrees.
 */
public class LatLngInfo implements Parcelable {

    private double lat;
    private double lng;

    /**
     * Arguments come in latitude, longitude order, e.g. (30.0, 120.0); swapping them places the
     * point somewhere else.
     */
    public LatLngInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    protected LatLngInfo(Parcel in) {
        this.lat = in.readDouble();
        // Must stay in the same order as writeToParcel.
        this.lng = in.readDouble();
    }

    public static final Parcelable.Creator<LatLngInfo> CREATOR = new Parcelable.Creator<LatLngInfo>() {
        @Override
        public LatLngInfo createFromParcel(Parcel source) {
            return new LatLngInfo(source);
        }

        @Override
        public LatLngInfo[] newArray(int size) {
            return new LatLngInfo[size];
        }
    };
}
