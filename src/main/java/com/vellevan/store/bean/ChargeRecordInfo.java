package com.vellevan.store.bean;

/**
 * The charge record a collection belongs to: the order number shown and the order it opens.
 */
public class ChargeRecordInfo {

    private String orderNo;
    private OrderBean order;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
