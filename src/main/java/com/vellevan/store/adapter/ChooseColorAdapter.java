/*
 * Shows color strings as swatches in the item_choose_color layout, marking the selected position
 * with a tag icon and reporting taps on each card as child clicks.
 */
package com.vellevan.store.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择颜色
 */
public class ChooseColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition = 0;

    public ChooseColorAdapter(@Nullable List<String> list) {
        super(R.layout.item_choose_color, list);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else, so every list entry must be a parsable
        // color.
        int layoutPosition = helper.getLayoutPosition();

        // 颜色选择
        helper.setBackgroundColor(R.id.backgroundFrameLayout, Color.parseColor(item));


        // 标记图标
        helper.setGone(R.id.tagAppCompatImageView, layoutPosition == selectedPosition);

        // 卡片
        helper.addOnClickListener(new int[]{R.id.cardView});
    }
}
