/*
 * Holds one named activity in activeName plus a single DataBean record, which carries counters,
 * audit fields, one StoreBean and a list of GiftsBean entries. The outer class and its three
 * nested classes only store what their setters receive and return it from their getters; nothing
 * is computed, checked or copied. Each setter keeps the exact value or reference passed in, so a
 * list handed to setGifts and later changed by the caller shows those changes through getGifts.
 * Fields never set read back as null for references, 0 for the int and long fields and false for
 * the booleans.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Top-level holder: activeName sits beside data rather than inside it, so it can differ from
 * data.name and nothing keeps the two in step.
 */
public class NewGuestsCourteousInfo {

    private String activeName;
    /**
     * Null until setData is called, so a chain such as getData().getGifts() needs a guard on the
     * bean and then on the list.
     */
    private DataBean data;

    public String getActiveName() {
        return activeName;
    }

    public DataBean getData() {
        return data;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Record that the outer class holds; one instance per outer object, with its store and gift
     * list hung off it.
     */
    public static class DataBean {

        private String createBy;
        /**
         * Primitive long, so an unset value reads back as 0, not null, and cannot be told apart
         * from an explicit 0.
         */
        private long createDate;
        private String delFlag;
        /**
         * exchangeNum, giftNum, publishNum and receiveNum are four independent int fields; no
         * relation among them is enforced, and setting giftNum does not change the size of gifts,
         * nor the reverse.
         */
        private int exchangeNum;
        private int giftNum;
        private String id;
        private String introduction;
        /**
         * The accessors are named isIsActive and setIsActive, so under JavaBeans naming the
         * boolean property comes out as isActive, matching the field; isNewRecord follows the same
         * pattern.
         */
        private boolean isActive;
        private boolean isNewRecord;
        private String name;
        private String operateSrc;
        private int publishNum;
        private int receiveNum;
        private String remarks;
        /**
         * A single nested StoreBean reference, null until setStore is called.
         */
        private StoreBean store;
        private String suitType;
        private String updateBy;
        private long updateDate;
        /**
         * May be null or empty; code that loops over getGifts() must check for null first, because
         * no empty list is ever substituted.
         */
        private List<GiftsBean> gifts;

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public int getExchangeNum() {
            return exchangeNum;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public String getName() {
            return name;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public int getPublishNum() {
            return publishNum;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public String getRemarks() {
            return remarks;
        }

        public StoreBean getStore() {
            return store;
        }

        public String getSuitType() {
            return suitType;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean.
         */
        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setPublishNum(int publishNum) {
            this.publishNum = publishNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setSuitType(String suitType) {
            this.suitType = suitType;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Keeps the caller's list reference as is, null included; later edits the caller makes to
         * that list show up here.
         */
        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        /**
         * Holds id, isNewRecord, name and operateSrc only; it is a different class from the
         * StoreBean nested in OnlineAmountRecordItemDetailsInfo, which has no name, so the two
         * cannot be assigned to each other.
         */
        public static class StoreBean {

            private String id;
            private boolean isNewRecord;
            private String name;
            private String operateSrc;

            public String getId() {
                return id;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public String getName() {
                return name;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }
        }

        /**
         * Repeats the audit fields of DataBean (createBy, createDate, delFlag, updateBy,
         * updateDate) but is its own class, so a change on one object never reaches the other.
         */
        public static class GiftsBean {

            private String createBy;
            private long createDate;
            private String delFlag;
            private String id;
            private boolean isNewRecord;
            private String name;
            private String operateSrc;
            /**
             * Plain String with no format check; getPhoto returns whatever setPhoto was given.
             */
            private String photo;
            private String updateBy;
            /**
             * Primitive long like createDate, so an unset value reads back as 0.
             */
            private long updateDate;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getId() {
                return id;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public String getName() {
                return name;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public String getPhoto() {
                return photo;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
