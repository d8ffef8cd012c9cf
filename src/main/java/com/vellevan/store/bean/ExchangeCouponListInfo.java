/*
 * Holds one paged result as a tree of mutable classes whose getters and setters only read and
 * write fields. The outer object carries an int status, a message and one PageBean. The PageBean
 * carries paging numbers and a list of ListBean entries. Each entry can point to a MemberBean, a
 * StoreBean and a TempBean, and the TempBean points on to a CompanyBean and a StoreBeanX. No
 * method computes, validates or copies anything, so the values agree with each other only as far
 * as whatever fills them in makes them agree.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Every field starts at the Java default (null, 0, 0.0 or false) until its setter runs, so a newly
 * built instance is fully empty.
 */
public class ExchangeCouponListInfo {
    /**
     * Stays null until setPage is called, so a chain such as getPage().getList() throws
     * NullPointerException when this link is absent; callers must check each link.
     */
    private PageBean page;
    private String stateMessage;
    /**
     * Being a primitive int, an unset status reads as 0, the same as an explicitly stored 0, so
     * the two cases cannot be told apart from this object.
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

    /**
     * Stores the reference as given, so later changes made through that PageBean are seen through
     * getPage as well.
     */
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
     * Static nested class, so it can be created without an outer instance; the outer object only
     * links to it through its page field.
     */
    public static class PageBean {
        /**
         * None of the paging numbers below is derived from another, so count, pageSize and
         * totalPage can disagree if they are set that way.
         */
        private int count;
        private boolean disabled;
        /**
         * first, last, prev and next are independent ints; for example setPageNo(3) leaves prev,
         * next, firstPage and lastPage at whatever their own setters last stored.
         */
        private int first;
        private boolean firstPage;
        private int firstResult;
        private String funcName;
        private String funcParam;
        private String html;
        private int last;
        private boolean lastPage;
        private int maxResults;
        private int next;
        /**
         * A plain flag like the others: nothing in this class reads it or skips count because of
         * it.
         */
        private boolean notCount;
        private String orderBy;
        private int pageNo;
        private int pageSize;
        private int prev;
        private int totalPage;
        /**
         * The entries of the current page; null until setList is called, which is different from
         * an empty list.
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
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this PageBean.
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

        /**
         * Reports only the stored value; it is never checked against totalPage, so a pageNo above
         * totalPage is kept as is.
         */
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
         * Boolean accessors use the is prefix while the int and String ones use get, which matters
         * to tools that find properties through accessor names.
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
         * Keeps the caller's list reference, so the caller and this object share one list after
         * the call; passing null makes getList return null.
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

        /**
         * Accepts any int, including 0 or negatives, without adjusting maxResults, firstResult or
         * totalPage.
         */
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
         * One entry of the page list; it holds its own amounts and dates plus links to member,
         * store and temp objects, each of which may be null.
         */
        public static class ListBean {
            private String code;
            /**
             * The long date fields read as 0 when never set, and no ordering between them (for
             * example start before end) is enforced.
             */
            private long createDate;
            private String delFlag;
            private long endUsableDate;
            private String id;
            /**
             * The field is named isNewRecord and its accessors are isIsNewRecord and
             * setIsNewRecord, so bean-style tools that derive names from accessors also see a
             * property called isNewRecord.
             */
            private boolean isNewRecord;
            private MemberBean member;
            /**
             * The amount fields are double, so decimal values are held in binary floating point;
             * for example 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when amounts
             * are summed or compared exactly.
             */
            private double moneyBring;
            private double moneyCondition;
            private double moneyDec;
            private double moneyGift;
            /**
             * These per-entry amounts are separate fields from the same-named ones in TempBean,
             * and setting one never updates the other.
             */
            private double moneyReduce;
            private String operateSrc;
            private long receiveDate;
            private String srcType;
            private long startUsableDate;
            /**
             * A String here, while the outer class keeps status as an int, so the two status
             * values cannot be compared without conversion.
             */
            private String status;
            /**
             * Typed as StoreBean, which has no name field, unlike the StoreBeanX that TempBean
             * links to.
             */
            private StoreBean store;
            private TempBean temp;
            private String usableType;
            /**
             * Like the other longs, an unset use date reads as 0, so 0 cannot be told apart from a
             * stored zero.
             */
            private long useDate;
            private String useBusinessId;
            private String useBusinessNo;
            private String useBusinessType;
            private long updateDate;
            /**
             * The use fields below are plain Strings with no checks, and nothing requires them to
             * be set together.
             */
            private String useOrderId;


            /**
             * These use-related accessors sit above the others but behave the same way: they
             * return the stored value unchanged, or null when unset.
             */
            public String getUseBusinessId() {
                return useBusinessId;
            }

            public void setUseBusinessId(String useBusinessId) {
                this.useBusinessId = useBusinessId;
            }

            public String getUseBusinessNo() {
                return useBusinessNo;
            }

