/*
 * Holds a status code, a state message and a list of records, and each record has its own order
 * and store beans. Every class here implements Serializable, so the whole tree can be written with
 * Java object serialization. A non-null field whose type lacked Serializable would make that fail
 * with NotSerializableException. Accessors only store and return values, and the list is kept and
 * returned by reference.
 */
package com.vellevan.store.bean;

import java.io.Serializable;
import java.util.List;

public class MaintenanceDataInfo implements Serializable {

    private String stateMessage;
    /**
     * Defaults to 0; nothing here maps status codes to meanings or links them to stateMessage.
     */
    private int status;
    /**
     * Declared as List, which is not itself Serializable, so the list passed to setList must be a
     * serializable implementation such as ArrayList, or writing this object fails.
     */
    private List<ListBean> list;

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list, not a copy; null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record; serializing it also writes its order and store objects, which is why both nested
     * types implement Serializable.
     */
    public static class ListBean implements Serializable {

        private String createBy;
        /**
         * createDate and updateDate are raw longs with no conversion here; 0 if never set.
         */
        private long createDate;
        private String delFlag;
        private String description;
        private String id;
        private boolean isNewRecord;
        private String operateSrc;
        private OrderBean order;
        /**
         * A single String, not a list; nothing in this class splits it into separate photos.
         */
        private String photos;
        private StoreBean store;
        private String updateBy;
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

        public String getDescription() {
            return description;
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

        public OrderBean getOrder() {
            return order;
        }

        public String getPhotos() {
            return photos;
        }

        public StoreBean getStore() {
            return store;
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

        public void setDescription(String description) {
            this.description = description;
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

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Holds only id, createSrc, isNewRecord and operateSrc, so getOrder gives these four
         * values and no further order details.
         */
        public static class OrderBean implements Serializable {

            private String createSrc;
            private String id;
            private boolean isNewRecord;
            private String operateSrc;

            public String getCreateSrc() {
                return createSrc;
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

            public void setCreateSrc(String createSrc) {
                this.createSrc = createSrc;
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
         * Separate from GroupAssistantClientListInfo's StoreBean despite equal fields, and unlike
         * that one it is Serializable.
         */
        public static class StoreBean implements Serializable {

            private String id;
            private boolean isNewRecord;
            private String operateSrc;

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
    }
}
