/*
 * Holds a nested, mutable snapshot of customer and vehicle results. It carries a status code and
 * message, a DataBean of three totals, and a PageBean with paging values and a list of ListBean
 * rows. Each row links a MemberBean and a MotorBean, each with its own small nested objects. Every
 * type is a plain getter/setter holder with no logic, validation or derived values, so whatever is
 * set is exactly what is read back. Objects and the list start as null, numbers as zero and flags
 * as false until a setter runs.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Root container and the only non-nested type. Reaching a row means walking getPage(), then
 * getList(), then an element, and each step may yield null if that part was never set.
 */
public class CustomerVehicleInfo {

    /**
     * Totals block, null until setData is called, so callers reading counts must check it first.
     */
    private DataBean data;
    /**
     * Paging block that also owns the row list; while it is null there are no rows to reach.
     */
    private PageBean page;
    /**
     * Paired with status, but the class never relates the two, so a nonzero status with a null
     * message, or the reverse, is stored as given.
     */
    private String stateMessage;
    /**
     * Defaults to 0 when never set, so an unset status cannot be told apart from an explicit 0 by
     * reading this field alone.
     */
    private int status;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned DataBean show
     * up in this object too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns the stored PageBean itself, or null; rows and paging values are read through it.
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
     * Stores the given reference as is; passing null clears the totals, and nothing copies or
     * checks the argument.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Replaces the whole paging block, list included, in one assignment; the previous PageBean is
     * no longer reachable from here.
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
     * Three independent counters; none is computed from the others or from the page list.
     */
    public static class DataBean {

        /**
         * Not kept in step with the other two: with memberCount 3 and motorCount 5, count stays at
         * whatever setCount last stored (0 if never called), not 8.
         */
        private int count;
        private int memberCount;
        private int motorCount;

