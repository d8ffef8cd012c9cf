/*
 * Renders each transaction record as a row with its time, its amount after a yuan sign, and its
 * fee after a fixed label.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.TransItemInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpenOnlineCollectionAdapter extends BaseQuickAdapter<TransItemInfo, BaseViewHolder> {

    public OpenOnlineCollectionAdapter(@Nullable List<TransItemInfo> data) {
        super(R.layout.layout_open_online_collection_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransItemInfo item) {
        // Values are joined to their prefixes exactly as returned, with no number formatting; an
        // amount of 12.5 shows as "¥ 12.5".
        helper.setText(R.id.tv_time, item.getTransTime())
                .setText(R.id.tv_trans_amount, "¥ " + item.getTransAmount())
                .setText(R.id.tv_trans_rate, "手续费：" + item.getTransFee());
    }
}
