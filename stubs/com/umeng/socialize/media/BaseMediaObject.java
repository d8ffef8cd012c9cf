// Stand-in for Umeng's BaseMediaObject (com.umeng.socialize.media): what UMWeb, UMMin and UMImage share.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String url;
    protected String title;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This stub ignores setDescription and setThumb. Umeng's object keeps the description and the
     * thumbnail for the share.
     */
    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
