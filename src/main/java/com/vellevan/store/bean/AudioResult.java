package com.vellevan.store.bean;

/**
 * Sent back to the page after speaking: the request's type and "success" or "fail".
 */
public class AudioResult {

    private String type;
    private String status;

    public AudioResult(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
