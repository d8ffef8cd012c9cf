/*
 * Write-only holder, filled through its setters for each customer row before being turned into
 * JSON.
 */
package com.vellevan.store.bean;

/**
 * One customer's row of a reminder send, sent to the server as JSON.
 */
public class ReminderMessageInfo {

    private String cardName;
    private String couponName;
    private String endDate;
    /**
     * money is a primitive, so a row where it is never set carries 0.0; num is an Integer, so a
     * count that is never set stays null instead of 0.
     */
    private double money;
    private Integer num;
    private String licence;
    private String phone;

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
