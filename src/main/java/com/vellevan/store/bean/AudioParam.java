package com.vellevan.store.bean;

/**
 * Text the page or a push message wants spoken, and the type echoed back in the result.
 */
public class AudioParam {

    private String type;
    private String str;

    public String getType() {
        return type;
    }

    public String getStr() {
        return str;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
