package com.vellevan.store.bean;

import java.util.List;

/**
 * The common reply of the collection service: status 1 means success, and the payload comes as
 * one item in data, as rows in list or as a page. On an upload, message carries the stored path.
 */
public class ResponseInfo<T> {

    private int status;
    private String message;
    private String stateMessage;
    private T data;
    private List<T> list;
    private PageInfo<T> page;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public T getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }

    public PageInfo<T> getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "ResponseInfo{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", stateMessage='" + stateMessage + '\'' +
                ", data=" + data +
                ", list=" + list +
                ", page=" + page +
                '}';
    }
}