            public void setUseBusinessNo(String useBusinessNo) {
                this.useBusinessNo = useBusinessNo;
            }

            public String getUseBusinessType() {
                return useBusinessType;
            }

            public void setUseBusinessType(String useBusinessType) {
                this.useBusinessType = useBusinessType;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getUseOrderId() {
                return useOrderId;
            }

            public void setUseOrderId(String useOrderId) {
                this.useOrderId = useOrderId;
            }

            public String getCode() {
                return code;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public long getEndUsableDate() {
                return endUsableDate;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the linked MemberBean or null; reading its fields needs a null check first.
             */
            public MemberBean getMember() {
                return member;
            }

            public double getMoneyBring() {
                return moneyBring;
            }

            public double getMoneyCondition() {
                return moneyCondition;
            }

            /**
             * Returns the stored double unchanged; no rounding or scaling is applied on the way in
             * or out.
             */
            public double getMoneyDec() {
                return moneyDec;
            }

            public double getMoneyGift() {
                return moneyGift;
            }

            public double getMoneyReduce() {
                return moneyReduce;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public long getReceiveDate() {
                return receiveDate;
            }

            public String getSrcType() {
                return srcType;
            }

            public long getStartUsableDate() {
                return startUsableDate;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the linked StoreBean or null; it is a separate object from temp.getStore().
             */
            public StoreBean getStore() {
                return store;
            }

            /**
             * Returns the linked TempBean or null, so a chain such as getTemp().getCompany() needs
             * a null check at each step.
             */
            public TempBean getTemp() {
                return temp;
            }

            public String getUsableType() {
                return usableType;
            }

            public long getUseDate() {
                return useDate;
            }

            /**
             * Double "Is" because the getter adds the is prefix to a field already named
             * isNewRecord.
             */
            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setEndUsableDate(long endUsableDate) {
                this.endUsableDate = endUsableDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            /**
             * Stores the MemberBean reference without copying, so the same MemberBean instance can
             * be shared by several entries if the caller passes it twice.
             */
            public void setMember(MemberBean member) {
                this.member = member;
            }

            public void setMoneyBring(double moneyBring) {
                this.moneyBring = moneyBring;
            }

            public void setMoneyCondition(double moneyCondition) {
                this.moneyCondition = moneyCondition;
            }

            public void setMoneyDec(double moneyDec) {
                this.moneyDec = moneyDec;
            }

            public void setMoneyGift(double moneyGift) {
                this.moneyGift = moneyGift;
            }

            /**
             * Accepts any double, including negative, NaN or infinite values, since nothing is
             * checked.
             */
            public void setMoneyReduce(double moneyReduce) {
                this.moneyReduce = moneyReduce;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setReceiveDate(long receiveDate) {
                this.receiveDate = receiveDate;
            }

            public void setSrcType(String srcType) {
                this.srcType = srcType;
            }

            public void setStartUsableDate(long startUsableDate) {
                this.startUsableDate = startUsableDate;
            }

            /**
             * Accepts any String, including null, so callers comparing statuses must handle null.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Keeps the reference as given; setting a different StoreBean here does not touch the
             * store inside temp.
             */
            public void setStore(StoreBean store) {
                this.store = store;
            }

            public void setTemp(TempBean temp) {
                this.temp = temp;
            }

            public void setUsableType(String usableType) {
                this.usableType = usableType;
            }

            public void setUseDate(long useDate) {
                this.useDate = useDate;
            }

            /**
             * Small holder linked from an entry; its four String fields stay null and isNewRecord
             * stays false until set.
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

                /**
                 * Same accessor naming as in ListBean: the field isNewRecord is exposed through
                 * isIsNewRecord.
                 */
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
             * Has the same three fields as CompanyBean, but it is a distinct type, so one cannot
             * be assigned where the other is expected.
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

            /**
             * Linked from an entry through temp; it has its own create and update metadata and its
             * own copies of the condition, gift and reduce amounts.
             */
            public static class TempBean {
                private String bgImg;
                private CompanyBean company;
                private String createBy;
                private long createDate;
                private String dataSrc;
                private String delFlag;
                private String descriptionStore;
                private String descriptionUse;
                private String id;
                /**
                 * Held as a String rather than a boolean, so its values are whatever text was
                 * stored, and null when unset.
                 */
                private String isMultiple;
                private boolean isNewRecord;
                private double moneyCondition;
                private double moneyGift;
                private double moneyReduce;
                private String name;
                /**
                 * The three counters are independent ints: nothing keeps numUsed at or below
                 * numReceive, and none of them is raised automatically.
                 */
                private int numAddMember;
                private int numReceive;
                private int numUsed;
                private String operateSrc;
                private String remarks;
                /**
                 * restrictDays and restrictNum default to 0 when unset, which looks the same as a
                 * stored 0.
                 */
                private int restrictDays;
                private int restrictNum;
                private String restrictTimeType;
                private String restrictWeek;
                private String status;
                /**
                 * Typed as StoreBeanX, which adds a name field to the fields StoreBean has.
                 */
                private StoreBeanX store;
                private String storeImg;
                private String type;
                private String updateBy;
                private long updateDate;

                public String getBgImg() {
                    return bgImg;
                }

                /**
                 * Returns the linked CompanyBean or null.
                 */
                public CompanyBean getCompany() {
                    return company;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public String getDataSrc() {
                    return dataSrc;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public String getDescriptionStore() {
                    return descriptionStore;
                }

                public String getDescriptionUse() {
                    return descriptionUse;
                }

                public String getId() {
                    return id;
                }

                public String getIsMultiple() {
                    return isMultiple;
                }

                public double getMoneyCondition() {
                    return moneyCondition;
                }

                public double getMoneyGift() {
                    return moneyGift;
                }

                public double getMoneyReduce() {
                    return moneyReduce;
                }

                public String getName() {
                    return name;
                }

                public int getNumAddMember() {
                    return numAddMember;
                }

                public int getNumReceive() {
                    return numReceive;
                }

                public int getNumUsed() {
                    return numUsed;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getRemarks() {
                    return remarks;
                }

                public int getRestrictDays() {
                    return restrictDays;
                }

                public int getRestrictNum() {
                    return restrictNum;
                }

                public String getRestrictTimeType() {
                    return restrictTimeType;
                }

                public String getRestrictWeek() {
                    return restrictWeek;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Returns the StoreBeanX link, which is independent of the entry's own StoreBean.
                 */
                public StoreBeanX getStore() {
                    return store;
                }

                public String getStoreImg() {
                    return storeImg;
                }

                public String getType() {
                    return type;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public long getUpdateDate() {
                    return updateDate;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setBgImg(String bgImg) {
                    this.bgImg = bgImg;
                }

                public void setCompany(CompanyBean company) {
                    this.company = company;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setDataSrc(String dataSrc) {
                    this.dataSrc = dataSrc;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public void setDescriptionStore(String descriptionStore) {
                    this.descriptionStore = descriptionStore;
                }

                public void setDescriptionUse(String descriptionUse) {
                    this.descriptionUse = descriptionUse;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Stores the text as given; it is never parsed into a boolean.
                 */
                public void setIsMultiple(String isMultiple) {
                    this.isMultiple = isMultiple;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setMoneyCondition(double moneyCondition) {
                    this.moneyCondition = moneyCondition;
                }

                public void setMoneyGift(double moneyGift) {
                    this.moneyGift = moneyGift;
                }

                public void setMoneyReduce(double moneyReduce) {
                    this.moneyReduce = moneyReduce;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNumAddMember(int numAddMember) {
                    this.numAddMember = numAddMember;
                }

                public void setNumReceive(int numReceive) {
                    this.numReceive = numReceive;
                }

                /**
                 * Sets the counter only; nothing here checks it against numReceive or restrictNum.
                 */
                public void setNumUsed(int numUsed) {
                    this.numUsed = numUsed;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setRestrictDays(int restrictDays) {
                    this.restrictDays = restrictDays;
                }

                public void setRestrictNum(int restrictNum) {
                    this.restrictNum = restrictNum;
                }

                public void setRestrictTimeType(String restrictTimeType) {
                    this.restrictTimeType = restrictTimeType;
                }

                public void setRestrictWeek(String restrictWeek) {
                    this.restrictWeek = restrictWeek;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Only a StoreBeanX can be stored here, so an entry's StoreBean has to be copied
                 * field by field to reuse its values.
                 */
                public void setStore(StoreBeanX store) {
                    this.store = store;
                }

                public void setStoreImg(String storeImg) {
                    this.storeImg = storeImg;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateDate(long updateDate) {
                    this.updateDate = updateDate;
                }

                /**
                 * Same shape as StoreBean but a separate type; reached only through
                 * TempBean.getCompany.
                 */
                public static class CompanyBean {
                    private String id;
                    private boolean isNewRecord;
                    private String operateSrc;

                    public String getId() {
                        return id;
                    }

                    public String getOperateSrc() {
                        return operateSrc;
                    }

                    /**
                     * Returns false until setIsNewRecord(true) is called, matching the other
                     * nested types.
                     */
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

                /**
                 * Like StoreBean plus a name field; only TempBean refers to this type.
                 */
                public static class StoreBeanX {
                    private String id;
                    private boolean isNewRecord;
                    private String name;
                    private String operateSrc;

                    public String getId() {
                        return id;
                    }

                    /**
                     * Returns null when no name was set; StoreBean has no name field to fall back
                     * on.
                     */
                    public String getName() {
                        return name;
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

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setOperateSrc(String operateSrc) {
                        this.operateSrc = operateSrc;
                    }
                }
            }
        }
    }
}
