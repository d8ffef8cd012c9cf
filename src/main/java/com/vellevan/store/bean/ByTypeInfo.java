/*
 * Wraps a list of typed content entries together with a status code and a state message. The outer
 * object only holds what its setters receive, so list is null until set and status reads 0. Each
 * entry carries its content, type, create and update times and a nested store reference.
 */
package com.vellevan.store.bean;

import java.util.List;

public class ByTypeInfo {

    /**
     * May be null or empty; getList hands back the same list reference setList stored, so changes
     * made through it are seen by every holder.
     */
    private List<ListBean> list;
    private String stateMessage;
    private int status;

    public List<ListBean> getList() {
        return list;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {

        private String content;
        /**
         * createDate and updateDate are longs and read 0 when unset.
         */
        private long createDate;
        private String delFlag;
        private String id;
        private boolean isNewRecord;
        private String operateSrc;
        private StoreBean store;
        /**
         * type is free text here; the bean does not restrict it to any set of values.
         */
        private String type;
        private long updateDate;

        public String getContent() {
            return content;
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

        public String getOperateSrc() {
            return operateSrc;
        }

        public StoreBean getStore() {
            return store;
        }

        public String getType() {
            return type;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        /**
         * Uses the isIsNewRecord spelling, like the nested StoreBean below.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * A separate type from the StoreBean classes of other beans even though the fields match,
         * so instances are not interchangeable.
         */
        public static class StoreBean {

            private String id;
            private boolean isNewRecord;
            private String operateSrc;

            public String getId() {
                return id;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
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
