/*
 * Lists subcategories and highlights one: the row whose layout position equals selectedPosition
 * gets blue text and the selected background, and every other row gets grey text and the plain
 * background.
 */
package com.vellevan.store.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.PosterCategorysInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PosterSortAdapter extends BaseQuickAdapter<PosterCategorysInfo.ListBean.ChildCategoryListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public PosterSortAdapter(@Nullable List<PosterCategorysInfo.ListBean.ChildCategoryListBean> data) {
        super(R.layout.layout_poster_sort_item, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds every row, so the previously highlighted row also loses its
        // style.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterCategorysInfo.ListBean.ChildCategoryListBean item) {
        // The match is made by on-screen position, not by item identity; with selectedPosition 2,
        // the row at layout position 2, the third, is highlighted.
        int layoutPosition = helper.getLayoutPosition();
        TextView textView = helper.getView(R.id.tv_name);
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        textView.setText(item.getName());
        if (selectedPosition == layoutPosition) {
            textView.setTextColor(Color.parseColor("#0A5EE2"));
            llRoot.setBackgroundResource(R.drawable.bg_select_poster_sort_item);
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            llRoot.setBackgroundResource(R.drawable.bg_unselect_poster_sort_item);
        }
    }
}
