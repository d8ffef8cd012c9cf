/*
 * One page of ledger entries from the online account, wrapped in a status code and message. The
 * page object carries count and last as sent, plus the rows. Each row is a trade with the
 * counterpart's name and phone, an amount, a service type code and a creation time.
 */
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

    public static class PageBean {

        private int count;
        private int last;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public int getLast() {
            return last;
        }

        public List<ListBean> getList() {
            return list;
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
            /**
             * Held as text, so compare it with "6", "7" and the rest using equals; an unknown code
             * matches none of the listed ones.
             */
            private String serviceType;
            /**
             * A value of 0 means no time was given; check for it before formatting, or the epoch
             * itself is shown.
             */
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
        }
    }
}
