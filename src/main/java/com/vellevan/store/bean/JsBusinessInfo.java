/*
 * Holds a name and a licence string and makes them Parcelable. writeToParcel writes name then
 * licence, and CREATOR rebuilds an object through the protected Parcel constructor, which reads
 * them in the same order.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JsBusinessInfo implements Parcelable {

    private String name;
    private String licence;

    public String getName() {
        return name;
    }

    public String getLicence() {
        return licence;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(licence);
    }

    /**
     * Explicit because the Parcel constructor would otherwise leave no public no-argument
     * constructor.
     */
    public JsBusinessInfo(){}


    public static final Creator<JsBusinessInfo> CREATOR = new Creator<JsBusinessInfo>() {
        @Override
        public JsBusinessInfo createFromParcel(Parcel parcel) {
            return new JsBusinessInfo(parcel);
        }

        @Override
        public JsBusinessInfo[] newArray(int i) {
            return new JsBusinessInfo[i];
        }
    };

    /**
     * A null name or licence is written and read back as null.
     */
    protected JsBusinessInfo(Parcel parcel){
        name = parcel.readString();
        licence = parcel.readString();
    }
}
