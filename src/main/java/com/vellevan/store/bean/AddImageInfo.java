package com.vellevan.store.bean;

/**
 * One image slot of the onboarding forms: the label shown under it, the path the server
 * returned for the upload, the slot's type tag and the local file picked for it.
 */
public class AddImageInfo {

    private String text;
    private String path;
    private String type;
    private String localPath;

    public AddImageInfo(String text, String path, String type) {
        this.text = text;
        this.path = path;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
