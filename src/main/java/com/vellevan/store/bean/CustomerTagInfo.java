/*
 * Holds one response as a tree of plain objects: a status and message at the top, one PageBean
 * under it, a list of ListBean entries in that page, and one StoreBean for each entry. Each class
 * is a mutable bean with a default constructor, private fields and public getter/setter pairs, and
 * none of them does anything beyond storing and returning values. The nested classes are static,
 * so each can be created and filled without an outer instance. Fields that are never set keep Java
 * defaults: zero for int and long, false for boolean, and null for String, list and bean
 * references.
 */
package com.vellevan.store.bean;

import java.util.List;

public class CustomerTagInfo {

    /**
     * A plain int, so an unset status and one set to zero both read back as 0 and cannot be told
     * apart.
     */
    private int status;
    private String stateMessage;
    /**
     * Stays null until setPage is called, so a caller chaining getPage().getList() must check both
     * levels for null.
     */
    private PageBean page;

    public int getStatus() {
        return status;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public PageBean getPage() {
        return page;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * No setter here checks or derives any other field. For example, setting pageNo to 3 leaves
     * prev, next, firstPage and lastPage unchanged, and totalPage is never computed from count and
     * pageSize. Whoever fills the object must set each related field so that they agree.
     */
    public static class PageBean {
        private int count;
        private boolean disabled;
        private int first;
        private boolean firstPage;
        private int firstResult;
        private String funcName;
        private String funcParam;
        /**
         * Stored exactly as given: nothing here escapes, parses or checks the string.
         */
        private String html;
        private int last;
        private boolean lastPage;
        private int maxResults;
        private int next;
        private boolean notCount;
        private String orderBy;
        /**
         * Like every int field, it reads 0 until set, and no range such as a minimum of 1 is
         * enforced.
         */
        private int pageNo;
        private int pageSize;
        private int prev;
        private int totalPage;

        /**
         * May be null (never set) or empty. Readers should handle both before they iterate.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public int getFirst() {
            return first;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public int getFirstResult() {
            return firstResult;
        }

        public String getFuncName() {
            return funcName;
        }

        public String getFuncParam() {
            return funcParam;
        }

        public String getHtml() {
            return html;
        }

        public int getLast() {
            return last;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getMaxResults() {
            return maxResults;
        }

        public int getNext() {
            return next;
        }

        public boolean isNotCount() {
            return notCount;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPrev() {
            return prev;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setFuncParam(String funcParam) {
            this.funcParam = funcParam;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setMaxResults(int maxResults) {
            this.maxResults = maxResults;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public void setNotCount(boolean notCount) {
            this.notCount = notCount;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrev(int prev) {
            this.prev = prev;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Stores the caller's list reference, not a copy. Later changes to that list show through
         * getList, which returns the same live list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the page list. Its store is a separate object that stays null until
         * setStore is called.
         */
        public static class ListBean {
            private String createBy;
            /**
             * Held as a raw long with no conversion here, so its unit and epoch are whatever the
             * producer supplied.
             */
            private long createDate;
            private String dataSrc;
            private String delFlag;
            /**
             * A plain string. Nothing here checks that it is unique within the list or that it
             * matches any store id.
             */
            private String id;
            /**
             * The field name already starts with "is", so under JavaBeans naming the accessors
             * isIsNewRecord and setIsNewRecord expose it as a property named isNewRecord. Renaming
             * the field or either accessor would change that property name.
             */
            private boolean isNewRecord;
            private String name;
            private String operateSrc;
            private String remarks;

            private StoreBean store;
            private String updateBy;
            /**
             * Same raw long form as createDate. Nothing here requires updateDate to be at or after
             * createDate.
             */
            private long updateDate;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getDataSrc() {
                return dataSrc;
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

            public String getRemarks() {
                return remarks;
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

            public void setDataSrc(String dataSrc) {
                this.dataSrc = dataSrc;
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

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Keeps the given reference, so the entry and the caller share one StoreBean object,
             * and changes made through either reference are seen by both.
             */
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
             * Has id, name, isNewRecord and operateSrc with the same types as ListBean, but the
             * two objects share no state: setting a field on one never changes the other.
             */
            public static class StoreBean {
                private String code;
                private String id;
                /**
                 * Follows the same accessor pattern as the field in ListBean: isIsNewRecord and
                 * setIsNewRecord map to a property named isNewRecord.
                 */
                private boolean isNewRecord;
                private String name;
                private String operateSrc;

                public String getCode() {
                    return code;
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

                public void setCode(String code) {
                    this.code = code;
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

                /**
                 * The last setter in the tree. Like every setter here, it accepts null and any
                 * value without checking.
                 */
                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }
            }
        }
    }
}
