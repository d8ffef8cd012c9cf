/*
 * Holds five values (path, store id, token, an int type and a user name), each behind a plain
 * getter and setter with no checks, so an unset String reads null and an unset type reads 0.
 */
package com.vellevan.store.bean;

public class AboutUsInfo {

    private String path;
    private String storeid;
    private String token;
    private int type;
    private String userName;

    public String getPath() {
        return path;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
