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

    /**
     * The same order number, under the spelling HomeActivity uses.
     */
    public String getOrderno() {
        return orderNo;
    }
}
