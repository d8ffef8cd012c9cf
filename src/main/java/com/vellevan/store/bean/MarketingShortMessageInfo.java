/*
 * Holds a status, a state message and a list of Integer values. A null element throws
 * NullPointerException if unboxed into an int, and the list itself is null until set.
 */
package com.vellevan.store.bean;

import java.util.List;

public class MarketingShortMessageInfo {

    private String stateMessage;
    private int status;
    private List<Integer> list;

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
