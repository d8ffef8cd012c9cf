package com.vellevan.store.bean;

/**
 * Sent back to the page after a payment: order number, "success" or "fail", and type.
 */
public class PayResult {

    private String orderNo;
    private String status;
    private String type;

    public PayResult() {
    }

    public PayResult(String orderNo, String status, String type) {
        this.orderNo = orderNo;
        this.status = status;
        this.type = type;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
