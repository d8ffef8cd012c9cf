/*
 * Holds a userName and an scode string, both null until set, through plain getters and setters.
 */
package com.vellevan.store.bean;

public class JsWxXcxInfo {

    private String userName;
    private String scode;

    public String getUserName() {
        return userName;
    }

    public String getScode() {
        return scode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }
}
