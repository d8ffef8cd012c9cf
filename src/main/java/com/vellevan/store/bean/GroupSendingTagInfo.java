/*
 * Pairs a tag name with a list of tag strings through plain accessors; the two fields are
 * independent and the list is kept by reference.
 */
package com.vellevan.store.bean;

import java.util.List;

public class GroupSendingTagInfo {

    private String tagName;
    private List<String> tagList;

    public String getTagName() {
        return tagName;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
