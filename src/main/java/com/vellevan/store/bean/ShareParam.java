package com.vellevan.store.bean;

/**
 * A web page the page wants shared: its address, title, summary and thumbnail address.
 */
public class ShareParam {

    private String shareurl;
    private String title;
    private String summary;
    private String thumbnail;

    public String getShareurl() {
        return shareurl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
