/*
 * Shows a list of BusinessRemindInfo entries as rows of the layout_business_remind_item layout,
 * each displaying only the entry's name.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.BusinessRemindInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessRemindAdapter extends BaseQuickAdapter<BusinessRemindInfo, BaseViewHolder> {

    public BusinessRemindAdapter(@Nullable List<BusinessRemindInfo> data) {
        super(R.layout.layout_business_remind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessRemindInfo item) {
        // Only the name is bound here; convert registers no click targets for these rows.
        helper.setText(R.id.tv_text, item.getName());
    }
}
