package com.vellevan.store.bean;

/**
 * One online collection in detail: amounts in yuan, the fee taken and the charge record.
 */
public class TransDesInfo {

    private String transNo;
    private String transTime;
    private double transAmount;
    private double transFee;
    private String remarks;
    private ChargeRecordInfo chargeRecord;

    public String getTransNo() {
        return transNo;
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

    public String getRemarks() {
        return remarks;
    }

    public ChargeRecordInfo getChargeRecord() {
        return chargeRecord;
    }
}
