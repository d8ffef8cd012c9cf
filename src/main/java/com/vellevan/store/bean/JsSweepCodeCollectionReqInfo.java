/*
 * Carries the LoginInfo token and store id plus orderId, merchantNo, money and type strings across
 * an Android Parcel. The parcel order is set by writeToParcel, not by the order of the field
 * declarations. After the two inherited strings come type, orderId, merchantNo and money, and the
 * Parcel constructor reads them back in exactly that order.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JsSweepCodeCollectionReqInfo extends LoginInfo implements Parcelable {

    private String orderId;
    private String merchantNo;
    /**
     * Stored as text; no parsing or range check happens in this class.
     */
    private String money;
    private String type;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints orderId, merchantNo and money only; type and the inherited fields are not
        // printed.
        final StringBuffer sb = new StringBuffer("JsSweepCodeCollectionReqInfo{");
        sb.append("orderId='").append(orderId).append('\'');
        sb.append(", merchantNo='").append(merchantNo).append('\'');
        sb.append(", money='").append(money).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // type is written before orderId even though it is declared last. The constructor mirrors
        // this, so any new field must be added at the same position on both sides.
        dest.writeString(this.type);
        dest.writeString(this.orderId);
        dest.writeString(this.merchantNo);
        dest.writeString(this.money);
    }

    public JsSweepCodeCollectionReqInfo() {
    }

    protected JsSweepCodeCollectionReqInfo(Parcel in) {
        super(in);
        this.type = in.readString();
        this.orderId = in.readString();
        this.merchantNo = in.readString();
        this.money = in.readString();
    }

    public static final Parcelable.Creator<JsSweepCodeCollectionReqInfo> CREATOR = new Parcelable.Creator<JsSweepCodeCollectionReqInfo>() {
        @Override
        public JsSweepCodeCollectionReqInfo createFromParcel(Parcel source) {
            return new JsSweepCodeCollectionReqInfo(source);
        }

        @Override
        public JsSweepCodeCollectionReqInfo[] newArray(int size) {
            return new JsSweepCodeCollectionReqInfo[size];
        }
    };
}
