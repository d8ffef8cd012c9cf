package com.vellevan.store.bean;

/**
 * A filter label: the text shown and the type code it stands for.
 */
public class TagInfo {

    private String name;
    /**
     * Public because OnScheduleActivity reads the field directly as well as through getType.
     */
    public String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
