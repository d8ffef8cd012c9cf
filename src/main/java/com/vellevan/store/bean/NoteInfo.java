package com.vellevan.store.bean;

/**
 * A gift exchange note looked up for redemption. status "1" is open, "2" redeemed and
 * "3" discarded; createTime is epoch milliseconds.
 */
public class NoteInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        private long createTime;
        private AttachedCompanyBean attachedCompany;

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public AttachedCompanyBean getAttachedCompany() {
            return attachedCompany;
        }

        /**
         * The gift and the store where it is signed in.
         */
        public static class AttachedCompanyBean {

            private String goodsName;
            private String goodsImg;
            private String singInStore;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getSingInStore() {
                return singInStore;
            }
        }
    }
}
