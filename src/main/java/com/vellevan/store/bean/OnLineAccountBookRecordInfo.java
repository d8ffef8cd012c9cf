/*
 * Wraps a list of ListBean rows together with a stateMessage and an int status. Each row carries
 * three double amounts, a serviceType string and a SubjectBean that holds only an id, isNewRecord
 * and operateSrc. No totals are derived: money, moneyIncome and moneySpend are stored
 * independently, so money is never computed from the other two.
 */
package com.vellevan.store.bean;

import java.util.List;

public class OnLineAccountBookRecordInfo {

    private String stateMessage;
    /**
     * Primitive int, so a status never set reads back as 0.
     */
    private int status;
    /**
     * Null until setList is called; getList returns the stored reference, not a copy.
     */
    private List<ListBean> list;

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

        private boolean isNewRecord;
        /**
         * Amounts are doubles and carry binary rounding: adding 0.1 and 0.2 gives
         * 0.30000000000000004, so sums across rows need rounding before display or comparison.
         */
        private double money;
        private double moneyIncome;
        private double moneySpend;
        private String operateSrc;
        private String serviceType;
        /**
         * Null unless setSubject is called; it holds only identifiers, with no name field.
         */
        private SubjectBean subject;

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public double getMoney() {
            return money;
        }

        public double getMoneyIncome() {
            return moneyIncome;
        }

        public double getMoneySpend() {
            return moneySpend;
        }

        public String getOperateSrc() {
            return operateSrc;
        }

        public String getServiceType() {
            return serviceType;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMoneyIncome(double moneyIncome) {
            this.moneyIncome = moneyIncome;
        }

        public void setMoneySpend(double moneySpend) {
            this.moneySpend = moneySpend;
        }

        public void setOperateSrc(String operateSrc) {
            this.operateSrc = operateSrc;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setSubject(SubjectBean subject) {
            this.subject = subject;
        }

        /**
         * Distinct from the SubjectBean in OnlineAmountRecordItemDetailsInfo, which also has a
         * name and a parent; the two types are not interchangeable.
         */
        public static class SubjectBean {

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
