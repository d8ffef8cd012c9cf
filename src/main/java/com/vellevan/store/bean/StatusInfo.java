/*
 * Holds three strings, color, storeid and token, with plain getters and setters; each starts null
 * and any value, empty included, is stored unchanged.
 */
package com.vellevan.store.bean;

public class StatusInfo {

    private String color;
    private String storeid;
    private String token;

    public String getColor() {
        return color;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getToken() {
        return token;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
