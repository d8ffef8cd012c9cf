/*
 * Read-only holder for one list row: the id, the time as the server's unparsed string, and the
 * amount and fee as doubles.
 */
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
}
