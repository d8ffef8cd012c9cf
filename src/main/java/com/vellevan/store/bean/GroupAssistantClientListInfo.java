/*
 * Holds a paged list of client records as a tree of mutable beans. The top object carries a status
 * code, a state message and one PageBean, the PageBean carries paging numbers plus a list of
 * ListBean rows, and each row has a MemberBean field whose own fields point to tag, store and
 * sys-member beans. Data only goes in through setters and comes out through getters, and no method
 * here computes, checks or copies anything. So every field is whatever was last set, or 0, false
 * or null if never set. Callers walk it top down, from getPage to getList to getMember, and must
 * check each link for null.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Top-level holder; status and stateMessage are set independently, and nothing here ties a status
 * number to a meaning or to the message text.
 */
public class GroupAssistantClientListInfo {

    /**
     * Null until setPage is called, so getPage().getList() on an unfilled instance throws
     * NullPointerException.
     */
    private PageBean page;
    private String stateMessage;
    /**
     * Defaults to 0 when never set, which a caller cannot tell apart from an explicitly stored 0.
     */
    private int status;

    /**
     * Returns the same PageBean instance that was stored, so changes made through it are seen by
     * every holder of this object.
     */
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
     * Replaces only the page; status and stateMessage stay as they were, and null is accepted and
     * stored.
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
     * Static nested class, so a PageBean holds no reference to an enclosing object and can be
     * created on its own with new GroupAssistantClientListInfo.PageBean().
     */
    public static class PageBean {

        /**
         * None of the paging numbers in this class is derived from another: count, first, last,
         * prev, next and totalPage hold only what their own setters stored.
         */
        private int count;
        private boolean disabled;
        private int first;
        private boolean firstPage;
        private int firstResult;
        /**
         * funcName, funcParam and html are stored as given; nothing in this class builds, parses
         * or renders them.
         */
        private String funcName;
        private String funcParam;
        private String html;
        private int last;
        private boolean lastPage;
        private int maxResults;
        private int next;
        private boolean notCount;
        private String orderBy;
        /**
         * Setting pageNo alone does not move prev, next, firstPage or lastPage: after setPageNo(3)
         * on a bean holding prev 1 and next 3, those stay 1 and 3 until their setters are called
         * too.
         */
        private int pageNo;
        /**
         * pageSize and maxResults are separate fields; changing one leaves the other as it was.
         */
        private int pageSize;
        private int prev;
        private int totalPage;
        /**
         * Null until setList is called, which differs from an empty page: an empty list gives size
         * 0, an unset one throws when iterated.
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this PageBean.
         */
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
         * Keeps the caller's list by reference; later changes to that list show through getList,
         * and null is stored as is.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One client row; like PageBean it is static and needs no outer instance to be created.
         */
        public static class ListBean {

            /**
             * Held as a binary double, so a value such as 0.1 is stored only approximately;
             * nothing here rounds or formats it.
             */
            private double accountMoney;
            /**
             * cardNum, couponNum, discountCardNum and packageCardNum each default to 0 when never
             * set, and none is summed or checked against another.
             */
            private int cardNum;
            private int couponNum;
            private int discountCardNum;
            /**
             * Separate from the isNewRecord field of the nested MemberBean; each is set only
             * through its own setter.
             */
            private boolean isNewRecord;
            /**
             * limitRowNum and limitRowOffset are plain per-row ints; nothing in this class uses
             * them to slice or page the list.
             */
            private int limitRowNum;
            private int limitRowOffset;
            /**
             * Null until setMember runs, so code reading getMember().getName() must check for null
             * first.
             */
            private MemberBean member;
            /**
             * Independent of MemberBean's own operateSrc; the two values are never copied into
             * each other here.
             */
            private String operateSrc;
            private int packageCardNum;

            public double getAccountMoney() {
                return accountMoney;
            }

            public int getCardNum() {
                return cardNum;
            }

            public int getCouponNum() {
                return couponNum;
            }

