package com.vellevan.store.bean;

import java.util.List;

/**
 * One page of a paged reply: its number, the number of pages and its rows.
 */
public class PageInfo<T> {

    private int pageNo;
    private int totalPage;
    private List<T> list;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getList() {
        return list;
    }
}
