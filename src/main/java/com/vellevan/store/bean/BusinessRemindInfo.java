package com.vellevan.store.bean;

/**
 * One choice of when to be reminded of a business: the label shown and the type code sent.
 */
public class BusinessRemindInfo {

    private String name;
    private String type;

    public BusinessRemindInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
