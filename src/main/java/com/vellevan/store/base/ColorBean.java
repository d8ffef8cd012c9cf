package com.vellevan.store.base;

/**
 * The status bar colour the page asks for, as text such as "#ffffff".
 */
public class ColorBean {

    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
