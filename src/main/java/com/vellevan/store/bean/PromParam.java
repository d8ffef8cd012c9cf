/*
 * Mutable holder for one id string, with a getter and setter.
 */
package com.vellevan.store.bean;

public class PromParam {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
