package com.vellevan.store.config;

/**
 * HomeActivity's EventBus message: a code and the object that goes with it.
 */
public class CbEvent {
    private final int code;
    private final Object object;

    public CbEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
