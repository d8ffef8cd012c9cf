// Stand-in for Umeng's ShareBoardConfig (com.umeng.socialize.shareboard): settings of the share board; the system share sheet uses the title.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    private String titleText;

    public ShareBoardConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public String getTitleText() {
        return titleText;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        return this;
    }
}
