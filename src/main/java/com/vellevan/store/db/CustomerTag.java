/*
 * A LitePal model class: each instance maps to a row storing an industry type, a tag topic and a
 * tag attribute, all as strings.
 */
package com.vellevan.store.db;

import org.litepal.crud.DataSupport;

public class CustomerTag extends DataSupport {

    private String tagItemType; // 所属行业
    private String tagName;  // 标签主题
    private String tagItemName; // 标签属性

    public String getTagItemName() {
        return tagItemName;
    }

    public String getTagItemType() {
        return tagItemType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagItemName(String tagItemName) {
        this.tagItemName = tagItemName;
    }

    public void setTagItemType(String tagItemType) {
        this.tagItemType = tagItemType;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
