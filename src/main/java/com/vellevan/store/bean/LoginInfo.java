/*
 * Base Parcelable holding a token and a store id. JsOpenOnlineCollectionInfo and
 * JsSweepCodeCollectionReqInfo build on its parcel layout by calling super.writeToParcel and
 * super(in) before handling their own fields.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfo implements Parcelable {

    private String token;
    private String storeid;

    public String getStoreid() {
        return storeid;
    }

    public String getToken() {
        return token;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("LoginInfo{");
        sb.append("token='").append(token).append('\'');
        sb.append(", storeid='").append(storeid).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses that call super.writeToParcel first get these two strings in their first two
        // slots, so changing this order also shifts every field those subclasses read.
        dest.writeString(this.token);
        dest.writeString(this.storeid);
    }

    public LoginInfo() {
    }

    protected LoginInfo(Parcel in) {
        this.token = in.readString();
        this.storeid = in.readString();
    }
}
