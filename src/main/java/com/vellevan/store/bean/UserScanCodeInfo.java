package com.vellevan.store.bean;

/**
 * Reply of creating a collection code: respCode "00" gives the code's address in codeurl
 * and the transId to poll.
 */
public class UserScanCodeInfo {

    private String respCode;
    private String respMsg;
    private String codeurl;
    private String transId;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getCodeurl() {
        return codeurl;
    }

    public String getTransId() {
        return transId;
    }
}
