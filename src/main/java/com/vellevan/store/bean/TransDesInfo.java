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

    public void setTransNo(String transNo) {
        this.transNo = transNo;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setChargeRecord(ChargeRecordInfo chargeRecord) {
        this.chargeRecord = chargeRecord;
    }
}
