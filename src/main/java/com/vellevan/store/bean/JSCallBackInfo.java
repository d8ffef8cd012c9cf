package com.vellevan.store.bean;

/**
 * Answer handed back to a page callback: a type and the data that goes with it.
 */
public class JSCallBackInfo<T> {

    private String type;
    private T data;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(T data) {
        this.data = data;
    }
}
