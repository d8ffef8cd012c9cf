/*
 * Holds the data of a paged to-do or reminder listing as plain nested objects with no logic beyond
 * getters and setters. The outer object carries a status code and message next to one PageBean.
 * PageBean holds paging figures and a list of ListBean records, and each record can point to a
 * member, a vehicle with its brand, and a store. Nothing is validated or derived, and no field is
 * filled in automatically. Every reference field stays null, numbers stay 0 and flags stay false
 * until a setter runs, so readers must null-check each level they walk through.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Top-level holder: status and stateMessage describe the outcome, and page holds the data, which
 * may be absent.
 */
public class ToDoBusinessInfo {

    /**
     * Null until setPage is called, so getPage().getList() fails on an object whose page was never
     * set.
     */
    private PageBean page;
    private String stateMessage;
    /**
     * A primitive int, so an unset status reads as 0 and can't be told apart from a status that
     * was set to 0.
     */
    private int status;

    public PageBean getPage() {
        return page;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Paging figures plus one page of records. The setters store values exactly as given and
     * nothing keeps pageNo, pageSize, count, totalPage, first, last, prev and next consistent. For
     * example, setting count to 45 and pageSize to 10 leaves totalPage at 0 until setTotalPage(5)
     * is called.
     */
    public static class PageBean {

        private int count;
        private boolean disabled;
        private int first;
        private boolean firstPage;
        /**
         * firstResult and maxResults are separate fields from pageNo and pageSize, and no code
         * here links them.
         */
        private int firstResult;
        private String funcName;
        private String funcParam;
        private String html;
        private int last;
        private boolean lastPage;
        private int maxResults;
        private int next;
        private boolean notCount;
        private String orderBy;
        private int pageNo;
        private int pageSize;
        private int prev;
        private int totalPage;
        /**
         * Null until setList runs, and there is no empty-list default.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public int getFirst() {
            return first;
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

        /**
         * May return null, so check it before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getMaxResults() {
            return maxResults;
        }

        public int getNext() {
            return next;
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

        /**
         * All four boolean flags default to false when never set.
         */
        public boolean isDisabled() {
            return disabled;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public boolean isNotCount() {
            return notCount;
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

        /**
         * Stores the caller's list reference itself, so later changes made through either
         * reference are seen by both.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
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
         * One record on the page. member, motor and store are independent references, and any of
         * them may be null.
         */
        public static class ListBean {

            private String createBy;
            /**
             * createDate, readTime and updateDate are longs defaulting to 0, while remindTime is a
             * String, so the time fields can't be compared or sorted the same way.
             */
            private long createDate;
            /**
             * delFlag, isExecute and isRead are Strings, not booleans, so tests on them must
             * compare strings and allow for null.
             */
            private String delFlag;
            private String id;
            private String isExecute;
            /**
             * The field is named isNewRecord but its accessors are isIsNewRecord and
             * setIsNewRecord. JavaBeans introspection therefore sees a property called
             * "isNewRecord", which matches the field name, and field-based mappers see the same
             * name.
             */
            private boolean isNewRecord;
            private String isRead;
            private String licencePreId;
            private MemberBean member;
            private MotorBean motor;
            private String operateSrc;
            private long readTime;
            private String remarks;
            private String remindContent;
            private String remindTime;
            private String remindType;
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

            public String getId() {
                return id;
            }

            public String getIsExecute() {
                return isExecute;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getLicencePreId() {
                return licencePreId;
            }

            public MemberBean getMember() {
                return member;
            }

            public MotorBean getMotor() {
                return motor;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public long getReadTime() {
                return readTime;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getRemindContent() {
                return remindContent;
            }

            public String getRemindTime() {
                return remindTime;
            }

            public String getRemindType() {
                return remindType;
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

            /**
             * The doubled "Is" comes from the field name starting with "is". Renaming either the
             * field or the accessors changes the property name that bean tools see.
             */
            public boolean isIsNewRecord() {
                return isNewRecord;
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

            public void setIsExecute(String isExecute) {
                this.isExecute = isExecute;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public void setLicencePreId(String licencePreId) {
                this.licencePreId = licencePreId;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public void setMotor(MotorBean motor) {
                this.motor = motor;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setReadTime(long readTime) {
                this.readTime = readTime;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setRemindContent(String remindContent) {
                this.remindContent = remindContent;
            }

            public void setRemindTime(String remindTime) {
                this.remindTime = remindTime;
            }

            public void setRemindType(String remindType) {
                this.remindType = remindType;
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
             * The member attached to a record, with id, name and username kept as separate
             * strings.
             */
            public static class MemberBean {

                private String id;
                private boolean isNewRecord;
                private String name;
                private String operateSrc;
                private String username;

                public String getId() {
                    return id;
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

                public boolean isIsNewRecord() {
                    return isNewRecord;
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
             * The vehicle attached to a record. Its brand sits one level deeper, so reading a logo
             * means null-checking getMotor() and then getMotorBrand() before getLogo().
             */
            public static class MotorBean {

                private String id;
                private boolean isNewRecord;
                private String licence;
                /**
                 * Null until setMotorBrand runs. It is a separate nested object, not a copy of
                 * brand fields.
                 */
                private MotorBrandBean motorBrand;
                private String operateSrc;

                public String getId() {
                    return id;
                }

                public String getLicence() {
                    return licence;
                }

                public MotorBrandBean getMotorBrand() {
                    return motorBrand;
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

                public void setLicence(String licence) {
                    this.licence = licence;
                }

                public void setMotorBrand(MotorBrandBean motorBrand) {
                    this.motorBrand = motorBrand;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }
            }

            /**
             * Brand details referenced from MotorBean. It carries only id, logo, operateSrc and
             * isNewRecord.
             */
            public static class MotorBrandBean {

                private String id;
                private boolean isNewRecord;
                private String logo;
                private String operateSrc;

                public String getId() {
                    return id;
                }

                public String getLogo() {
                    return logo;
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

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }
            }

            /**
             * Store reference on a record. It carries only id, operateSrc and isNewRecord, with no
             * name or address fields.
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
}
