/*
 * Lists ByTypeInfo.ListBean entries by their content text, each with a delete icon whose
 * visibility is shared by all rows and toggled through setDeleteVisible.
 */
package com.vellevan.store.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.ByTypeInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ByTypeAdapter extends BaseQuickAdapter<ByTypeInfo.ListBean, BaseViewHolder> {
    private boolean deleteVisible;

    /**
     * Rebinds every row so that the new flag also reaches rows already on screen, not only rows
     * bound later.
     */
    public void setDeleteVisible(boolean isVisible) {
        this.deleteVisible = isVisible;
        notifyDataSetChanged();
    }

    public ByTypeAdapter(@Nullable List<ByTypeInfo.ListBean> data) {
        super(R.layout.layout_by_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ByTypeInfo.ListBean item) {
        helper.setText(R.id.tv_title, item.getContent());

        View viewById = helper.getView(R.id.iv_del);

        if (deleteVisible) {
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }

        // Registers the delete icon as a child click, so taps reach the adapter's item-child click
        // listener rather than the row click listener.
        helper.addOnClickListener(new int[]{R.id.iv_del});
    }

}
