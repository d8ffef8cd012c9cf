// Stand-in for Umeng's UMMin (com.umeng.socialize.media): a WeChat mini program card; outside WeChat its web page link is shared.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String webpageUrl) {
        super(webpageUrl);
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
