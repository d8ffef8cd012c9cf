/*
 * Holds a response made of a stateMessage, an int status and one DataBean, which describes a
 * single record through amounts, account and trade text, service references and audit values. The
 * record links to four nested types, CreateEmployeeBean, FinanceAccountBean, StoreBean and
 * SubjectBean, and SubjectBean in turn links to a ParentBean. Every class here only stores what
 * its setter receives and returns it from its getter, with no checks, copies or derived values.
 * Code that walks data.subject.parent must guard each step, since any level left unset reads back
 * as null.
 */
package com.vellevan.store.bean;

public class OnlineAmountRecordItemDetailsInfo {

    /**
     * Null until setData is called, so getData() needs a null check before use.
     */
    private DataBean data;
    private String stateMessage;
    /**
     * Primitive int, so a status never set reads back as 0.
     */
    private int status;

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
     * Single detailed record; none of its fields are computed from the others.
     */
    public static class DataBean {

        /**
         * accountBalance and money are separate doubles; setting money does not change
         * accountBalance, and both carry double rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double accountBalance;
        private String accountName;
        private String accountType;
        private String createBy;
        private long createDate;
        /**
         * References to the four nested types below, each null until its setter is called.
         */
        private CreateEmployeeBean createEmployee;
        private String delFlag;
        private FinanceAccountBean financeAccount;
        private String id;
        /**
         * A String rather than a boolean, so its getter is getIsBelongStore and any test on it
         * compares text; by contrast the boolean isNewRecord uses isIsNewRecord.
         */
        private String isBelongStore;
        private boolean isNewRecord;
        private double money;
        private String operateSrc;
        private String recordNo;
        private String recordType;
        private String remarks;
        private String serviceId;
        private String serviceNo;
        /**
         * Primitive long, so an unset serviceTime reads back as 0; serviceId, serviceNo and
         * serviceType are stored separately and nothing ties them to subject.
         */
        private long serviceTime;
        private String serviceType;
        /**
         * Uses the StoreBean nested below, which holds id, isNewRecord and operateSrc but no name,
         * unlike the StoreBean inside NewGuestsCourteousInfo.
         */
        private StoreBean store;
        private SubjectBean subject;
        private String tradeName;
        /**
         * Plain String with no format or length check.
         */
        private String tradePhone;
        /**
         * This record has an updateDate but no updateBy field, unlike the beans in
         * NewGuestsCourteousInfo.
         */
        private long updateDate;

        public double getAccountBalance() {
            return accountBalance;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        /**
         * Returns the stored reference, so changes made through the result also change this
         * record.
         */
        public CreateEmployeeBean getCreateEmployee() {
            return createEmployee;
        }

        public String getDelFlag() {
            return delFlag;
        }

        /**
         * accountName and accountType on DataBean are stored on their own and are not filled from
         * this nested object.
         */
        public FinanceAccountBean getFinanceAccount() {
            return financeAccount;
        }

        public String getId() {
            return id;
        }

        public String getIsBelongStore() {
            return isBelongStore;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public double getMoney() {
            return money;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getRecordType() {
            return recordType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceNo() {
            return serviceNo;
        }

        public long getServiceTime() {
            return serviceTime;
        }

        public String getServiceType() {
            return serviceType;
        }

        public StoreBean getStore() {
            return store;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getTradePhone() {
            return tradePhone;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCreateEmployee(CreateEmployeeBean createEmployee) {
            this.createEmployee = createEmployee;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setFinanceAccount(FinanceAccountBean financeAccount) {
            this.financeAccount = financeAccount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBelongStore(String isBelongStore) {
            this.isBelongStore = isBelongStore;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceNo(String serviceNo) {
            this.serviceNo = serviceNo;
        }

        public void setServiceTime(long serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setSubject(SubjectBean subject) {
            this.subject = subject;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public void setTradePhone(String tradePhone) {
            this.tradePhone = tradePhone;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Same four fields as the StoreBean in NewGuestsCourteousInfo (id, isNewRecord, name,
         * operateSrc) but a separate class, so one cannot be assigned to the other.
         */
        public static class CreateEmployeeBean {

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
         * Holds only id, isNewRecord and operateSrc; no name or balance lives here.
         */
        public static class FinanceAccountBean {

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
         * Shares its simple name with other nested StoreBean classes in this package, so imports
         * or references must name the enclosing class to pick the right one.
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
         * Adds a name and one parent link to the fields of the other nested types.
         */
        public static class SubjectBean {

            private String id;
            private boolean isNewRecord;
            private String name;
            private String operateSrc;
            /**
             * Null when unset; callers must check it before reading parent fields.
             */
            private ParentBean parent;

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

            public ParentBean getParent() {
                return parent;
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

            public void setParent(ParentBean parent) {
                this.parent = parent;
            }

            /**
             * Has no parent field of its own, so the subject chain stops after two levels and
             * cannot form a loop.
             */
            public static class ParentBean {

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
