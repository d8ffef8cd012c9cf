package com.vellevan.store.bean;

/**
 * One row of the online collection list.
 */
public class TransItemInfo {

    private String id;
    private String transTime;
    private double transAmount;
    private double transFee;

    public String getId() {
        return id;
    }

    public String getTransTime() {
        return transTime;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public double getTransFee() {
        return transFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransFee(double transFee) {
        this.transFee = transFee;
    }
}
