/*
 * Binds each short message template entry to a row inflated from item_short_message_template,
 * showing only the entry's name; BaseQuickAdapter inflates the row and calls convert once per
 * bound item.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.ShortMessageTemplateInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShortMessageTemplateAdapter extends BaseQuickAdapter<ShortMessageTemplateInfo.DataBean, BaseViewHolder> {
    /**
     * The list may be null; it is passed straight to the base adapter together with the fixed row
     * layout.
     */
    public ShortMessageTemplateAdapter(@Nullable List<ShortMessageTemplateInfo.DataBean> data) {
        super(R.layout.item_short_message_template, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortMessageTemplateInfo.DataBean item) {
        helper.setText(R.id.shopNoticeAppCompatTextView, item.getName());
    }
}
