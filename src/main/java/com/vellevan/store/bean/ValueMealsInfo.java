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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * durationType "1" is valid forever, otherwise durationDays from purchase.
     */
    public static class DataBean {

        private String name;
        private double money;
        private String durationType;
        private int durationDays;
        private String instructions;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setDurationType(String durationType) {
            this.durationType = durationType;
        }

        public void setDurationDays(int durationDays) {
            this.durationDays = durationDays;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setPackageItemList(List<PackageItemListBean> packageItemList) {
            this.packageItemList = packageItemList;
        }

        public static class PackageItemListBean {

            private String gasName;

            public String getGasName() {
                return gasName;
            }

            public void setGasName(String gasName) {
                this.gasName = gasName;
            }
        }
    }

    /**
     * categorys holds the digits 1 to 6 of the store's business kinds.
     */
    public static class ShopInfoBean {

        private String name;
        private String categorys;
        private String areaDetail;
        private String areaInfo;
        private String tel;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setCategorys(String categorys) {
            this.categorys = categorys;
        }

        public void setAreaDetail(String areaDetail) {
            this.areaDetail = areaDetail;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setWxaCode(String wxaCode) {
            this.wxaCode = wxaCode;
        }
    }
}
