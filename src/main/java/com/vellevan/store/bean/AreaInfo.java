/*
 * A Parcelable area tree: writeToParcel writes the code, then the name, then the sub-list. The
 * Parcel constructor reads them back in that same order and rebuilds each child through CREATOR,
 * so a province's cities travel inside it.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province with its cities in subList, or a city (whose subList is empty). The picker shows
 * the name.
 */
public class AreaInfo implements Parcelable, IPickerViewData {

    private String areaCode;
    private String areaName;
    private List<AreaInfo> subList;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AreaInfo> getSubList() {
        return subList;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
        // writeTypedList writes a null list as a marker, so the reading side gets null back, not
        // an empty list.
        dest.writeTypedList(this.subList);
    }

    protected AreaInfo(Parcel in) {
        // Fields must be read in the order writeToParcel wrote them; swapping the two strings
        // would swap code and name.
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.subList = in.createTypedArrayList(AreaInfo.CREATOR);
    }

    public static final Parcelable.Creator<AreaInfo> CREATOR = new Parcelable.Creator<AreaInfo>() {
        @Override
        public AreaInfo createFromParcel(Parcel source) {
            return new AreaInfo(source);
        }

        @Override
        public AreaInfo[] newArray(int size) {
            return new AreaInfo[size];
        }
    };
}
