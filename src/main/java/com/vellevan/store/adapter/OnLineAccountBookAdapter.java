/*
 * Lists online account-book records, labelling each by its service type and showing its amount
 * with a leading "+"; rows whose type has no label are hidden.
 */
package com.vellevan.store.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.OnLineAccountBookRecordInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnLineAccountBookAdapter extends BaseQuickAdapter<OnLineAccountBookRecordInfo.ListBean, BaseViewHolder> {

    public OnLineAccountBookAdapter(@Nullable List<OnLineAccountBookRecordInfo.ListBean> data) {
        super(R.layout.item_online_account_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineAccountBookRecordInfo.ListBean item) {
        helper.addOnClickListener(new int[]{R.id.itemLinearLayout});

        LinearLayout ItemLinearLayout=helper.getView(R.id.itemLinearLayout);
        // Visibility is reset to VISIBLE first because views are recycled; without this, a view
        // hidden for an unknown type would stay hidden when reused for a known one.
        ItemLinearLayout.setVisibility(View.VISIBLE);
        // Types "6", "7", "8" and "13" map to the order, top-up, card and package labels. For
        // example, type "7" shows the top-up label and "+" in front of the money formatted by
        // DateUtils.formatMoney.
        if ("6".equals(item.getServiceType())) {
            helper.setText(R.id.individualNameAppCompatTextView, "开单/快单");
            helper.setText(R.id.individualAmountAppCompatTextView,"+" + DateUtils.formatMoney(item.getMoney()));
        } else if ("7".equals(item.getServiceType())) {
            helper.setText(R.id.individualNameAppCompatTextView, "充值");
            helper.setText(R.id.individualAmountAppCompatTextView,"+" + DateUtils.formatMoney(item.getMoney()));
        } else if ("8".equals(item.getServiceType())) {
            helper.setText(R.id.individualNameAppCompatTextView, "办卡");
            helper.setText(R.id.individualAmountAppCompatTextView,"+" + DateUtils.formatMoney(item.getMoney()));
        } else if ("13".equals(item.getServiceType())) {
            helper.setText(R.id.individualNameAppCompatTextView, "超值套餐");
            helper.setText(R.id.individualAmountAppCompatTextView,"+" + DateUtils.formatMoney(item.getMoney()));
        }else {
            ItemLinearLayout.setVisibility(View.GONE);
        }
    }
}
