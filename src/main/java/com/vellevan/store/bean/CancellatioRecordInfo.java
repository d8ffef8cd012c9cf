/*
 * Holds one page of records that describe a gift, its exchange state and the member and store
 * involved, with a status code and state message. The outer object wraps a PageBean whose paging
 * numbers and flags are stored as given, with no getter deriving one value from another, and whose
 * list holds one ListBean per record. Each record carries gift, member, package-record and store
 * references as nested static classes plus flat strings such as giftName, giftPhoto and
 * exchangeFlag. Nothing validates or fills in values, so unset objects read null, ints 0 and
 * booleans false.
 */
package com.vellevan.store.bean;

import java.util.List;

public class CancellatioRecordInfo {

    /**
     * page is null until set, so check getPage before reaching into its list.
     */
    private PageBean page;
    /**
     * status and stateMessage sit beside page, not inside it; the bean attaches no meaning to any
     * status value.
     */
    private String stateMessage;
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
     * Paging block holding counts, positions, flags and the records of one page. All fields are
     * independent: setting count or pageSize does not update totalPage, first, last, next or prev,
     * so whoever fills the block must keep them consistent with each other.
     */
    public static class PageBean {

        /**
         * count, pageNo, pageSize and totalPage are ints that read 0 when unset; a block with
         * pageSize 0 and count 0 is accepted without complaint.
         */
        private int count;
        private boolean disabled;
        /**
         * first, last, next and prev are stored ints, not computed from pageNo; with nothing set
         * they all read 0.
         */
        private int first;
        /**
         * firstPage, lastPage, disabled and notCount are plain booleans with isX getters, false
         * until set, and are not checked against pageNo or totalPage.
         */
        private boolean firstPage;
        private int firstResult;
        /**
         * funcName, funcParam, html and orderBy are opaque strings passed through untouched.
         */
        private String funcName;
        private String funcParam;
        private String html;
        private int last;
        private boolean lastPage;
        /**
         * firstResult and maxResults are plain ints stored next to pageNo and pageSize; the bean
         * never computes one pair from the other.
         */
        private int maxResults;
        private int next;
        private boolean notCount;
        private String orderBy;
        /**
         * pageNo is stored as given; nothing checks it against totalPage, so a pageNo beyond
         * totalPage is kept.
         */
        private int pageNo;
        private int pageSize;
        private int prev;
        private int totalPage;
        /**
         * Holds the page's records and may be null or empty; getList returns the stored reference
         * itself.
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
         * One record row. Its GiftBean holds no name or photo, so those values come only from the
         * flat giftName and giftPhoto fields of this class.
         */
        public static class ListBean {

            /**
             * activityType, areaDetail, introduction and remarks are free strings with no checks.
             */
            private String activityType;
            private String areaDetail;
            /**
             * createDate and updateDate are longs that read 0 when unset.
             */
            private long createDate;
            private String delFlag;
            private String exchangeBy;
            /**
             * exchangeFlag is a String the bean never interprets; compare its raw text.
             */
            private String exchangeFlag;
            /**
             * exchangeQrCode is stored as an opaque string and is not decoded here.
             */
            private String exchangeQrCode;
            /**
             * exchangeTime is kept as a String, unlike createDate and updateDate, so it needs
             * parsing before any time arithmetic.
             */
            private String exchangeTime;
            private GiftBean gift;
            private String giftName;
            private String giftPhoto;
            private String id;
            private String introduction;
            /**
             * Read through isIsNewRecord, the spelling every nested class in this bean also uses.
             */
            private boolean isNewRecord;
            /**
             * gift, member, receivePackageRecord and store are null when never set; check each one
             * before reading its fields.
             */
            private MemberBean member;
            private String operateSrc;
            private ReceivePackageRecordBean receivePackageRecord;
            private String remarks;
            private StoreBean store;
            private long updateDate;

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

            public String getExchangeTime() {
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

            public boolean isIsNewRecord() {
                return isNewRecord;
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

            public void setExchangeTime(String exchangeTime) {
                this.exchangeTime = exchangeTime;
            }

            /**
             * Replaces the gift reference without touching giftName or giftPhoto; those are set
             * separately.
             */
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

            /**
             * The package-record reference is kept as given, null included.
             */
            public void setReceivePackageRecord(ReceivePackageRecordBean receivePackageRecord) {
                this.receivePackageRecord = receivePackageRecord;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Replaces the store reference; the store's name is reachable only through this nested
             * object.
             */
            public void setStore(StoreBean store) {
                this.store = store;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Gift reference with only id, isNewRecord and operateSrc.
             */
            public static class GiftBean {

                private String id;
                private boolean isNewRecord;
                private String operateSrc;

                public String getId() {
                    return id;
                }

                /**
                 * operateSrc on every nested class is a plain string the bean leaves as is.
                 */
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
             * Member reference with username and name; a separate type from
             * BusinessDetailsInfo.MemberBean although the fields match, so one can't be assigned
             * to the other.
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

                /**
                 * name and username are independent; either may be null while the other is set.
                 */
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
             * Refers to a package record by id only, with the shared isNewRecord and operateSrc
             * fields.
             */
            public static class ReceivePackageRecordBean {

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
             * Store reference that, unlike the StoreBean classes of BusinessDetailsInfo and
             * ByTypeInfo, also carries a name.
             */
            public static class StoreBean {

                private String id;
                private boolean isNewRecord;
                private String name;
                private String operateSrc;

                public String getId() {
                    return id;
                }

                /**
                 * Returns the store name, or null if it was never set.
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
