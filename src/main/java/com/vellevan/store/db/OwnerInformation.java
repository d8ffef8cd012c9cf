/*
 * A LitePal model for one vehicle owner's record. It groups contact details, plate number, coupon
 * purchases, membership card data and an identifier into one row.
 */
package com.vellevan.store.db;

import org.litepal.crud.DataSupport;

public class OwnerInformation extends DataSupport {

    private String name; // 姓名
    private String phone; // 手机

    private String licensePlate; // 车牌号

    private String couponName; // 优惠劵名
    /**
     * An Integer, unlike money, so it can be null when never set, while money defaults to 0.0.
     * Unboxing num without a check can throw.
     */
    private Integer num; // 购买的次数
    private double money; // 花费金额

    private String cardName; // 会员卡名称
    /**
     * The end date is kept as free text, so date ordering or expiry checks need parsing first.
     */
    private String endDate;// 结束时间

    /**
     * An identifying value held as a plain string. No uniqueness is enforced by the code here.
     */
    private String uniqueIdentification; // 标示

    public String getCardName() {
        return cardName;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPhone() {
        return phone;
    }

    public String getUniqueIdentification() {
        return uniqueIdentification;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUniqueIdentification(String uniqueIdentification) {
        this.uniqueIdentification = uniqueIdentification;
    }
}
