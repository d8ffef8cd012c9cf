package com.vellevan.store.bean;

import java.util.List;

/**
 * One page of the online account's ledger records.
 */
public class OnlineAmountRecordItemListInfo {

    private int status;
    private String stateMessage;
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

    public static class PageBean {

        private int count;
        private int pageNo;
        private int last;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getLast() {
            return last;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * serviceType "6" billing, "7" top-up, "8" card, "12" fee, "13" package;
         * createDate is epoch milliseconds, 0 when unknown.
         */
        public static class ListBean {

            private String id;
            private String tradeName;
            private String tradePhone;
            private double money;
            private String serviceType;
            private long createDate;

            public String getId() {
                return id;
            }

            public String getTradeName() {
                return tradeName;
            }

            public String getTradePhone() {
                return tradePhone;
            }

            public double getMoney() {
                return money;
            }

            public String getServiceType() {
                return serviceType;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTradeName(String tradeName) {
                this.tradeName = tradeName;
            }

            public void setTradePhone(String tradePhone) {
                this.tradePhone = tradePhone;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
