/*
 * Carries a motor id and a member id and can be passed through an Android Parcel. writeToParcel
 * writes motorId then memberId, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.vellevan.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JsAddBusinessInfo implements Parcelable {

    private String motorId;
    private String memberId;

    public String getMotorId() {
        return motorId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMotorId(String motorId) {
        this.motorId = motorId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(motorId);
        parcel.writeString(memberId);
    }

    public static final Creator<JsAddBusinessInfo> CREATOR = new Creator<JsAddBusinessInfo>() {
        @Override
        public JsAddBusinessInfo createFromParcel(Parcel parcel) {
            return new JsAddBusinessInfo(parcel);
        }

        @Override
        public JsAddBusinessInfo[] newArray(int i) {
            return new JsAddBusinessInfo[i];
        }
    };

    /**
     * Reads must follow the write order exactly; swapping these two lines would put the member id
     * into motorId.
     */
    protected JsAddBusinessInfo(Parcel parcel){
        motorId = parcel.readString();
        memberId = parcel.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one.
     */
    public JsAddBusinessInfo() {
    }
}
