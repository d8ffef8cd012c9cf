/*
 * Holds the package-and-store JSON in two read-only parts: data describes what is sold and
 * shopInfo who sells it. The nested types have no setters and no constructors taking values, so
 * their fields are set only when the JSON is parsed.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * A value package and the store selling it, handed over as JSON in the "valueMealsInfo" extra.
 */
public class ValueMealsInfo {

    private DataBean data;
    private ShopInfoBean shopInfo;

    public DataBean getData() {
        return data;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    /**
     * durationType "1" is valid forever, otherwise durationDays from purchase.
     */
    public static class DataBean {

        private String name;
        private double money;
        /**
         * durationType is a string, so it is compared with "1" as text, not as a number.
         */
        private String durationType;
        /**
         * A missing durationDays reads as 0, since the field is a primitive int.
         */
        private int durationDays;
        private String instructions;
        /**
         * Each package item exposes only its gasName; the list is null when the reply has none.
         */
        private List<PackageItemListBean> packageItemList;

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public String getDurationType() {
            return durationType;
        }

        public int getDurationDays() {
            return durationDays;
        }

        public String getInstructions() {
            return instructions;
        }

        public List<PackageItemListBean> getPackageItemList() {
            return packageItemList;
        }

        public static class PackageItemListBean {

            private String gasName;

            public String getGasName() {
                return gasName;
            }
        }
    }

    /**
     * categorys holds the digits 1 to 6 of the store's business kinds.
     */
    public static class ShopInfoBean {

        private String name;
        /**
         * categorys is one string of digits, not a list, so each character stands for one business
         * kind.
         */
        private String categorys;
        private String areaDetail;
        private String areaInfo;
        private String tel;
        /**
         * These store fields match Promotions.DataBean, except that DataBean carries categorysStr
         * where this class carries the digit codes.
         */
        private String wxaCode;

        public String getName() {
            return name;
        }

        public String getCategorys() {
            return categorys;
        }

        public String getAreaDetail() {
            return areaDetail;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public String getTel() {
            return tel;
        }

        public String getWxaCode() {
            return wxaCode;
        }
    }
}
