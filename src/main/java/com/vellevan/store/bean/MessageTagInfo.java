/*
 * Holds a status, a state message and a flat list of tag records. Each record carries parentId,
 * depth and sortNo, but nothing here links records into a tree or sorts them, and getList returns
 * them in whatever order setList was given. Accessors store and return values with no checks.
 */
package com.vellevan.store.bean;

import java.util.List;

public class MessageTagInfo {

    private String stateMessage;
    private int status;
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
     * Static nested record; its parentId is only a string and is not checked against any id in the
     * list.
     */
    public static class ListBean {

        /**
         * createDate and updateDate are raw longs with no conversion here; 0 if never set.
         */
        private long createDate;
        private String delFlag;
        /**
         * Defaults to 0 when unset, the same value an explicit 0 would give.
         */
        private int depth;
        private String id;
        private boolean isNewRecord;
        private String name;
        private String operateSrc;
        private String parentId;
        private String remarks;
        /**
         * Plain int; two records may hold the same sortNo, and nothing here resolves ties.
         */
        private int sortNo;
        private long updateDate;

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public int getDepth() {
            return depth;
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

        public String getParentId() {
            return parentId;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getSortNo() {
            return sortNo;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDepth(int depth) {
            this.depth = depth;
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

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
