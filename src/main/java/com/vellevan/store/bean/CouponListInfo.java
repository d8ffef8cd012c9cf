/*
 * Wraps a status code, a message and the list of coupons the store may send. Each entry carries a
 * money-off rule, and either a fixed date range or a day count depending on restrictTimeType.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * The store's coupons that can be sent to customers.
 */
public class CouponListInfo {

    /**
     * An int here, unlike the text status codes on the coupons themselves.
     */
    private int status;
    private String stateMessage;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type "1" is a spend-and-save coupon. restrictTimeType "1" means fixed dates
     * (epoch milliseconds), "2" a number of days from claiming.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String type;
        /**
         * For a spend-and-save coupon, moneyCondition 200 and moneyReduce 30 mean 30 off a spend
         * of 200.
         */
        private double moneyReduce;
        private double moneyCondition;
        /**
         * With "1", read restrictDateStart and restrictDateEnd; with "2", read restrictDays, e.g.
         * 7 for a week after claiming.
         */
        private String restrictTimeType;
        private long restrictDateStart;
        private long restrictDateEnd;
        private int restrictDays;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public double getMoneyReduce() {
            return moneyReduce;
        }

        public double getMoneyCondition() {
            return moneyCondition;
        }

        public String getRestrictTimeType() {
            return restrictTimeType;
        }

        public long getRestrictDateStart() {
            return restrictDateStart;
        }

        public long getRestrictDateEnd() {
            return restrictDateEnd;
        }

        public int getRestrictDays() {
            return restrictDays;
        }
    }
}
