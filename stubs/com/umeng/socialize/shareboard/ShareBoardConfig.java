// Stand-in for Umeng's ShareBoardConfig (com.umeng.socialize.shareboard): settings of the share board; the system share sheet uses the title.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    private String titleText;
    private boolean indicatorVisible = true;
    private String cancelButtonText;
    private boolean cancelButtonVisible = true;

    public ShareBoardConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public String getTitleText() {
        return titleText;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        cancelButtonText = text;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }
}
