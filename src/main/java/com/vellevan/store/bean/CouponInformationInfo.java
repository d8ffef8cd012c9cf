/*
 * Holds a coupon reply wrapped in a data object, with the member, the issuing store and the
 * template nested inside. Every field is private and has only a getter, so the values come from
 * whatever builds the object. Its primitive date and money fields read 0 when never set.
 */
package com.vellevan.store.bean;

/**
 * A coupon looked up for redemption, or a written-off coupon's record. Dates are epoch
 * milliseconds; status "1" is usable, "2" redeemed and "3" discarded.
 */
public class CouponInformationInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * Kept as text, so compare it with "1", "2" or "3" using equals, not ==.
         */
        private String status;
        /**
         * The usable window runs from startUsableDate to endUsableDate; a difference of 86400000
         * between them is one day.
         */
        private long startUsableDate;
        private long endUsableDate;
        private long receiveDate;
        /**
         * Like the other long dates, it reads 0 while unset.
         */
        private long useDate;
        private String useBy;
        private String remarks;
        private MemberBean member;
        private StoreBean store;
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

        public long getReceiveDate() {
            return receiveDate;
        }

        public long getUseDate() {
            return useDate;
        }

        public String getUseBy() {
            return useBy;
        }

        public String getRemarks() {
            return remarks;
        }

        public MemberBean getMember() {
            return member;
        }

        public StoreBean getStore() {
            return store;
        }

        public TempBean getTemp() {
            return temp;
        }

        /**
         * The member who received the coupon: name and phone number.
         */
        public static class MemberBean {

            private String name;
            private String username;

            public String getName() {
                return name;
            }

            public String getUsername() {
                return username;
            }
        }

        /**
         * The store that issued the coupon.
         */
        public static class StoreBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * The coupon's template: type ("1" money off, "2" gift), face value, spending
         * threshold, per-person limit and usage text.
         */
        public static class TempBean {

            private String type;
            /**
             * With moneyCondition 100 and moneyReduce 20, a bill of at least 100 earns 20 off.
             */
            private double moneyReduce;
            private double moneyCondition;
            /**
             * A count per member: for example, 1 lets each member hold a single coupon of this
             * template.
             */
            private int restrictNum;
            private String descriptionUse;

            public String getType() {
                return type;
            }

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

        }
    }
}
