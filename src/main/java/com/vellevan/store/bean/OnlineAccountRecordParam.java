/*
 * Groups four String values, serviceType, storeid, timeType and token, as one parameter object;
 * each setter stores its argument unchanged and each getter returns it, with no check for null or
 * blank.
 */
package com.vellevan.store.bean;

public class OnlineAccountRecordParam {

    private String serviceType;
    /**
     * Lower-case id, so the accessors are getStoreid and setStoreid, not getStoreId.
     */
    private String storeid;
    private String timeType;
    private String token;

    public String getServiceType() {
        return serviceType;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getToken() {
        return token;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
