/*
 * Generic response holder whose data, page and list fields are typed by D, P and L, next to
 * status, message and stateMessage. Apart from accessors, only toString does work, joining every
 * field into one line.
 */
package com.vellevan.store.bean;

public class TestInfo<D, P, L> {

    private int status;
    private String message;
    private D data;
    private PageInfo<P> page;
    private ListInfo<L> list;
    private String stateMessage;

    public D getData() {
        return data;
    }

    public ListInfo<L> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public PageInfo<P> getPage() {
        return page;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setList(ListInfo<L> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(PageInfo<P> page) {
        this.page = page;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Each value goes through append, so a null field prints as null and the two message
        // fields are quoted: status 0 with all else unset gives TestInfo{status=0, message='null',
        // data=null, page=null, list=null, stateMessage='null'}.
        return new StringBuffer("TestInfo{")
                .append("status=").append(status)
                .append(", message='").append(message).append('\'')
                .append(", data=").append(data)
                .append(", page=").append(page)
                .append(", list=").append(list)
                .append(", stateMessage='").append(stateMessage).append('\'')
                .append('}')
                .toString();
    }
}
