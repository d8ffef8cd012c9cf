/*
 * Carries one reminder record: who created, read and executed it and when, the reminder's type,
 * time and content, plus nested member, motor and store objects. Every field is read and written
 * only through its getter and setter, with no checks or derived values, so nulls and zeros pass
 * through unchanged. The nested classes are static, hold an id, isNewRecord and operateSrc plus a
 * few identifying strings, and are separate types from like-named classes in other beans.
 */
package com.vellevan.store.bean;

public class BusinessDetailsInfo {

    private String createBy;
    /**
     * createDate, executeTime, readTime and updateDate are longs, so an unset value reads 0 rather
     * than null; remindTime, by contrast, is kept as a String.
     */
    private long createDate;
    private String delFlag;
    private String executeById;
    private String executeByName;
    private long executeTime;
    private String id;
    /**
     * isExecute and isRead are Strings, not booleans; the bean does not interpret them, so callers
     * compare the raw text.
     */
    private String isExecute;
    /**
     * The getter for this field is named isIsNewRecord, not isNewRecord; code that looks accessors
     * up by name must use that spelling.
     */
    private boolean isNewRecord;
    private String isRead;
    private String licencePreId;
    /**
     * member, motor and store stay null when never set; check each getter's result before reading
     * its fields.
     */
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

    public String getExecuteById() {
        return executeById;
    }

    public String getExecuteByName() {
        return executeByName;
    }

    public long getExecuteTime() {
        return executeTime;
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
     * Returns the stored flag unchanged; false until set.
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

    public void setExecuteById(String executeById) {
        this.executeById = executeById;
    }

    public void setExecuteByName(String executeByName) {
        this.executeByName = executeByName;
    }

    public void setExecuteTime(long executeTime) {
        this.executeTime = executeTime;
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
     * Member reference with a username and a name beside its id; either string may be null while
     * the other is set.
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
     * Motor reference holding only the licence text besides id, isNewRecord and operateSrc; unlike
     * the motor class the to-do adapter reads, it has no brand object.
     */
    public static class MotorBean {

        private String id;
        private boolean isNewRecord;
        private String licence;
        private String operateSrc;

        public String getId() {
            return id;
        }

        public String getLicence() {
            return licence;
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

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }
    }

    /**
     * Store reference with no name field, only id, isNewRecord and operateSrc.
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
