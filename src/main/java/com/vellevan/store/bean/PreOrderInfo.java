/*
 * Holds WeChat Pay's unified-order reply as plain strings, set one element at a time through the
 * setters; only return_code, result_code and prepay_id can be read back. Under WeChat Pay's
 * protocol, return_code says whether the call itself got through and result_code whether the order
 * was made. prepay_id is given only when both are SUCCESS, so both codes need checking before
 * prepay_id is used.
 */
package com.vellevan.store.bean;

/**
 * WeChat Pay's unified-order reply; the fields carry the names of its XML elements.
 */
public class PreOrderInfo {

    private String appid;
    private String mch_id;
    private String device_info;
    private String nonce_str;
    private String sign;
    private String result_code;
    private String err_code;
    private String err_code_des;
    private String trade_type;
    private String prepay_id;
    private String return_code;
    /**
     * Under the same protocol, return_msg gives the reason when return_code is not SUCCESS; here
     * it has a setter but no getter.
     */
    private String return_msg;

    public String getResult_code() {
        return result_code;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public void setErr_code_des(String err_code_des) {
        this.err_code_des = err_code_des;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }
}