        public int getCount() {
            return count;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getMotorCount() {
            return motorCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setMotorCount(int motorCount) {
            this.motorCount = motorCount;
        }
    }

    /**
     * Paging state stored next to the current page's rows. Each value is set independently, so the
     * navigation numbers, flags and list can disagree if set inconsistently.
     */
    public static class PageBean {

        /**
         * Separate from DataBean.count; the two live in different objects and nothing links their
         * values.
         */
        private int count;
        private String funcName;
        private String funcParam;
        /**
         * Plain string stored and returned unchanged; nothing here builds or parses it.
         */
        private String html;
        /**
         * last, next and prev are plain stored page numbers; none is recalculated when pageNo or
         * totalPage changes.
         */
        private int last;
        private int maxResults;
        private int next;
        private String orderBy;
        /**
         * Not validated, so zero or negative values are accepted, and it defaults to 0 when unset.
         */
        private int pageNo;
        private int pageSize;
        private int prev;
        /**
         * Not derived: with count 45 and pageSize 10 this stays 0 until setTotalPage is called,
         * rather than becoming 5, so callers needing a page total from count must compute it.
         */
        private int totalPage;
        /**
         * These flags are independent of pageNo, first and last; setting pageNo equal to last does
         * not turn lastPage true.
         */
        private boolean firstPage;
        private boolean lastPage;
        /**
         * notCount and disabled are stored flags with no effect on any other field in this class.
         */
        private boolean notCount;
        private boolean disabled;
        /**
         * first and firstResult are distinct ints with no relation enforced; pageNo 3 with
         * pageSize 10 does not produce a firstResult of 20 here.
         */
        private int first;
        private int firstResult;
        /**
         * Rows of the current page, null until setList runs; its size is not tied to pageSize or
         * count.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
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

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        /**
         * Reads the flag exactly as set; it changes nothing about how count or list are returned.
         */
        public boolean isNotCount() {
            return notCount;
        }

        public void setCount(int count) {
            this.count = count;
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

        public void setMaxResults(int maxResults) {
            this.maxResults = maxResults;
        }

        public void setNext(int next) {
            this.next = next;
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

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setNotCount(boolean notCount) {
            this.notCount = notCount;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this object's rows; may be null.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list by the
         * caller are visible here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One result row linking a member, a vehicle and numeric totals; member and motor are
         * independent references that may each be null.
         */
        public static class ListBean {

            /**
             * Held as float, so amounts with more than about seven significant digits are rounded:
             * 1234567.89f is stored as 1234567.875, because floats of that size step in eighths.
             */
            private float accountMoney;
            /**
             * These count-like values are floats too; whole numbers are exact only up to 16777216,
             * and beyond that some integers cannot be represented and neighbouring values
             * collapse.
             */
            private float cardNum;
            private float couponNum;
            private float discountCardNum;
            /**
             * The accessors isIsNewRecord and setIsNewRecord give the bean property the name
             * isNewRecord, matching the field, because JavaBeans introspection strips the is
             * prefix from the getter.
             */
            private boolean isNewRecord;
            /**
             * limitRowNum and limitRowOffset are floats stored as given; nothing here applies them
             * to the list or pages.
             */
            private float limitRowNum;
            private float limitRowOffset;
            /**
             * Full member record for this row; it is a different type from the reduced member
             * nested under motor, and this code does not link the two.
             */
            private MemberBean member;
            private MotorBean motor;
            private String operateSrc;
            private float packageCardNum;

            public float getAccountMoney() {
                return accountMoney;
            }

            public float getCardNum() {
                return cardNum;
            }

            public float getCouponNum() {
                return couponNum;
            }

            public float getDiscountCardNum() {
                return discountCardNum;
            }

            public float getLimitRowNum() {
                return limitRowNum;
            }

            public float getLimitRowOffset() {
                return limitRowOffset;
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

            public float getPackageCardNum() {
                return packageCardNum;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setAccountMoney(float accountMoney) {
                this.accountMoney = accountMoney;
            }

            public void setCardNum(float cardNum) {
                this.cardNum = cardNum;
            }

            public void setCouponNum(float couponNum) {
                this.couponNum = couponNum;
            }

            public void setDiscountCardNum(float discountCardNum) {
                this.discountCardNum = discountCardNum;
            }

            /**
             * Pairs with isIsNewRecord so both map to one bean property; it only assigns the flag.
             */
            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public void setLimitRowNum(float limitRowNum) {
                this.limitRowNum = limitRowNum;
            }

            public void setLimitRowOffset(float limitRowOffset) {
                this.limitRowOffset = limitRowOffset;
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

            public void setPackageCardNum(float packageCardNum) {
                this.packageCardNum = packageCardNum;
            }

            /**
             * Member record with audit fields and references to a tag, a store and a sysMember;
             * all fields are plain, with no checks, and nested objects are held by reference.
             */
            public static class MemberBean {

                private String code;
                private String createBy;
                /**
                 * createDate and updateDate are longs stored as given; the class attaches no unit
                 * or conversion, and unset values read as 0.
                 */
                private long createDate;
                private String dealType;
                /**
                 * Kept as a String and compared by nothing here, so any text, null included, is
                 * accepted.
                 */
                private String delFlag;
                private String id;
                private boolean isNewRecord;
                /**
                 * Nested tag object, null until set, so reading its name requires a null check on
                 * getMemberTag first.
                 */
                private MemberTagBean memberTag;
                private String name;
                private String operateSrc;
                private String payPassword;
                private String remarks;
                private String sex;
                /**
                 * store and sysMember each hold only an id, an isNewRecord flag and operateSrc;
                 * any other data at those paths has no field to hold it.
                 */
                private StoreBean store;
                private SysMemberBean sysMember;
                private String updateBy;
                private long updateDate;
                private String username;
                private String invoiceTitle;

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

                public boolean isIsNewRecord() {
                    return isNewRecord;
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

                /**
                 * Stores the reference without copying; two members given the same StoreBean
                 * object share it, so a change made through one is seen by the other.
                 */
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

                public String getInvoiceTitle() {
                    return invoiceTitle;
                }

                public void setInvoiceTitle(String invoiceTitle) {
                    this.invoiceTitle = invoiceTitle;
                }

                /**
                 * Small tag value with id, name, isNewRecord and operateSrc; each accessor reads
                 * or writes its field directly.
                 */
                public static class MemberTagBean {

                    private String id;
                    private boolean isNewRecord;
                    private String name;
                    private String operateSrc;

                    public String getId() {
                        return id;
                    }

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

                /**
                 * Reduced store reference used by MemberBean. It has the same three fields as
                 * StoreBeanX under MotorBean but is a separate type, so an instance of one cannot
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
                 * Holds the same three fields as StoreBean but is its own type, so setSysMember
                 * accepts only this class.
                 */
                public static class SysMemberBean {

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

            /**
             * Vehicle record with audit fields and references to member, brand, company, model,
             * series and store; each reference is a separate nested type and may be null.
             */
            public static class MotorBean {

                /**
                 * checkDate and insuranceDate are Strings while createDate and updateDate are
                 * longs; no conversion or format check happens here, so any string is stored.
                 */
                private String checkDate;
                private String createBy;
                private long createDate;
                private String delFlag;
                private String engineNo;
                private String id;
                private String insuranceDate;
                private boolean isNewRecord;
                private String licence;
                /**
                 * Uses MemberBeanX rather than MemberBean, so the row's MemberBean cannot be set
                 * here directly, and only id, isNewRecord and operateSrc can be carried.
                 */
                private MemberBeanX member;
                /**
                 * Brand, company, model and series are four separate types; only the brand type
                 * adds a field, logo.
                 */
                private MotorBrandBean motorBrand;
                private MotorCompanyBean motorCompany;
                private MotorModelBean motorModel;
                private MotorSeriesBean motorSeries;
                private String operateSrc;
                private String remarks;
                /**
                 * StoreBeanX, not StoreBean; the two types are not interchangeable even though
                 * their fields match.
                 */
                private StoreBeanX store;
                private String updateBy;
                private long updateDate;
                /**
                 * licence, engineNo and vin are free Strings with no format or uniqueness check.
                 */
                private String vin;

                public String getCheckDate() {
                    return checkDate;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public String getEngineNo() {
                    return engineNo;
                }

                public String getId() {
                    return id;
                }

                public String getInsuranceDate() {
                    return insuranceDate;
                }

                public String getLicence() {
                    return licence;
                }

                public MemberBeanX getMember() {
                    return member;
                }

                public MotorBrandBean getMotorBrand() {
                    return motorBrand;
                }

                public MotorCompanyBean getMotorCompany() {
                    return motorCompany;
                }

                public MotorModelBean getMotorModel() {
                    return motorModel;
                }

                public MotorSeriesBean getMotorSeries() {
                    return motorSeries;
                }

                public String getOperateSrc() {
                    return operateSrc;
                }

                public String getRemarks() {
                    return remarks;
                }

                public StoreBeanX getStore() {
                    return store;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public long getUpdateDate() {
                    return updateDate;
                }

                public String getVin() {
                    return vin;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setCheckDate(String checkDate) {
                    this.checkDate = checkDate;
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

                public void setEngineNo(String engineNo) {
                    this.engineNo = engineNo;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInsuranceDate(String insuranceDate) {
                    this.insuranceDate = insuranceDate;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public void setLicence(String licence) {
                    this.licence = licence;
                }

                /**
                 * Stores the reference as given; the same MemberBeanX object set on two vehicles
                 * is shared, so a change through one shows in both.
                 */
                public void setMember(MemberBeanX member) {
                    this.member = member;
                }

                public void setMotorBrand(MotorBrandBean motorBrand) {
                    this.motorBrand = motorBrand;
                }

                public void setMotorCompany(MotorCompanyBean motorCompany) {
                    this.motorCompany = motorCompany;
                }

                public void setMotorModel(MotorModelBean motorModel) {
                    this.motorModel = motorModel;
                }

                public void setMotorSeries(MotorSeriesBean motorSeries) {
                    this.motorSeries = motorSeries;
                }

                public void setOperateSrc(String operateSrc) {
                    this.operateSrc = operateSrc;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setStore(StoreBeanX store) {
                    this.store = store;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateDate(long updateDate) {
                    this.updateDate = updateDate;
                }

                public void setVin(String vin) {
                    this.vin = vin;
                }

                /**
                 * Reduced member reference under MotorBean; its accessors read and write the three
                 * fields directly, with no checks.
                 */
                public static class MemberBeanX {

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
                 * The only vehicle reference type with a fourth field; logo is a String stored
                 * unchanged.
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
                 * Has the same three-field shape as MotorModelBean and MotorSeriesBean; separate
                 * types keep each MotorBean setter tied to one kind.
                 */
                public static class MotorCompanyBean {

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
                 * Three-field reference, null until set on MotorBean, so getMotorModel() must be
                 * checked before reading its id.
                 */
                public static class MotorModelBean {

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
                 * Three-field reference, null until setMotorSeries runs; its accessors only read
                 * or assign the stored values.
                 */
                public static class MotorSeriesBean {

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
                 * Reduced store reference for the vehicle; it mirrors StoreBean field for field
                 * without sharing a type or supertype with it.
                 */
                public static class StoreBeanX {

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
}