            public int getDiscountCardNum() {
                return discountCardNum;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public int getLimitRowNum() {
                return limitRowNum;
            }

            public int getLimitRowOffset() {
                return limitRowOffset;
            }

            /**
             * Returns the stored MemberBean instance, so edits through it change this row.
             */
            public MemberBean getMember() {
                return member;
            }

            public String getOperateSrc() {
                return operateSrc;
            }

            public int getPackageCardNum() {
                return packageCardNum;
            }

            public void setAccountMoney(double accountMoney) {
                this.accountMoney = accountMoney;
            }

            public void setCardNum(int cardNum) {
                this.cardNum = cardNum;
            }

            public void setCouponNum(int couponNum) {
                this.couponNum = couponNum;
            }

            public void setDiscountCardNum(int discountCardNum) {
                this.discountCardNum = discountCardNum;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setLimitRowNum(int limitRowNum) {
                this.limitRowNum = limitRowNum;
            }

            public void setLimitRowOffset(int limitRowOffset) {
                this.limitRowOffset = limitRowOffset;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public void setOperateSrc(String operateSrc) {
                this.operateSrc = operateSrc;
            }

            public void setPackageCardNum(int packageCardNum) {
                this.packageCardNum = packageCardNum;
            }

            /**
             * Member record; its String fields may be null, its long fields default to 0, and its
             * three bean fields may each be null.
             */
            public static class MemberBean {

                private String code;
                private String createBy;
                /**
                 * createDate and updateDate are raw longs with no conversion here; 0 means never
                 * set or an explicit 0.
                 */
                private long createDate;
                private String dealType;
                private String delFlag;
                private String id;
                private String invoiceTitle;
                private boolean isNewRecord;
                /**
                 * memberTag, store and sysMember are set only through their own setters and are
                 * not created on demand, so each getter can return null.
                 */
                private MemberTagBean memberTag;
                private String name;
                private String operateSrc;
                private String payPassword;
                private String remarks;
                private String sex;
                private StoreBean store;
                private SysMemberBean sysMember;
                private String updateBy;
                private long updateDate;
                private String username;

                public String getCode() {
                    return code;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public String getDealType() {
                    return dealType;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public String getId() {
                    return id;
                }

                public String getInvoiceTitle() {
                    return invoiceTitle;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                /**
                 * Returns the shared MemberTagBean, not a copy.
                 */
                public MemberTagBean getMemberTag() {
                    return memberTag;
                }

                public String getName() {
                    return name;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getPayPassword() {
                    return payPassword;
                }

                public String getRemarks() {
                    return remarks;
                }

                public String getSex() {
                    return sex;
                }

                public StoreBean getStore() {
                    return store;
                }

                public SysMemberBean getSysMember() {
                    return sysMember;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public long getUpdateDate() {
                    return updateDate;
                }

                public String getUsername() {
                    return username;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setDealType(String dealType) {
                    this.dealType = dealType;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInvoiceTitle(String invoiceTitle) {
                    this.invoiceTitle = invoiceTitle;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setMemberTag(MemberTagBean memberTag) {
                    this.memberTag = memberTag;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setPayPassword(String payPassword) {
                    this.payPassword = payPassword;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public void setStore(StoreBean store) {
                    this.store = store;
                }

                public void setSysMember(SysMemberBean sysMember) {
                    this.sysMember = sysMember;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateDate(long updateDate) {
                    this.updateDate = updateDate;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                /**
                 * Static tag bean; it can be built without a MemberBean, and one instance may be
                 * set on several members, which then share its changes.
                 */
                public static class MemberTagBean {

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
                 * Holds only id, isNewRecord and operateSrc, and is a distinct type from
                 * MaintenanceDataInfo.ListBean.StoreBean even though the fields match, so one
                 * cannot be assigned to the other.
                 */
                public static class StoreBean {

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

                /**
                 * Same three fields as StoreBean but a separate type; setting one never affects
                 * the other.
                 */
                public static class SysMemberBean {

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
    }
}
