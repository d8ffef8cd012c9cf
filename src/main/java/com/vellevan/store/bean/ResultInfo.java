package com.vellevan.store.bean;

/**
 * Reply of the SMS and coupon endpoints: code 0 means done, any other code comes with msg saying
 * why; data holds the answer itself.
 */
public class ResultInfo<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
