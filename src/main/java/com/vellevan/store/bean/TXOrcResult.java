/*
 * Mirrors the recognition reply's nesting, code and then data.items with an itemstring each; each
 * item holds one recognised line as text, and data or items stay null when the reply leaves them
 * out.
 */
package com.vellevan.store.bean;

import java.util.List;

/**
 * Text recognition reply: code 0 on success, with the recognised lines in data.items.
 */
public class TXOrcResult {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private String itemstring;

            public String getItemstring() {
                return itemstring;
            }
        }
    }
}
