/*
 * Shows drawable resource ids as background swatches and marks one chosen position with a tag
 * icon. The first item is marked until setSelectedPosition changes it.
 */
package com.vellevan.store.adapter;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择背景
 */
public class ChooseBackgroundAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedPosition = 0;

    public ChooseBackgroundAdapter(@Nullable List<Integer> list) {
        super(R.layout.item_choose_color, list);
    }

    /**
     * Rebinds every row so that the old mark is removed and the new one drawn; a position outside
     * the list marks no row at all.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        int layoutPosition = helper.getLayoutPosition();

        // 背景选择
        helper.setBackgroundRes(R.id.backgroundFrameLayout, item);

        // 标记图标
        helper.setGone(R.id.tagAppCompatImageView, layoutPosition == selectedPosition);

        // 卡片
        helper.addOnClickListener(new int[]{R.id.cardView});
    }
}
