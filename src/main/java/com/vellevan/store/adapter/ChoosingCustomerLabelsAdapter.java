/*
 * Shows customer tags as selectable chips, taking each chip's look from the local LitePal database
 * rather than from the TagInfo itself. A chip counts as selected when a CustomerTag row exists
 * whose tagName is the fixed 流失客户 group and whose tagItemName equals the chip name. For that
 * reason, refresh must be called after those rows change so the chips redraw.
 */
package com.vellevan.store.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vellevan.store.R;
import com.vellevan.store.bean.TagInfo;
import com.vellevan.store.db.CustomerTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 筛选中的客户标签
 */
public class ChoosingCustomerLabelsAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder> {

    public ChoosingCustomerLabelsAdapter(@Nullable List<TagInfo> list) {
        super(R.layout.item_screen_labels, list);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TagInfo item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        FrameLayout llRoot = (FrameLayout) helper.getView(R.id.ll_root);
        AppCompatImageView ivCornerMark = (AppCompatImageView) helper.getView(R.id.iv_corner_mark);

        tvName.setText(item.getName());

        // Runs one database query for each bound chip; one matching row is enough, and duplicates
        // change nothing.
        List<CustomerTag> nameList = DataSupport.where("tagName = ? and tagItemName = ?", "流失客户",item.getName()).find(CustomerTag.class);
        // Selected chips get the blue text, the selected background and the corner mark; all
        // others get grey text, the plain background and no mark.
        if (nameList.size() > 0) {
            tvName.setTextColor(Color.parseColor("#0A5EE2"));
            llRoot.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            ivCornerMark.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(Color.parseColor("#666666"));
            llRoot.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            ivCornerMark.setVisibility(View.GONE);
        }


    }
}
