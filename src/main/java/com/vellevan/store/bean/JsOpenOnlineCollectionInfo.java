/*
 * Extends the token and store-id pair from LoginInfo with four strings of its own and carries them
 * across an Android Parcel. writeToParcel lets LoginInfo write its two strings first and then
 * appends its own four. The Parcel constructor reads them back through super(in) in that same
 * order, so the stream holds six strings: token, storeid, merStatus, merchantId, name and
 * onLinePayAccountTotal.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JsOpenOnlineCollectionInfo extends LoginInfo {

    private String merStatus;
    private String merchantId;
    private String name;
    /**
     * Kept as a String like the other fields; nothing in this class parses it as a number.
     */
    private String onLinePayAccountTotal;

    public String getMerStatus() {
        return merStatus;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getOnLinePayAccountTotal() {
        return onLinePayAccountTotal;
    }

    public void setMerStatus(String merStatus) {
        this.merStatus = merStatus;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnLinePayAccountTotal(String onLinePayAccountTotal) {
        this.onLinePayAccountTotal = onLinePayAccountTotal;
    }

    @Override
    public String toString() {
        // Lists merStatus, merchantId and onLinePayAccountTotal only; the inherited token and
        // storeid do not appear because super.toString() is not called.
        final StringBuffer sb = new StringBuffer("JsOpenOnlineCollectionInfo{");
        sb.append("merStatus='").append(merStatus).append('\'');
        sb.append(", merchantId='").append(merchantId).append('\'');
        sb.append(", onLinePayAccountTotal='").append(onLinePayAccountTotal).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must come first, because the Parcel constructor calls super(in) before reading
        // its own fields; reordering either side would shift every string by two slots.
        super.writeToParcel(dest, flags);
        dest.writeString(this.merStatus);
        dest.writeString(this.merchantId);
        dest.writeString(this.name);
        dest.writeString(this.onLinePayAccountTotal);
    }

    public JsOpenOnlineCollectionInfo() {
    }

    protected JsOpenOnlineCollectionInfo(Parcel in) {
        super(in);
        this.merStatus = in.readString();
        this.merchantId = in.readString();
        this.name = in.readString();
        this.onLinePayAccountTotal = in.readString();
    }

    public static final Parcelable.Creator<JsOpenOnlineCollectionInfo> CREATOR = new Parcelable.Creator<JsOpenOnlineCollectionInfo>() {
        @Override
        public JsOpenOnlineCollectionInfo createFromParcel(Parcel source) {
            return new JsOpenOnlineCollectionInfo(source);
        }

        @Override
        public JsOpenOnlineCollectionInfo[] newArray(int size) {
            return new JsOpenOnlineCollectionInfo[size];
        }
    };
}
