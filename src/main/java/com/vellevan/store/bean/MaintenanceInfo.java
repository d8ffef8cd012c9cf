/*
 * Bundles eight strings so they can travel in an Android Parcel. writeToParcel writes storeid,
 * token, orderId, thumbnail, title, userName, path and scode in that order. The Parcel
 * constructor, called by CREATOR, reads them in the same order. The two lists must stay aligned
 * because a Parcel carries values by position, not by name.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintenanceInfo implements Parcelable {
    private String path;
    private String scode;
    private String storeid;
    private String token;
    private String orderId;
    private String thumbnail;
    private String title;
    private String userName;

    public String getPath() {
        return path;
    }

    public String getScode() {
        return scode;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(storeid);
        parcel.writeString(token);
        parcel.writeString(orderId);
        parcel.writeString(thumbnail);
        parcel.writeString(title);
        parcel.writeString(userName);
        // path and scode are written last although they are declared first; the Parcel constructor
        // follows this write order, not the declaration order.
        parcel.writeString(path);
        parcel.writeString(scode);
    }

    /**
     * Public no-argument constructor for building an instance through setters; needed because the
     * Parcel constructor exists.
     */
    public MaintenanceInfo(){}


    public static final Creator<MaintenanceInfo> CREATOR = new Creator<MaintenanceInfo>() {
        @Override
        public MaintenanceInfo createFromParcel(Parcel parcel) {
            return new MaintenanceInfo(parcel);
        }

        @Override
        public MaintenanceInfo[] newArray(int i) {
            return new MaintenanceInfo[i];
        }
    };

    /**
     * Reading path before userName here would give path the user name's value and shift every
     * later field by one, so any new field must be added at the same position in both methods.
     */
    protected MaintenanceInfo(Parcel parcel){
        storeid = parcel.readString();
        token = parcel.readString();
        orderId = parcel.readString();
        thumbnail = parcel.readString();
        title = parcel.readString();
        userName = parcel.readString();
        path = parcel.readString();
        scode = parcel.readString();
    }

}
