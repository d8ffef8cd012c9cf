package com.vellevan.store.bean;

/**
 * The page's payment request: order number, amount in yuan and the type echoed back.
 */
public class PayParam {

    private String orderNo;
    private String amount;
    private String type;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The same order number, under the spelling HomeActivity uses.
     */
    public String getOrderno() {
        return orderNo;
    }
}
