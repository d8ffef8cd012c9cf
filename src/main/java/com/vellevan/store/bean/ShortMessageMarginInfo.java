/*
 * Holds one int data value beside a status code and state message, with plain getters and setters
 * and no checks; unset fields read 0 or null.
 */
package com.vellevan.store.bean;

public class ShortMessageMarginInfo {

    private int data;
    private String stateMessage;
    private int status;

    public int getData() {
        return data;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
