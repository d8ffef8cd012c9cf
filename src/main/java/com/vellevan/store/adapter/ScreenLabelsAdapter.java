/*
 * Binds tag names to selectable chips, with at most one chip highlighted. setSelectedPosition
 * records the tapped position and switches its highlight on or off, then rebinds every row.
 * convert highlights a chip only when its layout position is selected and lastSelected matches it.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScreenLabelsAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder> {

    /**
     * Compared in convert with holder.getLayoutPosition(), so with header views the value must be
     * a layout position, not a data index.
     */
    private int selectedPosition = -1;  //默认为-1，第一个为0。
    private int lastSelected = -1;  //默认为-1，再次选中同一项时取消选中。

    public ScreenLabelsAdapter(@Nullable List<TagInfo> data) {
        super(R.layout.item_screen_labels, data);
    }

    /**
     * Tapping position 2 while lastSelected is -1 sets lastSelected to 2 and highlights it.
     * Tapping 2 again resets lastSelected to -1 and clears the highlight. Tapping 3 afterwards
     * moves both values to 3.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        lastSelected = (lastSelected == selectedPosition) ? -1 : selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TagInfo item) {

        int layoutPosition = holder.getLayoutPosition();
        TextView tvname = holder.getView(R.id.tv_name);
        FrameLayout frameLayout = holder.getView(R.id.ll_root);
        AppCompatImageView cornerMarkImageView = holder.getView(R.id.iv_corner_mark);
        tvname.setText(item.getName());
        // The selected position is highlighted while lastSelected records it as active.
        if (selectedPosition == layoutPosition && lastSelected == selectedPosition) {
            tvname.setTextColor(Color.parseColor("#0A5EE2"));
            frameLayout.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
            cornerMarkImageView.setVisibility(View.VISIBLE);
        } else if (selectedPosition == layoutPosition && lastSelected != selectedPosition) {
            tvname.setTextColor(Color.parseColor("#666666"));
            frameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            cornerMarkImageView.setVisibility(View.GONE);
        } else {
            tvname.setTextColor(Color.parseColor("#666666"));
            frameLayout.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
            cornerMarkImageView.setVisibility(View.GONE);
        }

    }
}
