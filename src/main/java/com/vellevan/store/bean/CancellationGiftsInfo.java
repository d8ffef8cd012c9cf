/*
 * Holds the reply for one gift-package redemption: a status code, a state message and a single
 * DataBean record. The record carries the package's text fields, two flags kept as strings, three
 * long time values and four nested beans. Those nested beans point to the related gift, member,
 * receive record and store. Every type is a mutable bean with a no-argument constructor and plain
 * getters and setters, so values arrive only through setters and nothing is checked, derived or
 * copied. Unset object fields stay null and unset numbers stay 0 or false, so readers must
 * null-check the nested parts before walking into them.
 */
package com.vellevan.store.bean;

//核销礼包
public class CancellationGiftsInfo {

    /**
     * Stays null until setData is called, so a read such as getData().getGiftName() must check it
     * first; nothing here links the value of status to whether data is present.
     */
    private DataBean data;
    private String stateMessage;
    /**
     * Kept as a primitive int, so a status that was never set reads as 0 and cannot be told apart
     * from one that was set to 0.
     */
    private int status;

    /**
     * The empty constructor leaves every field at its default, so an object is built first and
     * filled by the setters afterwards.
     */
    public CancellationGiftsInfo() {
    }

    public DataBean getData() {
        return data;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One redemption record; every field is private and reached only through its matching getter
     * and setter, and each setter stores the passed value as given without any check.
     */
    public static class DataBean {

        private String activityType;//红包类型
        private String areaDetail;//地区
        /**
         * createDate, exchangeTime and updateDate are long primitives, so one that was never set
         * reads as 0 rather than null, and this class fixes no unit for them.
         */
        private long createDate;//创建时间
        /**
         * Compared as text, so a check for the not-deleted state must use equals with the string
         * "0" rather than ==, and must allow for null when the value was never set.
         */
        private String delFlag;//删除标示 0未删除
        private String exchangeBy;//兑换人（用于题型哪个店铺核销了优惠券，甚至可以看到哪个员工核销了优惠券）
        /**
         * A String like delFlag, so its two states are the strings "0" and "1"; nothing here
         * rejects any other value, including null.
         */
        private String exchangeFlag;// 0未使用，1，已经使用
        private String exchangeQrCode;//核销二维码
        /**
         * A 0 here only means the setter was never called or was passed 0, so it is not enough on
         * its own to decide whether the record was redeemed; exchangeFlag holds that state
         * separately.
         */
        private long exchangeTime;//核销时间
        /**
         * gift, member, receivePackageRecord and store are separate nested objects, each null
         * until its setter runs, and none of them is filled from the flat fields of this record.
         */
        private GiftBean gift;
        private String giftName;//礼包名称
        private String giftPhoto;//礼包图片
        private String id;//id
        private String introduction;//介绍
        /**
         * For a boolean field named isNewRecord the JavaBeans getter is isIsNewRecord and the
         * setter is setIsNewRecord, so tools that read property names from these methods see a
         * property called isNewRecord; renaming either method changes that name, and the same
         * pattern repeats in all four nested beans.
         */
        private boolean isNewRecord;
        private MemberBean member;
        private String operateSrc;
        private ReceivePackageRecordBean receivePackageRecord;
        private String remarks;//备注
        private StoreBean store;
        private long updateDate;//更新时间

        public DataBean() {
        }

        public String getActivityType() {
            return activityType;
        }

        public String getAreaDetail() {
            return areaDetail;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getExchangeBy() {
            return exchangeBy;
        }

        public String getExchangeFlag() {
            return exchangeFlag;
        }

        public String getExchangeQrCode() {
            return exchangeQrCode;
        }

        public long getExchangeTime() {
            return exchangeTime;
        }

        public GiftBean getGift() {
            return gift;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftPhoto() {
            return giftPhoto;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public ReceivePackageRecordBean getReceivePackageRecord() {
            return receivePackageRecord;
        }

        public String getRemarks() {
            return remarks;
        }

        public StoreBean getStore() {
            return store;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setAreaDetail(String areaDetail) {
            this.areaDetail = areaDetail;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setExchangeBy(String exchangeBy) {
            this.exchangeBy = exchangeBy;
        }

        public void setExchangeFlag(String exchangeFlag) {
            this.exchangeFlag = exchangeFlag;
        }

        public void setExchangeQrCode(String exchangeQrCode) {
            this.exchangeQrCode = exchangeQrCode;
        }

        public void setExchangeTime(long exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPhoto(String giftPhoto) {
            this.giftPhoto = giftPhoto;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setReceivePackageRecord(ReceivePackageRecordBean receivePackageRecord) {
            this.receivePackageRecord = receivePackageRecord;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Carries only an id, the new-record flag and operateSrc, with no name or picture; the
         * enclosing DataBean keeps giftName and giftPhoto as its own fields instead.
         */
        public static class GiftBean {

            private String id;
            private boolean isNewRecord;
            private String operateSrc;

            public GiftBean() {
            }

            public String getId() {
                return id;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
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

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }
        }

        /**
         * Adds name and username to the id and flag; it is a different type from the MemberBean
         * nested in CardVoucherScreeningInfo, so the two cannot be assigned to each other even
         * though both carry name and username.
         */
        public static class MemberBean {

            private String id;
            private boolean isNewRecord;
            private String name;
            private String operateSrc;
            private String username;

            public MemberBean() {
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

            public String getUsername() {
                return username;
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

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Has the same three fields as GiftBean but is a separate class, so a GiftBean cannot be
         * passed where this type is expected and the two must be filled one by one.
         */
        public static class ReceivePackageRecordBean {

            private String id;
            private boolean isNewRecord;
            private String operateSrc;

            public ReceivePackageRecordBean() {
            }

            public String getId() {
                return id;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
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

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }
        }

        /**
         * Adds only a name to the id, flag and operateSrc; unlike MemberBean it has no username
         * field.
         */
        public static class StoreBean {

            private String id;
            private boolean isNewRecord;
            private String name;
            private String operateSrc;

            public StoreBean() {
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
    }
}
