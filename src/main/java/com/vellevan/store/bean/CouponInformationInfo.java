package com.vellevan.store.bean;

/**
 * A coupon looked up for redemption. Dates are epoch milliseconds; status "1" is usable,
 * "2" redeemed and "3" discarded.
 */
public class CouponInformationInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String status;
        private long startUsableDate;
        private long endUsableDate;
        private TempBean temp;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public long getStartUsableDate() {
            return startUsableDate;
        }

        public long getEndUsableDate() {
            return endUsableDate;
        }

        public TempBean getTemp() {
            return temp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStartUsableDate(long startUsableDate) {
            this.startUsableDate = startUsableDate;
        }

        public void setEndUsableDate(long endUsableDate) {
            this.endUsableDate = endUsableDate;
        }

        public void setTemp(TempBean temp) {
            this.temp = temp;
        }

        /**
         * The coupon's template: face value, spending threshold, per-person limit and usage text.
         */
        public static class TempBean {

            private double moneyReduce;
            private double moneyCondition;
            private int restrictNum;
            private String descriptionUse;

            public double getMoneyReduce() {
                return moneyReduce;
            }

            public double getMoneyCondition() {
                return moneyCondition;
            }

            public int getRestrictNum() {
                return restrictNum;
            }

            public String getDescriptionUse() {
                return descriptionUse;
            }

            public void setMoneyReduce(double moneyReduce) {
                this.moneyReduce = moneyReduce;
            }

            public void setMoneyCondition(double moneyCondition) {
                this.moneyCondition = moneyCondition;
            }

            public void setRestrictNum(int restrictNum) {
                this.restrictNum = restrictNum;
            }

            public void setDescriptionUse(String descriptionUse) {
                this.descriptionUse = descriptionUse;
            }
        }
    }
}
