/*
 * Records who executed something and when: an executor id and name, an execute time held as a long
 * that reads 0 until set, plus isNewRecord and operateSrc, each behind a plain getter and setter
 * with no checks.
 */
package com.vellevan.store.bean;

public class BusinessOperatorInfo {

    private String executeById;
    private String executeByName;
    private long executeTime;
    private boolean isNewRecord;
    private String operateSrc;

    public String getExecuteById() {
        return executeById;
    }

    public String getExecuteByName() {
        return executeByName;
    }

    public long getExecuteTime() {
        return executeTime;
    }

    public String getOperateSrc() {
        return operateSrc;
    }

    /**
     * The getter is spelled isIsNewRecord; lookups by accessor name must use that form.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setExecuteById(String executeById) {
        this.executeById = executeById;
    }

    public void setExecuteByName(String executeByName) {
        this.executeByName = executeByName;
    }

    public void setExecuteTime(long executeTime) {
        this.executeTime = executeTime;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public void setOperateSrc(String operateSrc) {
        this.operateSrc = operateSrc;
    }
}
