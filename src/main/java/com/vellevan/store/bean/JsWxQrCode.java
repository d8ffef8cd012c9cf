/*
 * Holds six strings (token, storeid, shareUrl, title, thumbnail, summary) and moves them through
 * an Android Parcel. It does not extend LoginInfo, but it writes token and storeid first, in the
 * same positions LoginInfo uses, followed by the other four fields. Reading happens in the Parcel
 * constructor, reached through CREATOR, and must follow the write order string for string.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JsWxQrCode implements Parcelable {

    private String token;
    private String storeid;
    private String shareUrl;
    private String title;
    private String thumbnail;
    private String summary;


    public String getShareUrl() {
        return shareUrl;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which matches a class that writes
        // only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.storeid);
        dest.writeString(this.shareUrl);
        dest.writeString(this.title);
        dest.writeString(this.thumbnail);
        dest.writeString(this.summary);
    }

    public JsWxQrCode() {
    }

    protected JsWxQrCode(Parcel in) {
        // Parcel strings carry no field names, so swapping two reads here would silently put one
        // field's value into another, for example shareUrl into storeid, rather than fail.
        this.token = in.readString();
        this.storeid = in.readString();
        this.shareUrl = in.readString();
        this.title = in.readString();
        this.thumbnail = in.readString();
        this.summary = in.readString();
    }

    public static final Parcelable.Creator<JsWxQrCode> CREATOR = new Parcelable.Creator<JsWxQrCode>() {
        @Override
        public JsWxQrCode createFromParcel(Parcel source) {
            return new JsWxQrCode(source);
        }

        @Override
        public JsWxQrCode[] newArray(int size) {
            // Returns an array of the requested size in which every slot starts null.
            return new JsWxQrCode[size];
        }
    };
}
