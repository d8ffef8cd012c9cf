package com.vellevan.store.bean;

/**
 * Reply of charging a customer's payment code: respCode "00" paid, "98" pending (then
 * transId is polled), anything else failed with respMsg.
 */
public class ScanReceiptsInfo {

    private String respCode;
    private String respMsg;
    private String transId;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getTransId() {
        return transId;
    }
}
