package com.vellevan.store.bean;

import java.util.List;

/**
 * The store's coupons that can be sent to customers.
 */
public class CouponListInfo {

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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * type "1" is a spend-and-save coupon. restrictTimeType "1" means fixed dates
     * (epoch milliseconds), "2" a number of days from claiming.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String type;
        private double moneyReduce;
        private double moneyCondition;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMoneyReduce(double moneyReduce) {
            this.moneyReduce = moneyReduce;
        }

        public void setMoneyCondition(double moneyCondition) {
            this.moneyCondition = moneyCondition;
        }

        public void setRestrictTimeType(String restrictTimeType) {
            this.restrictTimeType = restrictTimeType;
        }

        public void setRestrictDateStart(long restrictDateStart) {
            this.restrictDateStart = restrictDateStart;
        }

        public void setRestrictDateEnd(long restrictDateEnd) {
            this.restrictDateEnd = restrictDateEnd;
        }

        public void setRestrictDays(int restrictDays) {
            this.restrictDays = restrictDays;
        }
    }
}
