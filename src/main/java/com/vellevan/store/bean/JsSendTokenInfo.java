/*
 * Holds a store id and a token as two plain strings with getters and setters and no checks.
 */
package com.vellevan.store.bean;

public class JsSendTokenInfo {

    private String storeid;
    private String token;

    public String getStoreid() {
        return storeid;
    }

    public String getToken() {
        return token;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
