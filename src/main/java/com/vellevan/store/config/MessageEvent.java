package com.vellevan.store.config;

/**
 * The feature screens' EventBus message. It is an EventMessage, so the web shell's subscribers
 * receive it too; its type is the code.
 */
public class MessageEvent extends EventMessage {

    public MessageEvent(int code, Object data) {
        super(code, data);
    }

    public int getType() {
        return getCode();
    }
}
