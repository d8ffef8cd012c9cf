package com.vellevan.store.bean;

/**
 * Tells the page how it was started, e.g. "APP".
 */
public class TypeBean {

    private String type;

    public TypeBean(String type) {
        this.type = type;
    }
}
