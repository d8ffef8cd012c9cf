package com.vellevan.store.bean;

/**
 * Names a built-in sound to play; type holds its number as text.
 */
public class AudioPlay {

    private String type;

    public String getType() {
        return type;
    }
}
