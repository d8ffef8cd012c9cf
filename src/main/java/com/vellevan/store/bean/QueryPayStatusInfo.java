package com.vellevan.store.bean;

/**
 * A payment's state: respCode "00" paid, "98" still pending, anything else failed.
 */
public class QueryPayStatusInfo {

    private String respCode;

    public String getRespCode() {
        return respCode;
    }
}
